/*
 * A Clock backed by System.currentTimeMillis, shared through the single INSTANCE.
 */
package app.common.time;

/** The wall clock. */
public final class DefaultClock implements Clock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
