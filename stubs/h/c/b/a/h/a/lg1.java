// Stand-in for the ads SDK's loader result (not served); also an ads.client.internal.LoaderResult.
package h.c.b.a.h.a;

public abstract class lg1 implements ads.client.internal.LoaderResult {
    public abstract Object f();

    public abstract gg1 g();
}
