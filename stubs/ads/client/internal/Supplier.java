// Stand-in for the ads SDK's generated factory type (dagger's Factory shape): a javax.inject Provider.
package ads.client.internal;

import javax.inject.Provider;

public interface Supplier<T> extends Provider<T> {
}
