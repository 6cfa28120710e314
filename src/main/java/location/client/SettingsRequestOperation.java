/*
 * Location API call that asks the service to check location settings. It passes itself as the
 * holder that later receives the result through a settings callback.
 */
package location.client;

import services.common.api.Api;
import services.common.api.ApiClient;
import services.location.LocationSettingsRequest;
import services.location.api.LocationApiCall;
import support.util.SharedUtils;

public final class SettingsRequestOperation extends LocationApiCall {
    public final LocationSettingsRequest settingsRequest;
    public final String tag;

    public SettingsRequestOperation(ApiClient apiClient, LocationSettingsRequest settingsRequest) {
        super(apiClient);
        this.settingsRequest = settingsRequest;
        this.tag = null;
    }

    @Override
    public final void execute(Api.Client anyClient) {
        LocationClientImpl service = (LocationClientImpl) anyClient;
        LocationSettingsRequest request = this.settingsRequest;
        // The connection check and the null check on the request both run before any binder call.
        // The tag is null for every operation built by the constructor.
        service.checkConnected();
        SharedUtils.checkArgument(request != null, "locationSettingsRequest can't be null nor empty.");
        SharedUtils.checkArgument(true, "listener can't be null.");
        SettingsCallbackImpl settingsCallbackImpl = new SettingsCallbackImpl(this);
        ((GoogleLocationManagerService) service.getService()).checkLocationSettings(request, settingsCallbackImpl, this.tag);
    }
}
