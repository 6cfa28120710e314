/*
 * An immutable pair of a count and a timestamp. Its constructor takes the count first and the
 * timestamp second.
 */
package ads.client.internal;

public final class TimestampedCount {
    public final long timestamp;
    public final int count;

    public TimestampedCount(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
