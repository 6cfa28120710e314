// Stand-in for an internal type of the mobile ads SDK (not served): computes the view signal.
package ads.client.internal;

import java.util.concurrent.Callable;

public final class ViewSignalCallable implements Callable<ViewSignal> {
    public final ViewSignalProvider provider;

    public ViewSignalCallable(ViewSignalProvider provider) {
        this.provider = provider;
    }

    @Override
    public ViewSignal call() {
        return new ViewSignal();
    }
}
