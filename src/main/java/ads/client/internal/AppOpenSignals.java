/*
 * Adds app-open signals to a Bundle that is passed in as an Object. It puts a version marker when
 * the client version reaches a flag threshold, an app-switched boolean when a flag allows it, and
 * an orientation letter when orientation data is present. Both flags are read from
 * SdkRegistry.current at every call.
 */
package ads.client.internal;

import android.os.Bundle;

public final class AppOpenSignals implements SignalContributor {
    public final DeviceOrientationInfo orientation;
    public final ClientVersionInfo versionInfo;
    public final boolean appSwitched;

    public AppOpenSignals(
            DeviceOrientationInfo orientation,
            ClientVersionInfo versionInfo,
            boolean appSwitched) {
        this.orientation = orientation;
        this.versionInfo = versionInfo;
        this.appSwitched = appSwitched;
    }

    @Override
    public final void contribute(Object target) {
        Bundle signals = (Bundle) target;

        ConfigFlag<Integer> minVersionFlag = ConfigFlags.appOpenVersionMin;
        int minVersion = SdkRegistry.current.flags.read(minVersionFlag).intValue();

        // For example, with a minimum of 5, client version 5 adds the marker and version 4 skips
        // it.
        if (versionInfo.clientVersion >= minVersion) {
            signals.putString("app_open_version", "2");
        }

        ConfigFlag<Boolean> appSwitchedFlag = ConfigFlags.appSwitchedEnabled;
        if (SdkRegistry.current.flags.read(appSwitchedFlag).booleanValue()) {
            signals.putBoolean("app_switched", appSwitched);
        }

        DeviceOrientationInfo orientation = this.orientation;
        if (orientation != null) {
            int type = orientation.orientationType;
            String value;
            // Type 1 maps to p and type 2 to l. Any other type returns early with no avo key,
            // though the earlier keys have already been written.
            if (type == 1) {
                value = "p";
            } else if (type != 2) {
                return;
            } else {
                value = "l";
            }

            signals.putString("avo", value);
        }
    }
}
