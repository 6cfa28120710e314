// Stands in for Play services' ClientSettings under its renamed name.
package h.c.b.a.e.n;

public class d extends services.common.internal.ClientSettings {
}
