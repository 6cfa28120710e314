/*
 * Robolectric tests that drive gx1 through raw Binder transactions and that exercise h21's fan-out
 * under a flag. send fills a fresh Parcel with fc0's interface token and a null binder, calls
 * transact with the given code, recycles both parcels and returns only whether the stub handled
 * the code. The first test records, in one list, every callback reached through the e21 and
 * through the f11 listener, so that their order can be checked. The second test turns yu.W4 on in
 * qq.d.c for its body only.
 */
package h.c.b.a.h.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Gx1Test {

    private static boolean send(gx1 stub, int code) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(fc0.DESCRIPTOR);
        data.writeStrongBinder(null);
        // The handled flag is the only result kept, because both parcels are recycled before send
        // returns.
        boolean handled = stub.transact(code, data, reply, 0);
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void listenerStubHandsEachTransactionToItsListeners() throws Exception {
        List<String> calls = new ArrayList<>();
        e21 content = new e21() {
            @Override
            public void y0() {
                calls.add("opened");
            }

            @Override
            public void W3(int reason) {
                calls.add("closed " + reason);
            }
        };
        f11 lifecycle = new f11();
        lifecycle.listeners.add(new w61<>(new xz0() {
            @Override
            public void h() {
                calls.add("started");
            }

            @Override
            public void k() {
                calls.add("completed");
            }
        }, Runnable::run));
        gx1 stub = new gx1(content, new vz0(), lifecycle, new m71());

        assertTrue(send(stub, 3));
        assertTrue(send(stub, 5));
        assertTrue(send(stub, 6));
        assertTrue(send(stub, 8));
        assertFalse("unknown code", send(stub, 99));
        // Worked trace: codes 3, 5, 6 and 8 in turn yield "opened", "started", "closed 4" and
        // "completed". Code 99 returns false and adds nothing.
        assertEquals(List.of("opened", "started", "closed 4", "completed"), calls);
    }

    @Test
    public void impressionEventFiresOnceForItsAdTypesWhenTheFlagIsOn() {
        List<qp> events = new ArrayList<>();
        le2 config = new le2();
        config.a0 = new yd2();
        // With a0.f at 3 and b at 1, the test expects e alone to fire nothing, per its message.
        config.a0.f = 3;
        config.b = 1;
        h21 fanOut = new h21(Collections.singleton(new w61<j21>(events::add, Runnable::run)), config);

        // The flag is set before the calls and cleared in finally, so that later tests see it off
        // even if an assertion fails.
        qq.d.c.set(yu.W4, true);
        try {
            fanOut.e();
            assertEquals("type 1 waits for Y()", 0, events.size());
            fanOut.Y();
            // Y is called twice but one event is expected, so repeated calls must not fire again.
            fanOut.Y();
            assertEquals(1, events.size());
        } finally {
            qq.d.c.set(yu.W4, false);
        }
    }
}
