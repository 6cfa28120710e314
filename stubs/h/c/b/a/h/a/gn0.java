// Stand-in for the ads SDK's web view client (not served).
package h.c.b.a.h.a;

public interface gn0 {
}
