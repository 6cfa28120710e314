/*
 * Provider returning a new z31 on every a() call.
 */
package h.c.b.a.h.a;

public final class b41 implements ob3 {
    @Override
    public final Object a() {
        return new z31();
    }
}
