/*
 * A circular buffer with ten slots. poll takes the element at head, clears that slot and moves
 * head forward, wrapping to zero at the end. clear resets the indices and nulls every slot.
 */
package ads.client.internal;

import ads.common.util.ViewUtil;

import java.util.Arrays;

public final class RingBuffer<V> {
    public long[] timestamps;
    public V[] elements;
    public int head;
    public int count;

    public RingBuffer() {
        timestamps = new long[10];
        elements = (V[]) new Object[10];
    }

    public final synchronized void clear() {
        this.head = 0;
        this.count = 0;
        Arrays.fill(elements, null);
    }

    public final V poll() {
        // Polling an empty buffer fails this state check instead of returning a stale slot.
        ViewUtil.checkState(count > 0);
        V[] elements = this.elements;
        int head = this.head;
        V item = elements[head];
        // Clearing the slot stops the array from keeping a reference to the removed element.
        elements[head] = null;
        // Wraps around: with ten slots and head 9, head becomes (9 + 1) % 10 = 0.
        this.head = (head + 1) % elements.length;
        count--;
        return item;
    }
}
