/*
 * Supplier that builds a new Renderer on each get from a RendererFactory fetched from the injected
 * provider at that moment.
 */
package ads.client.internal;

import javax.inject.Provider;

public final class RendererProvider implements Supplier {
    public final Provider<RendererFactory> rendererFactoryProvider;

    public RendererProvider(Provider<RendererFactory> rendererFactoryProvider) {
        this.rendererFactoryProvider = rendererFactoryProvider;
    }

    @Override
    public final Object get() {
        return new Renderer(this.rendererFactoryProvider.get());
    }
}
