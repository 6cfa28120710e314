// Stand-in for the ads SDK's listener paired with the executor it is called on, under its obfuscated name; the one stand-in is ads.client.internal.LoaderExecutor (not served).
package h.c.b.a.h.a;

import java.util.concurrent.Executor;

import ads.client.internal.LoaderExecutor;

public class w61<T> extends LoaderExecutor<T> {
    public w61(T listener, Executor executor) {
        super(listener, executor);
    }
}
