/*
 * Settings callback binder that holds the pending result it completes. The constructor rejects a
 * null holder through checkArgument, and SettingsCallbackStub clears the field after it delivers
 * one result.
 */
package location.client;

import services.common.api.internal.ResultHolder;
import services.location.LocationSettingsResult;
import support.util.SharedUtils;

public final class SettingsCallbackImpl extends SettingsCallbackStub {
    public ResultHolder<LocationSettingsResult> listener;

    public SettingsCallbackImpl(ResultHolder<LocationSettingsResult> listener) {
        boolean valid = true;
        if (listener == null) {
            valid = false;
        }
        SharedUtils.checkArgument(valid, "listener can't be null.");
        this.listener = listener;
    }
}
