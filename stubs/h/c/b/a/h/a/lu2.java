// Stand-in for the ads SDK's future callback runner: hands the done future's value or failure to the callback (not served).
package h.c.b.a.h.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class lu2<V> implements Runnable {
    public final Future<V> a;
    public final ku2<? super V> b;

    public lu2(Future<V> future, ku2<? super V> callback) {
        this.a = future;
        this.b = callback;
    }

    @Override
    public void run() {
        V value;
        try {
            value = a.get();
        } catch (ExecutionException e) {
            b.b(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            b.b(e);
            return;
        }
        b.a(value);
    }
}
