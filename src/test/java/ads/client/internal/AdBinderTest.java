/*
 * Tests the ad client's binder plumbing under Robolectric: a reward item read back through its
 * proxy, the initialization callback reaching a tracker and a listener, the request service
 * choosing a method by transaction code, the instream callback's outgoing parcel, and the HTTP
 * assets callback's delivery. Each test builds its own parcels or fake binders, so both ends of
 * every call run in the test.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import binder.base.ParcelHelper;

@RunWith(RobolectricTestRunner.class)
public class AdBinderTest {
    @Test
    public void rewardItemAnswersItsTypeAndAmountOverTheBinder() throws Exception {
        RewardItem item = new RewardItem("coins", 5);
        // The proxy answers getType and getAmount from the wrapped item, here "coins" and 5.
        RewardItemProxy remote = new RewardItemProxy(item);
        assertEquals("coins", remote.getType());
        assertEquals(5, remote.getAmount());
        // Passing the item itself to asInterface gives back the same instance, so no proxy is put
        // around a local object.
        assertSame(item, RewardItem.asInterface(item));
        // The cast picks the constructor taking reward data; with null data the type is expected
        // to be the empty string, not null.
        assertEquals("", new RewardItem((ads.api.reward.RewardData) null).type);
    }

    @Test
    public void initCallbackRecordsReadyAndFailedAdapters() throws Exception {
        List<String> seen = new ArrayList<>();
        // Both the tracker and the listener append to one list, so the order in the final
        // assertion shows that, for each adapter, the tracker is told before the listener.
        AdapterInitializer initializer = new AdapterInitializer(new AdapterInitializer.Tracker() {
            @Override
            public void markReady(String adapter) {
                seen.add("ready " + adapter);
            }

            @Override
            public void markFailed(String adapter, String reason) {
                seen.add("failed " + adapter);
            }
        }, new AdapterInitializer.Listener() {
            @Override
            public void notifyEvent(AdapterReadyEvent event) {
                seen.add("event " + event.adapter);
            }

            @Override
            public void onFailure(String adapter, String reason) {
                seen.add("failure " + adapter);
            }
        });
        ResultFuture<Boolean> ready = new ResultFuture<>();
        // The stub is wrapped in a proxy, turned into a binder and resolved again with asInterface
        // before onInitialized runs, so the call goes through interface resolution rather than
        // straight to the stub.
        InitCallbackStub.asInterface(new InitializationCallbackProxy(new InitCallbackStub(initializer, new Object(), "X", 0, ready)).asBinder())
                .onInitialized();
        assertTrue(ready.get());
        ResultFuture<Boolean> failed = new ResultFuture<>();
        // This failure goes straight to the proxy; it completes the future with false and stores
        // "boom" as the status description for adapter "Y".
        new InitializationCallbackProxy(new InitCallbackStub(initializer, new Object(), "Y", 0, failed)).onInitializationFailed("boom");
        assertFalse(failed.get());
        assertEquals("boom", initializer.statuses.get("Y").description);
        assertEquals("[ready X, event X, failed Y, failure Y]", seen.toString());
        assertTrue(app.ads.signals.ServiceLocator.INSTANCE.bufferPool instanceof app.ads.signals.util.BufferPoolApi28);
    }

    @Test
    public void adRequestServiceRoutesEachCodeToItsRequest() throws Exception {
        List<String> calls = new ArrayList<>();
        // Each override only records which method was reached and with what, so the list shows how
        // a transaction code was routed.
        AdRequestServiceStub service = new AdRequestServiceStub() {
            public void requestSignals(StreamingRequestParcel r, NonagonStreamingResponseListener l) {
                calls.add("signals");
            }

            public void requestAd(StreamingRequestParcel r, NonagonStreamingResponseListener l) {
                calls.add("ad " + (r != null) + " " + l);
            }

            public void requestAdStream(StreamingRequestParcel r, NonagonStreamingResponseListener l) {
                calls.add("stream");
            }

            public void requestStreamingAd(String r, NonagonStreamingResponseListener l) {
                calls.add("string " + r);
            }
        };
        Parcel data = Parcel.obtain();
        // The parcel is laid out as the service reads it: interface token, the request parcelable,
        // then a null listener binder; it is rewound before transact reads it.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.request.IAdRequestService");
        ParcelHelper.writeParcelable(data, new StreamingRequestParcel());
        data.writeStrongBinder(null);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // Code 5 is expected to reach requestAd, which logs "ad true null": the request was
        // rebuilt, and the null binder came back as a null listener.
        assertTrue(service.transact(5, data, reply, 0));
        assertEquals("[ad true null]", calls.toString());
        data.setDataPosition(0);
        // After rewinding, code 3 makes dispatchTransaction return false, so that code is not one
        // the service handles.
        assertFalse(service.dispatchTransaction(3, data, reply, 0));
    }

    @Test
    public void instreamCallbackProxySendsTheErrorCode() throws Exception {
        List<Integer> received = new ArrayList<>();
        // The fake remote checks the interface token, then records the transaction code and the
        // single int argument.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
                received.add(code);
                received.add(data.readInt());
                reply.writeNoException();
                return true;
            }
        };
        // onAdLoadFailed(3) is expected to go out as transaction code 2 carrying the int 3.
        InstreamAdLoaderStub.asInterface(remote).onAdLoadFailed(3);
        assertEquals("[2, 3]", received.toString());
    }

    @Test
    public void httpAssetsCallbackDeliversTheFile() throws Exception {
        List<Object> delivered = new ArrayList<>();
        ExtendedMessageHolder holder = new ExtendedMessageHolder(delivered::add);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        // Even a null parcelable in the data makes code 1 deliver exactly one value to the
        // consumer.
        ParcelHelper.writeParcelable(data, null);
        data.setDataPosition(0);
        assertTrue(holder.transact(1, data, Parcel.obtain(), 0));
        assertEquals(1, delivered.size());
        assertNotNull(holder.asBinder());
    }
}
