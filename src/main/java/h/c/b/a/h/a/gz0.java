/*
 * Builder interface in which a and b take values and return a gz0 so calls can chain, while c
 * yields the component.
 */
package h.c.b.a.h.a;

public interface gz0<RequestComponentT> {
    RequestComponentT c();

    gz0<RequestComponentT> a(ic2 value);

    gz0<RequestComponentT> b(mb2 value);
}
