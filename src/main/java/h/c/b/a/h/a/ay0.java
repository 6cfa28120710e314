/*
 * Provider that, on each a() call, pulls a z31 and an Executor from its two providers and returns
 * them paired in a new w61, so each call builds a fresh w61.
 */
package h.c.b.a.h.a;

import java.util.concurrent.Executor;

public final class ay0 implements ob3 {
    public final xb3<z31> a;
    public final xb3<Executor> b;

    public ay0(xb3<z31> sourceProvider, xb3<Executor> executorProvider) {
        this.a = sourceProvider;
        this.b = executorProvider;
    }

    @Override
    public final Object a() {
        z31 source = this.a.a();
        Executor executor = this.b.a();
        return new w61<>(source, executor);
    }
}
