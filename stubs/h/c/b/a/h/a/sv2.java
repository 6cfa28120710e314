// Stand-in for the ads SDK's key template: a key format and its output prefix type (not served).
package h.c.b.a.h.a;

public class sv2<F> {
    public final F a;
    public final int b;

    public sv2(F format, int outputPrefixType) {
        this.a = format;
        this.b = outputPrefixType;
    }
}
