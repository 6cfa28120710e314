package h.c.b.a.h.a;

import android.os.IInterface;

public interface ay extends IInterface {
	void N(h.c.b.a.f.a wrapper);
	
	void d();
	
	void k0(h.c.b.a.f.a wrapper);
}
