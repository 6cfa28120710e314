// Stand-in for an internal type of the mobile ads SDK (not served): the click and token flags.
package ads.client.internal;

public final class FlagStore {
    /** A settable flag with its default. */
    public static final class Flag<T> {
        private volatile T value;

        public Flag(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static final Flag<Long> timeoutMs = new Flag<>(2000L);
    public static final Flag<Boolean> onlyAdHosts = new Flag<>(true);
    public static final Flag<String> placeholder = new Flag<>("");
    public static final Flag<String> queryParam = new Flag<>("");
}
