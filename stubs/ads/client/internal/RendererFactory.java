// Stand-in for an internal component of the mobile ads SDK (not served): the renderer factory.
package ads.client.internal;

public class RendererFactory {
}
