/*
 * An Iterable whose iterator() returns the same shared EmptyIterator instance on every call.
 */
package ads.client.internal;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterator.instance;
    }
}
