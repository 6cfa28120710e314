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
        String flagValue = (String) map.get("urls");
        if (TextUtils.isEmpty(flagValue)) {
            Logger.warn("");
            return;
        }
        HashMap hashMap = new HashMap();
        PackageManager packageManager = webView.getContext().getPackageManager();
        for (String str : flagValue.split(",")) {
            // Each entry is "url" or "url;action".
            String[] split2 = str.split(";", 2);
            String trim = split2[0].trim();
            String trim2 = split2.length > 1 ? split2[1].trim() : "android.intent.action.VIEW";
            boolean z = packageManager.resolveActivity(new Intent(trim2, Uri.parse(trim)), 65536) != null;
            hashMap.put(str, Boolean.valueOf(z));
            String bool = Boolean.toString(z);
            StringBuilder sb = new StringBuilder(str.length() + 14 + bool.length());
            sb.append("/canOpenURLs;");
            sb.append(str);
            sb.append(";");
            sb.append(bool);
            Logger.debug(sb.toString());
        }
        ((JsEventSender) webView).sendEvent("openableURLs", hashMap);
    }
}
