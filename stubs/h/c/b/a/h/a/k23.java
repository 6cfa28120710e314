// Stand-in for the ads SDK's nested message value (not served).
package h.c.b.a.h.a;

public class k23 {
}
