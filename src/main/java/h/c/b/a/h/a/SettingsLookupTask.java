/*
 * Calls the reflected static method `e` with `a.a` and records the outcome through `d_3.p`. It
 * sets 3 before the call, then 2 when the call returns true and 1 when it returns false.
 */
package h.c.b.a.h.a;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

/** Simple Settings lookup task. */
public final class SettingsLookupTask extends a2 {
	public SettingsLookupTask(s0 clientContext, yr3 statsSource, int callbackId) {
		super(clientContext, "",
				"",
				statsSource, callbackId,
				49);
	}

	@Override
	public final void a() throws IllegalAccessException, InvocationTargetException {
		this.d_3.p(3);

		try {
			boolean invoked = (Boolean) this.e.invoke(null, a.a);
			this.d_3.p(true == invoked ? 2 : 1);
			return;
		} catch (InvocationTargetException invocationException) {
			// A missing setting is ignored.
			if (!(invocationException.getTargetException() instanceof Settings.SettingNotFoundException)) {
				// Any failure thrown from inside the invoked method, other than a missing setting,
				// is rethrown unchanged, with `d_3` still left at 3.
				throw invocationException;
			}
			return;
		}
	}
}
