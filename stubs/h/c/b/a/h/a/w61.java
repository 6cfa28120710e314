// Stand-in for the ads SDK's listener paired with the executor it is called on (not served).
package h.c.b.a.h.a;

import java.util.concurrent.Executor;

public class w61<T> {
    public final T a;
    public final Executor b;

    public w61(T listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
