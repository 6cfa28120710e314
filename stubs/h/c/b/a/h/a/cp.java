// Stand-in for the ads SDK's ad error parcel under its obfuscated name; the one stand-in is ads.client.internal.AdErrorParcel (not served).
package h.c.b.a.h.a;

import ads.client.internal.AdErrorParcel;

public class cp extends AdErrorParcel {
    public cp(int code, String message, cp cause) {
        super(code, message);
    }
}
