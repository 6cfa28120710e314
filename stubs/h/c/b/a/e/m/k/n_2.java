// Stands in for Play services' TaskApiCall and its builder under their renamed names.
package h.c.b.a.e.m.k;

/**
 * Only stores the call and its settings; Play services' TaskApiCall also runs the call when
 * executed.
 */
public final class n_2 {
    public static final class a<A, R> {
        public m_2 call;
        public boolean autoResolveMissingFeatures = true;
        public h.c.b.a.e.d[] features;
        public int methodKey;

        public n_2 build() {
            if (call == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new n_2(call, features, autoResolveMissingFeatures, methodKey);
        }
    }

    public final m_2 call;
    public final h.c.b.a.e.d[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    n_2(m_2 call, h.c.b.a.e.d[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.call = call;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
