/*
 * Parser factory that ignores the URI and headers and returns a new one-element array holding a
 * fresh StreamParser; INSTANCE is the shared factory.
 */
package ads.client.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements MediaParserFactory {

    public static final MediaParserFactory INSTANCE = new ExtractorFactory();

    @Override  // MediaParserFactory
    public final MediaParser[] createParsers(Uri uri, Map responseHeaders) {
        // the static factory is read but not used
        MediaParserFactory factory = StreamParser.FACTORY;
        return new MediaParser[]{new StreamParser()};
    }
}
