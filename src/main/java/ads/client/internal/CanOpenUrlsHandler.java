/*
 * Tells a web view which URLs the device can open. It splits the comma-separated "urls" parameter,
 * asks the package manager whether an activity resolves for each entry, and sends the results back
 * as an "openableURLs" event keyed by the untrimmed entry.
 */
package ads.client.internal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.signals.util.Logger;

import java.util.HashMap;
import java.util.Map;

public final class CanOpenUrlsHandler implements FlagKey {
    public static final FlagKey instance = new CanOpenUrlsHandler();

    @Override
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        FlagKey<AdContainer> defaultHandler = Handlers.DEFAULT;
        String urls = (String) map.get("urls");
        // A missing or empty parameter only logs a warning, and no event is sent.
        if (TextUtils.isEmpty(urls)) {
            Logger.warn("");
            return;
        }
        HashMap hashMap = new HashMap();
        PackageManager packageManager = webView.getContext().getPackageManager();
        for (String entry : urls.split(",")) {
            // Each entry is "url" or "url;action".
            String[] parts = entry.split(";", 2);
            String url = parts[0].trim();
            // An entry without an action is tested as a view intent.
            String action = parts.length > 1 ? parts[1].trim() : Intent.ACTION_VIEW;
            boolean canOpen = packageManager.resolveActivity(new Intent(action, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY) != null;
            hashMap.put(entry, Boolean.valueOf(canOpen));
            String bool = Boolean.toString(canOpen);
            // The 14 extra characters are the 13 of "/canOpenURLs;" plus the one separator before
            // the result.
            StringBuilder sb = new StringBuilder(entry.length() + 14 + bool.length());
            sb.append("/canOpenURLs;");
            sb.append(entry);
            sb.append(";");
            sb.append(bool);
            Logger.debug(sb.toString());
        }
        ((JsEventSender) webView).sendEvent("openableURLs", hashMap);
    }
}
