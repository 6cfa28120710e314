// Stand-in for the ads SDK's engine reference (not served).
package h.c.b.a.h.a;

public class sg0 {
}
