// Stand-in for the media player library inside the ads SDK (not served): a time source.
package ads.client.internal;

public interface TimeSource {
}
