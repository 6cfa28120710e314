// Stand-in for the media player library inside the ads SDK (not served): a media parser.
package ads.client.internal;

public interface MediaParser {
}
