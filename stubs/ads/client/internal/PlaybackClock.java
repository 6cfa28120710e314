// Stand-in for the media player library inside the ads SDK (not served): a playback clock.
package ads.client.internal;

public interface PlaybackClock {
    long getDurationUs();

    void setFormat(PlaybackFormat format);

    PlaybackFormat getFormat();
}
