/*
 * Notifies every listener entry that has not been removed, passing each listener to the event
 * sink. Before delivery it can record the event index in the entry's bit buffer, and it marks the
 * entry as notified. Iterating a CopyOnWriteArraySet walks a snapshot taken when the loop starts,
 * so listeners added or removed during delivery do not cause a ConcurrentModificationException.
 */
package ads.client.internal;

import ads.common.util.ViewUtil;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatchTask implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int index;
    public final EventSink sink;

    @Override
    public final void run() {
        CopyOnWriteArraySet listeners = this.listeners;
        int i = this.index;
        EventSink sink = this.sink;
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) listeners) {
            if (!entry.removed) {
                // An index of -1 skips the recording step. Any other index is appended as a set
                // bit, and only after a state check confirms the entry's buffer is not closed.
                if (i != -1) {
                    BitBuffer buffer = entry.buffer;
                    ViewUtil.checkState(!buffer.closed);
                    buffer.bits.append(i, true);
                }
                entry.notified = true;
                sink.deliver(entry.listener);
            }
        }
    }

    public ListenerDispatchTask(CopyOnWriteArraySet listeners, int index, EventSink sink) {
        this.listeners = listeners;
        this.index = index;
        this.sink = sink;
    }
}
