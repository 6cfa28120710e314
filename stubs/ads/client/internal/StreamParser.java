// Stand-in for the media player library inside the ads SDK (not served): a stream parser.
package ads.client.internal;

public final class StreamParser implements MediaParser {
    public static final MediaParserFactory FACTORY = (uri, headers) -> new MediaParser[] {new StreamParser()};
}
