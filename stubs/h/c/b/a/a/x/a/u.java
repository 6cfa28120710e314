// Stand-in for the ads SDK's open-intent result listener (not served).
package h.c.b.a.a.x.a;

public interface u {
    void D(boolean opened);

    void E(int code);
}
