// Stand-in for the ads SDK's instream ad data parcel (not served).
package h.c.b.a.h.a;

public class w20 {
}
