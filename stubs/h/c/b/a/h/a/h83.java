// Stand-in for the ads SDK's message-or-builder marker under its obfuscated name; the one stand-in is ads.client.internal.ProtoMessageOrBuilder (not served).
package h.c.b.a.h.a;

import ads.client.internal.ProtoMessageOrBuilder;

public interface h83 extends ProtoMessageOrBuilder {
}
