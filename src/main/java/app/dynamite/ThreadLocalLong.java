/*
 * Thread-local value whose starting value on each thread is the Long 0.
 */
package app.dynamite;

public final class ThreadLocalLong extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
