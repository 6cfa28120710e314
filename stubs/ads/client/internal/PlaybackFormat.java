// Stand-in for the media player library inside the ads SDK (not served): a playback format.
package ads.client.internal;

public class PlaybackFormat {
}
