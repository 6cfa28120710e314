// Stands in for Play services' ApiMethodImpl for location calls: a pending result the call's execute completes.
package services.location.api;

import services.common.api.Api;
import services.common.api.ApiClient;
import services.common.api.internal.PendingResultBase;
import services.location.LocationSettingsResult;

public abstract class LocationApiCall extends PendingResultBase<LocationSettingsResult> {
    public final ApiClient apiClient;

    public LocationApiCall(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public abstract void execute(Api.Client client);
}
