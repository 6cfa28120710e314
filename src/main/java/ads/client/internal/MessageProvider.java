/*
 * Supplier returning a new MessageImpl on every get call.
 */
package ads.client.internal;

public final class MessageProvider implements Supplier {
    @Override
    public final Object get() {
        return new MessageImpl();
    }
}
