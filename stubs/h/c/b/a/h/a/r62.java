// Stand-in for the ads SDK's signal provider under its obfuscated name; the one stand-in is ads.client.internal.SignalProvider, whose provide() is zza() (not served).
package h.c.b.a.h.a;

import ads.client.internal.SignalProvider;

public interface r62<T> extends SignalProvider<T> {
    su2<T> zza();

    @Override
    default su2<T> provide() {
        return zza();
    }
}
