/*
 * Supplies the Android Context held by a ContextModule, either through a typed getter or through
 * the generic Supplier interface.
 */
package ads.client.internal;

import android.content.Context;
import ads.common.util.ViewUtil;

public final class ContextSupplier implements Supplier {

    public final ContextModule owner;

    public final Context getContext() {
        Context context = this.owner.context;
        ViewUtil.checkNotNull(context);
        return context;
    }

    @Override
    public final Object get() {
        // Each call reads the module field afresh and fails the null check if no context is set
        // yet.
        Context context = this.owner.context;
        ViewUtil.checkNotNull(context);
        return context;
    }

    public ContextSupplier(ContextModule owner) { this.owner = owner;}
}
