// Stand-in for an internal type of the mobile ads SDK (not served): native ad media.
package ads.client.internal;

public class MediaWrapper {
    public final Object content;

    public MediaWrapper(Object content) {
        this.content = content;
    }
}
