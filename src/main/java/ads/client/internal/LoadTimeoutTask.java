/*
 * Runs when waiting for a load has gone on too long. Under the session lock, it rejects the
 * connection unless the connection is already in state -1 or 1, then releases the callback on the
 * background executor.
 */
package ads.client.internal;

import app.ads.signals.util.Logger;

import java.util.concurrent.ExecutorService;

public final class LoadTimeoutTask implements Runnable {
    public final SessionLock owner;

    public final Connection connection;

    public final Releasable callback;

    public LoadTimeoutTask(
            SessionLock sessionLock,
            Connection connection,
            Releasable callback) {
        this.owner = sessionLock;
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            // States -1 and 1 are left untouched; any other state is rejected.
            if (connection.getState() == -1 || connection.getState() == 1) {
                return;
            }

            connection.reject();

            ExecutorService executor = AdExecutors.background;
            Releasable callback = this.callback;
            // The release is queued on another thread, so the callback does not run on this thread
            // while owner.lock is held.
            executor.execute(() -> callback.release());

            Logger.info("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }
}
