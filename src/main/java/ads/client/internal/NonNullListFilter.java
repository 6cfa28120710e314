/*
 * A Transformer that copies a List into a new ArrayList, dropping null elements and keeping order;
 * for example [a, null, b] becomes [a, b]. The input is not modified. A non-List input throws a
 * ClassCastException, and a null input throws a NullPointerException in the loop.
 */
package ads.client.internal;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Transformer {
    public static final Transformer instance = new NonNullListFilter();

    @Override
    public final Object apply(Object next) {
        List list = (List) next;
        ArrayList filtered = new ArrayList();
        for (Object item : list) {
            if (item != null) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
