/*
 * Passes the stored AdRequestParcel to onAdRequest of each consumed object, which must be an
 * AdRequestListener.
 */
package ads.client.internal;

public final class CallbackDispatcher implements ObjectConsumer {
    public final AdRequestParcel target;

    public CallbackDispatcher(AdRequestParcel adRequestParcel) {
        this.target = adRequestParcel;
    }

    @Override
    public final void accept(Object obj) {
        ((AdRequestListener) obj).onAdRequest(this.target);
    }
}
