// Stand-in for the ads SDK's client version info under its obfuscated name; the one stand-in is ads.client.internal.ClientVersionInfo (not served).
package h.c.b.a.h.a;

import ads.client.internal.ClientVersionInfo;

public class hg0 extends ClientVersionInfo {
}
