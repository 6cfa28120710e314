/*
 * Produces view signals asynchronously. Each provide call wraps this provider in a new
 * ViewSignalCallable, submits it to the signal executor and returns the future. Nothing is cached
 * here, so every call schedules new work.
 */
package ads.client.internal;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewSignalProvider implements SignalProvider<ViewSignal> {
    public final SignalExecutor executor;
    public final Set<String> signalNames;
    public final ViewGroup rootView;
    public final Context context;

    public ViewSignalProvider(
            SignalExecutor executor,
            ViewGroup rootView,
            Context context,
            Set<String> signalNames) {
        this.executor = executor;
        this.signalNames = signalNames;
        this.rootView = rootView;
        this.context = context;
    }

    @Override
    public final SignalFuture<ViewSignal> provide() {
        return executor.submitSignal(new ViewSignalCallable(this));
    }
}
