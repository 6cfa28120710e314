// Stand-in for the ads SDK's engine session lock under its obfuscated name; the one stand-in is ads.client.internal.SessionLock (a = its lock) (not served).
package h.c.b.a.h.a;

import ads.client.internal.SessionLock;

public class l40 extends SessionLock {
    public final Object a = lock;
    public int g;
}
