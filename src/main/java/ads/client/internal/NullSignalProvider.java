/*
 * Stateless SignalProvider whose provide always returns null; the shared INSTANCE serves all
 * callers.
 */
package ads.client.internal;

public final class NullSignalProvider implements SignalProvider {
    public static final SignalProvider INSTANCE = new NullSignalProvider();

    @Override
    public final SignalValue provide() {
        return null;
    }
}
