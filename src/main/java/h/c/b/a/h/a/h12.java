/*
 * Provider that builds a g12 from the string future supplied by a, with og0.a as its executor.
 */
package h.c.b.a.h.a;

import java.util.concurrent.Executor;

public final class h12 implements ob3 {
    public final xb3<su2<String>> a;

    public h12(xb3<su2<String>> futureProvider, xb3<Executor> executorProvider) {
        this.a = futureProvider;
    }

    @Override
    public final Object a() {
        // The future is fetched again from the provider on every call.
        su2<String> future = this.a.a();
        tu2 executor = og0.a;
        h.c.b.a.e.p.d.v1(executor);
        return new g12(future, executor);
    }
}
