// Stand-in for the ads SDK's set factory: the union of the values of its providers (not served).
package h.c.b.a.h.a;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class vb3<T> implements ob3<Set<T>> {
    public final List<xb3<T>> individual;
    public final List<xb3<Collection<T>>> collections;

    public vb3(List<xb3<T>> individual, List<xb3<Collection<T>>> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    @Override
    public Set<T> a() {
        Set<T> values = new LinkedHashSet<>();
        for (xb3<T> provider : individual) {
            values.add(provider.a());
        }
        for (xb3<Collection<T>> provider : collections) {
            values.addAll(provider.a());
        }
        return values;
    }
}
