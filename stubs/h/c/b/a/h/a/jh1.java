// Stand-in for the ads SDK's completion holder (not served).
package h.c.b.a.h.a;

public class jh1 {
}
