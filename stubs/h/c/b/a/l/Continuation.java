// Stands in for Play services' Continuation under its renamed name.
package h.c.b.a.l;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
