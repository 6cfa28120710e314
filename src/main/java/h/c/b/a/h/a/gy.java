/*
 * Android IInterface whose methods accept Bundles and return strings, a list, Wrapper objects, a
 * Bundle and other typed results, with the values supplied by each implementation.
 */
package h.c.b.a.h.a;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface gy extends IInterface {
    void V(Bundle bundle);

    boolean L4(Bundle bundle);

    void W0(Bundle bundle);

    xs j();

    void h();

    jx r();

    app.wrapper.Wrapper a();

    String e();

    String m();

    qx c();

    Bundle i();

    String b();

    app.wrapper.Wrapper n();

    String d();

    String f();

    List g();

}
