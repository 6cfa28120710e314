// Stand-in for the ads SDK's overlay web view factory (not served).
package h.c.b.a.h.a;

public interface fh1 {
    vl0 a(Object size, Object a, Object b) throws fm0;
}
