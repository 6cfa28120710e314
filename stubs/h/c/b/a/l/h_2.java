// Stands in for Play services' TaskCompletionSource under its renamed name.
package h.c.b.a.l;

public final class h_2<T> {
    public final z<T> task = new z<>();
}
