// Stands in for Play services' Continuation under its renamed name.
package h.c.b.a.l;

public interface a<T, R> {
    R then(g_2<T> task) throws Exception;
}
