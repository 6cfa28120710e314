// Stand-in for the media player library inside the ads SDK (not served): a sink's owner.
package ads.client.internal;

public class SinkOwner {
}
