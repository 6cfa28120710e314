// Stand-in for the ads SDK's content listener of the full-screen ad (not served).
package h.c.b.a.h.a;

public interface e21 {
    void y0();

    void W3(int reason);
}
