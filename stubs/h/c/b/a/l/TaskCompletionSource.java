// Stands in for Play services' TaskCompletionSource under its renamed name.
package h.c.b.a.l;

public final class TaskCompletionSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();
}
