// Stand-in for the media player library inside the ads SDK (not served): parsed media.
package ads.client.internal;

public class ParsedMedia {
}
