// Stand-in for an internal type of the mobile ads SDK (not served): the ad request service interface.
package ads.client.internal;

import android.os.IInterface;

public interface AdRequestService extends IInterface {
    void requestSignals(StreamingRequestParcel request, NonagonStreamingResponseListener listener);

    void requestAd(StreamingRequestParcel request, NonagonStreamingResponseListener listener);

    void requestAdStream(StreamingRequestParcel request, NonagonStreamingResponseListener listener);

    void requestStreamingAd(String request, NonagonStreamingResponseListener listener);
}
