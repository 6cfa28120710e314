// Stand-in for the ads SDK's native ad view delegate (not served).
package h.c.b.a.h.a;

public interface ed {
    void D0(mv key);
}
