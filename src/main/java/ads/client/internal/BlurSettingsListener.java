/*
 * Applies values from a flag map to a shared VolumeState and to the target view.
 * transparentBackground and blur count as true only for the exact string 1, and blurRadius is
 * parsed as a float.
 */
package ads.client.internal;

import app.ads.signals.util.Logger;

import java.util.Map;

public final class BlurSettingsListener implements FlagKey {
    public final VolumeState settings;

    public BlurSettingsListener(VolumeState settings) {
        this.settings = settings;
    }

    @Override
    public final void handle(Object target, Map flags) {
        FlagValue view = (FlagValue) target;
        boolean transparent = "1".equals(flags.get("transparentBackground"));

        boolean enabled = "1".equals(flags.get("blur"));
        float radius = 0.0f;
        // If the radius is missing or cannot be parsed, it stays 0.0. A parse failure is logged,
        // not thrown.
        try {
            if (flags.get("blurRadius") != null) {
                radius = Float.parseFloat((String) flags.get("blurRadius"));
            }
        } catch (NumberFormatException e) {
            Logger.error("Fail to parse float", e);
        }

        VolumeState settings = this.settings;
        // There are two separate locked blocks. The first stores the transparency flag in enabled
        // and sets ready. The second stores the blur flag in muted and the radius in volume.
        synchronized (settings) {
            settings.enabled = transparent;
            settings.ready.set(true);
        }

        settings = this.settings;
        synchronized (settings) {
            settings.muted = enabled;
            settings.volume = radius;
        }

        view.setTransparentBackground(transparent);
    }
}
