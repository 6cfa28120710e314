// Stands in for Play services' AbstractSafeParcelable under its renamed name.
package h.c.b.a.e.n.t;

import services.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a extends AbstractSafeParcelable {
}
