/*
 * Interface with a single method, q0, that accepts a qx1 value.
 */
package h.c.b.a.h.a;

public interface h11 {
    void q0(qx1 value);
}
