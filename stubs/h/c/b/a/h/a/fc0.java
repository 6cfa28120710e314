// Stand-in for the ads SDK's mediation ad listener binder stub: decodes each call (an object wrapper, then an int) and hands it to the method of that code (not served).
package h.c.b.a.h.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrapper.Wrapper;
import app.wrapper.WrapperImpl;
import binder.base.BinderStub;

public abstract class fc0 extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IMediationRewardedVideoAdListener";

    public fc0() {
        super(DESCRIPTOR);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IBinder binder = data.readStrongBinder();
        IInterface local = binder == null ? null : binder.queryLocalInterface(WrapperImpl.DESCRIPTOR);
        // A wrapper from another process becomes null here, where AIDL's asInterface would give a
        // proxy.
        Wrapper wrapper = local instanceof Wrapper ? (Wrapper) local : null;
        switch (code) {
            case 1:
                B(wrapper);
                break;
            case 2:
                u0(wrapper, data.readInt());
                break;
            case 3:
                Q2(wrapper);
                break;
            case 4:
                g4(wrapper);
                break;
            case 5:
                R(wrapper);
                break;
            case 6:
                h0(wrapper);
                break;
            case 7:
                // The second argument is always null here; the real stub reads it from the
                // transaction.
                l1(wrapper, null);
                break;
            case 8:
                s1(wrapper);
                break;
            case 9:
                n3(wrapper, data.readInt());
                break;
            case 10:
                J(wrapper);
                break;
            case 11:
                e0(wrapper);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public abstract void B(Wrapper wrapper);

    public abstract void J(Wrapper wrapper);

    public abstract void Q2(Wrapper wrapper);

    public abstract void R(Wrapper wrapper);

    public abstract void e0(Wrapper wrapper);

    public abstract void g4(Wrapper wrapper);

    public abstract void h0(Wrapper wrapper);

    public abstract void l1(Wrapper wrapper, hc0 callback);

    public abstract void n3(Wrapper wrapper, int errorCode);

    public abstract void s1(Wrapper wrapper);

    public abstract void u0(Wrapper wrapper, int errorCode);
}
