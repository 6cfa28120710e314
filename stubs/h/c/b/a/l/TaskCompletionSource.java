// Stands in for Play services' TaskCompletionSource.
package h.c.b.a.l;

public final class TaskCompletionSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();
}
