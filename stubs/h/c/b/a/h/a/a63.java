// Stand-in for the ads SDK's byte string under its obfuscated name; the one stand-in is ads.client.internal.ByteData (k() = its size) (not served).
package h.c.b.a.h.a;

import ads.client.internal.ByteData;

public class a63 extends ByteData {
    public a63(byte[] bytes) {
        super(bytes);
    }

    public int k() {
        return toByteArray().length;
    }

    public static a63 of(byte[] bytes) {
        return new a63(bytes);
    }
}
