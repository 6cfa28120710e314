/*
 * Inserts a caller-supplied value into a stored click URL by replacing a configured placeholder
 * and appending a configured query parameter. A flag can limit this rewriting to known ad-service
 * hosts. A null value or a failed host check returns the stored URL unchanged.
 */
package ads.client.internal;

import android.net.Uri;
import android.text.TextUtils;

public final class ClickUrlRewriter implements Transformer {
    public final String url;

    public ClickUrlRewriter(final String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object place) {
        String target;
        String scheme = this.url;
        final String format = (String) place;
        EventHandler<HandlerTarget> handler = EventHandlers.DEFAULT_HANDLER;
        // The host filter applies only when the onlyAdHosts flag is true. When it is false, any
        // URL is rewritten.
        if (format != null && (!FlagStore.onlyAdHosts.get().booleanValue() || ClickUrlRewriter.doubleClickHost(scheme))) {
            final String urlName = FlagStore.placeholder.get();
            final String paramName = FlagStore.queryParam.get();
            target = scheme;
            if (!TextUtils.isEmpty(urlName)) {
                target = scheme.replace(urlName, format);
            }
            if (!TextUtils.isEmpty(paramName)) {
                final Uri previousUri = Uri.parse(target);
                if (TextUtils.isEmpty(previousUri.getQueryParameter(paramName))) {
                    target = previousUri.buildUpon().appendQueryParameter(paramName, format).toString();
                }
            }
            return target;
        }
        target = scheme;
        return target;
    }

    /**
     * Matching is by suffix with a leading dot, so the bare "doubleclick.net" host does not match,
     * and a URL with no host returns false.
     */
    private static boolean doubleClickHost(final String scheme) {
        final String host = Uri.parse(scheme).getHost();
        for (final String item : new String[] { ".doubleclick.net", ".googleadservices.com", ".googlesyndication.com" }) {
            if (host != null && host.endsWith(item)) {
                return true;
            }
        }
        return false;
    }
}
