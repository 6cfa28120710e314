// Stand-in for the media player library inside the ads SDK (not served): a forwarding source.
package ads.client.internal;

public class ForwardingSource {
}
