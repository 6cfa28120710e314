package telemetry.internal;

import services.common.Feature;

/**
 * A static block builds one Feature named CLIENT_TELEMETRY with the value 1. The array holds that
 * same instance.
 */
public final class TelemetryFeatures {
    public static final Feature telemetryFeature;
    public static final Feature[] telemetryFeatures;
    static {
        telemetryFeature = new Feature("CLIENT_TELEMETRY", 1);

        telemetryFeatures = new Feature[] {telemetryFeature};
    }
}
