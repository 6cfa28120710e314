// Stand-in for an internal type of the mobile ads SDK (not served): the listener told of a failed ad request.
package ads.client.internal;

public interface AdRequestListener {
    void onAdRequest(AdRequestParcel request);
}
