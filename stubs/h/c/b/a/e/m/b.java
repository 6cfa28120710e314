// Stands in for Play services' ApiException under its renamed name: a failed call's Status (f).
package h.c.b.a.e.m;

import com.google.android.gms.common.api.Status;

public class b extends Exception {
    public final Status f;

    public b(Status status) {
        super(status.g_3 + ": " + (status.message != null ? status.message : ""));
        this.f = status;
    }
}
