/*
 * Gathers listeners and request options through its setter overrides and builds the loader from
 * them in b(). Listener setters write into one holder (i) and option setters into another (h_4).
 * b() wraps the listener holder and records in h_4 which listener slots are filled and the keys of
 * the custom listeners. It also supplies a default for h_4.b when nothing set it, then passes both
 * holders with the context and manager into the new loader. b() reads the state at the moment it
 * is called, so listeners set afterwards are missing from the format list it wrote.
 */
package h.c.b.a.h.a;

import android.content.Context;

import java.util.ArrayList;

public final class AdLoaderBuilder extends fr {

	public xq j;
	public final bf2 h_4 = new bf2();
	public final gb1 i = new gb1();
	public final pn0 g;
	public final Context f;

	public AdLoaderBuilder(pn0 manager, Context context, String adUnitId) {
		this.g = manager;
		// The ad unit id lives in the options holder that later goes into the built loader.
		this.h_4.c = adUnitId;
		this.f = context;
	}

    @Override
    public final void H4(ur adListener) {
        this.h_4.r = adListener;
    }

    @Override
    public final dr b() {
        hb1 listeners = new hb1(this.i);
        // Collects the ids of the ad formats that have a listener.
        ArrayList<String> formats = new ArrayList<>();
        // Each filled listener slot adds one fixed id string, in the order c, a, b, f, e; e.g.
        // with only a filled and one custom listener in f, the list is ["1", "3"].
        if (listeners.c != null) {
            formats.add(Integer.toString(6));
        }
        if (listeners.a != null) {
            formats.add(Integer.toString(1));
        }
        if (listeners.b != null) {
            formats.add(Integer.toString(2));
        }
        if (listeners.f.size() > 0) {
            formats.add(Integer.toString(3));
        }
        if (listeners.e != null) {
            formats.add(Integer.toString(7));
        }
        this.h_4.f = formats;
        // Custom listener keys are copied by index, so customIds follows the same order as
        // listeners.f.
        ArrayList<String> customIds = new ArrayList<>(listeners.f.size());
        for (int index = 0; index < listeners.f.size(); index++) {
            customIds.add((String) listeners.f.keyAt(index));
        }
        this.h_4.g_3 = customIds;
        // The op.b() default is used only when h_4.b is still null, which a K3 call prevents.
        if (this.h_4.b == null) {
            this.h_4.b = op.b();
        }
    	return new bz1(this.f, this.g, this.h_4, listeners, this.j);
    }

    @Override
    public final void J1(fx nativeAdOptions) {
        this.h_4.h = nativeAdOptions;
    }

    @Override
    public final void F3(InstreamAdLoadCallback instreamListener) {
        this.i.e = instreamListener;
    }

    @Override
    public final void j3(String customListenerId, xy customListener, uy mAppEventListener) {
        // A second call with the same id replaces the earlier listener; a null app event listener
        // leaves any earlier entry for that id in g in place.
        this.i.f.put(customListenerId, customListener);
        if (mAppEventListener != null) {
            this.i.g.put(customListenerId, mAppEventListener);
        }
    }

    @Override
    public final void K3(bz adViewListener, op adSize) {
        this.i.d = adViewListener;
        // K3 sets both the view listener and h_4.b, so b() keeps this value instead of its
        // default.
        this.h_4.b = adSize;
    }

    @Override
    public final void P3(xq adLoaderListener) {
        this.j = adLoaderListener;
    }

    @Override
    public final void M0(ez nativeAdEventListener) {
        this.i.c = nativeAdEventListener;
    }

    @Override
    public final void z1(oy adManagerAdListener) {
        this.i.b = adManagerAdListener;
    }

    @Override
    public final void N1(ry adListener) {
        this.i.a = adListener;
    }

    @Override
    public final void S1(s20 videoOpts) {
        this.h_4.n = videoOpts;
        this.h_4.d = new fu(false,true,false);
    }

	@Override
	public final void q3(h.c.b.a.a.t.a option) {
		this.h_4.j = option;
		// Both q3 and G4 write h_4.e, so the later call decides it; a null option clears j but
		// leaves e as it was.
		if (option != null) {
			this.h_4.e = option.f;
		}
	}

	@Override
	public final void G4(h.c.b.a.a.t.f_2 option) {
		this.h_4.k = option;
		if (option != null) {
			// G4 also copies l from the option; a null option clears k and leaves e and l
			// untouched.
			this.h_4.e = option.f;
			this.h_4.l = option.g_3;
		}
	}
}
