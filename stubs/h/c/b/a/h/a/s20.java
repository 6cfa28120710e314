// Stand-in for the ads SDK's video options parcel of the loader (not served).
package h.c.b.a.h.a;

public class s20 {
}
