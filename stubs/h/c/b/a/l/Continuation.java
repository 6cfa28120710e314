// Stands in for Play services' Continuation.
package h.c.b.a.l;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
