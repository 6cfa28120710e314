// Stand-in for an internal component of the mobile ads SDK (not served): the renderer.
package ads.client.internal;

public class Renderer {
    public final RendererFactory factory;

    public Renderer() {
        this(null);
    }

    public Renderer(RendererFactory factory) {
        this.factory = factory;
    }
}
