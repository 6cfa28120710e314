package h.c.b.a.h.a;

import android.os.IInterface;

public interface b30 extends IInterface {
	void A2(w20 data);

	void Q(int code);

	void v(cp adErrParcel);
}
