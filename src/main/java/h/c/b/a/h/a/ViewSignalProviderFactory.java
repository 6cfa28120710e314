/*
 * Builds a new `ViewSignalProvider` on each `a()` call, from the executor in `og0.a`, a
 * `ViewGroup`, a `Context` and a set of signal names taken from the stored providers.
 */
package h.c.b.a.h.a;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewSignalProviderFactory implements ob3 {

	public final xb3<ViewGroup> a;
	public final xb3<Context> b;
	public final xb3<Set<String>> c;

	public ViewSignalProviderFactory(xb3<tu2> executorProvider, xb3<ViewGroup> viewGroupProvider, xb3<Context> contextProvider, xb3<Set<String>> signalNamesProvider) {
		this.a = viewGroupProvider;
		this.b = contextProvider;
		this.c = signalNamesProvider;
	}

	@Override
	public final Object a() {
		tu2 executor = og0.a;
		h.c.b.a.e.p.d.v1(executor);
		// The `ViewGroup` comes from casting provider `a` to `xt0` and reading its field, not from
		// calling `a()`, so any other provider type throws `ClassCastException` here.
		ViewGroup viewGroup = ((xt0) this.a).a.a;
		Context context = this.b.a();
		Set signalNames = ((vb3) this.c).a();
		return new ads.client.internal.ViewSignalProvider(executor, viewGroup, context, signalNames);
	}
}
