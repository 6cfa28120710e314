// Stands in for Play services' ListenerHolder.ListenerKey: identifies a registered listener by identity and tag.
package services.common.api.internal;

public final class ListenerKey<L> {
    public final L listener;
    public final String tag;

    public ListenerKey(L listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerKey && ((ListenerKey<?>) other).listener == listener
                && tag.equals(((ListenerKey<?>) other).tag);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + tag.hashCode();
    }
}
