// Stand-in for an internal type of the mobile ads SDK (not served): the device orientation.
package ads.client.internal;

public class DeviceOrientationInfo {
    public int orientationType;
}
