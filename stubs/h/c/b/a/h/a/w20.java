// Stand-in for the ads SDK's instream ad data under its obfuscated name; the one stand-in is ads.client.internal.InstreamAdData (not served).
package h.c.b.a.h.a;

import ads.client.internal.InstreamAdData;

public interface w20 extends InstreamAdData {
}
