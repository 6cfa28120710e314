/*
 * Binder interface with two methods taking a wrapper and one taking no arguments.
 */
package h.c.b.a.h.a;

import android.os.IInterface;

public interface ay extends IInterface {
	void N(app.wrapper.Wrapper wrapper);
	
	void d();
	
	void k0(app.wrapper.Wrapper wrapper);
}
