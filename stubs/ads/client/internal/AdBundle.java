// Stand-in for an internal type of the mobile ads SDK (not served): what the rewarded load step works with.
package ads.client.internal;

import android.content.Context;

import java.util.concurrent.Executor;

import h.c.b.a.h.a.cf2;
import h.c.b.a.h.a.fh1;
import h.c.b.a.h.a.hg0;

public class AdBundle {
    /** Makes the ad's web view. */
    public interface ViewFactory extends fh1 {
        FlagValue create(Object viewId, AdConfigData config, Object metadata);
    }

    /** The ad's settings. */
    public static class Settings extends cf2 {
        public Object viewId;
    }

    public Context context;
    public ViewFactory viewFactory;
    public final Settings adSettings = new Settings();
    public hg0 loaderConfig;
    public LoadSessionFactory loadSessionFactory;
    public VolumeState settings;
    public boolean useSettings;
    public Executor executor;
}
