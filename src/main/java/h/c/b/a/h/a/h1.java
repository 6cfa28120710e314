/*
 * Task that, depending on flags in the shared context a, writes values obtained from the client in
 * a.f into d_3. call and b take the superclass b path when a.p is set, and otherwise run c when
 * a.m is set. c may first wait up to two seconds for the pending future a.h_4 and then reads a.f.
 * a runs c when a.m is set, and otherwise stores the String result of invoking e with a.a.
 */
package h.c.b.a.h.a;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class h1 extends a2 {
    public h1(s0 clientContext, yr3 statsSource, int callbackId) {
        // Empty strings go to both string parameters of a2, and 24 is the final argument.
        super(clientContext, "", "", statsSource, callbackId, 24);
    }

    @Override
    public final Object call() {
        if (this.a.p) {
            super.b();
        } else if (this.a.m) {
            c();
        }
        return null;
    }

    @Override
    public final Void b() {
        if (this.a.p) {
            super.b();
            return null;
        }
        if (this.a.m) {
            c();
        }
        return null;
    }

    /**
     * client stays null unless a.g is set, and in that case c records nothing.
     */
    public final void c() {
        h.c.b.a.a.u.a client = null;
        if (this.a.g) {
            if (this.a.f == null) {
                // Wait up to two seconds for the pending lookup to finish.
                Future pending = this.a.h_4;
                if (pending != null) {
                    try {
                        pending.get(2000, TimeUnit.MILLISECONDS);
                        // Clearing h_4 after a successful wait means later calls skip the wait.
                        this.a.h_4 = null;
                    } catch (InterruptedException | ExecutionException e) {
                    } catch (TimeoutException e2) {
                        // On timeout the pending future is cancelled, with interruption if it is
                        // running, and c goes on to read a.f as it stands.
                        this.a.h_4.cancel(true);
                    }
                }
            }
            client = this.a.f;
        }
        if (client != null) {
            // An IOException from c() is swallowed, and d_3 is left unchanged.
            try {
                h.c.b.a.a.u.a.a_2 info = client.c();
                String id = u0.a(info.a);
                // When u0.a returns null nothing is written, so d_3 keeps any earlier values.
                if (id != null) {
                    // Holding d_3's lock keeps the three updates from interleaving with other
                    // blocks synchronized on d_3.
                    synchronized (this.d_3) {
                        this.d_3.m(id);
                        this.d_3.n(info.b);
                        this.d_3.t();
                    }
                }
            } catch (IOException e3) {
            }
        }
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        if (this.a.m) {
            c();
            return;
        }
        synchronized (this.d_3) {
            // e is invoked statically, with a null receiver and a.a as its only argument;
            // exceptions from invoke propagate to the caller.
            this.d_3.m((String) this.e.invoke(null, new Object[]{this.a.a}));
        }
    }
}
