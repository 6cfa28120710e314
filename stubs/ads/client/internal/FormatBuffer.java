// Stand-in for the media player library inside the ads SDK (not served): holds the playback format.
package ads.client.internal;

public class FormatBuffer {
    public final TimeSource timeSource;
    public PlaybackFormat format;

    public FormatBuffer(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    public void setFormat(PlaybackFormat format) {
        this.format = format;
    }
}
