// Stand-in for the ads SDK's message schema info under its obfuscated name; the one stand-in is ads.client.internal.MessageSchemaInfo (not served).
package h.c.b.a.h.a;

import ads.client.internal.MessageSchemaInfo;

public class p83 extends MessageSchemaInfo {
    public p83(g83 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
