/*
 * A Runnable that captures an owner and an error parcel at construction. When run, possibly on
 * another thread, it passes the parcel to the owner's host dispatcher.
 */
package ads.client.internal;

public final class DeliveryTask implements Runnable {
    public final DeliveryHost owner;
    public final AdErrorParcel message;

    @Override
    public final void run() {
        DeliveryHost owner = this.owner;
        AdErrorParcel message = this.message;
        owner.host.dispatcher.deliver(message);
    }

    public DeliveryTask(DeliveryHost owner, AdErrorParcel message) {
        this.owner = owner;
        this.message = message;
    }
}
