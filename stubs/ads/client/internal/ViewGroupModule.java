// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import android.view.ViewGroup;

import javax.inject.Provider;

public class ViewGroupModule implements Provider<ViewGroup> {
    /** Holds the ad's view group. */
    public static final class Holder {
        public ViewGroup viewGroup;
    }

    public final Holder holder = new Holder();

    @Override
    public ViewGroup get() {
        return holder.viewGroup;
    }
}
