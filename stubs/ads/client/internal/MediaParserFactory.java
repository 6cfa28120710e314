// Stand-in for the media player library inside the ads SDK (not served): makes media parsers.
package ads.client.internal;

import android.net.Uri;

import java.util.Map;

public interface MediaParserFactory {
    MediaParser[] createParsers(Uri uri, Map responseHeaders);
}
