/*
 * Stateless consumer whose accept only casts its argument to InterstitialAdHolder; an argument of
 * any other type throws ClassCastException.
 */
package ads.client.internal;

public final class NoOpListener implements ObjectConsumer {

    public static final ObjectConsumer instance = new NoOpListener();

    @Override
    public final void accept(Object object) {
        InterstitialAdHolder holder = (InterstitialAdHolder) object;
    }
}
