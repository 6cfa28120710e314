// Stand-in for the ads SDK's byte string: an immutable run of bytes (not served).
package h.c.b.a.h.a;

import java.util.Arrays;

public abstract class a63 {
    public abstract int k();

    public static a63 of(byte[] bytes) {
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        return new a63() {
            @Override
            public int k() {
                return copy.length;
            }
        };
    }
}
