/*
 * Each get() builds a new Analytics object from Params and a Clock. paramsProvider must be a
 * ParamsFactory, or the cast in get() throws a ClassCastException.
 */
package ads.client.internal;

import javax.inject.Provider;

import app.common.time.Clock;

public final class ClockedProviderFactory implements Supplier {
    public final Provider<Params> paramsProvider;
    public final Provider<Clock> clockProvider;

    public ClockedProviderFactory(Provider<Params> paramsProvider, Provider<Clock> clockProvider) {
        this.paramsProvider = paramsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Params params = ((ParamsFactory) paramsProvider).provide();
        Clock clock = clockProvider.get();
        return new Analytics(params, clock);
    }
}
