/*
 * Tests the advertising ID client against a fake service: the proxy writes the interface token,
 * sends one transaction code per method, and reads id, limit flag and result from the reply.
 */
package ads.identifier.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceProxyTest {
    @Test
    public void clientReadsIdAndFlagAndSendsTheFlagItIsGiven() throws Exception {
        List<Integer> sentFlags = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                reply.writeNoException();
                // Code 1 answers the id and code 6 the limit flag; any other code reads the sent
                // flag as an int and answers 1.
                if (code == 1) {
                    reply.writeString("abc");
                } else if (code == 6) {
                    reply.writeInt(1);
                } else {
                    sentFlags.add(data.readInt());
                    reply.writeInt(1);
                }
                return true;
            }
        };
        IAdvertisingIdService client = AdvertisingIdServiceStub.asInterface(service);
        assertEquals("abc", client.getId());
        assertTrue(client.isLimitAdTrackingEnabled());
        // true goes out as 1 and false as 0, giving the list "[1, 0]".
        assertTrue(client.setLimitAdTrackingEnabled(true));
        client.setLimitAdTrackingEnabled(false);
        assertEquals("[1, 0]", sentFlags.toString());
    }
}
