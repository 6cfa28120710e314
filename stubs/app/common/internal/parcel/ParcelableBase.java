// Stands in for Play services' AbstractSafeParcelable under the measurement client's name.
package app.common.internal.parcel;

import services.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
