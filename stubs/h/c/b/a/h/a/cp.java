// Stand-in for the ads SDK's ad error parcel (not served).
package h.c.b.a.h.a;

public class cp {
}
