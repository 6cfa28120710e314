// Stand-in for the media player library inside the ads SDK (not served): the media pipeline.
package ads.client.internal;

public final class MediaPipeline {
    public static final MediaParserFactory parserFactory = StreamParser.FACTORY;
}
