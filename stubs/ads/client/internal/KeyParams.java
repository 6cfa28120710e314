// Stand-in for an internal type of the mobile ads SDK (not served): key parameters.
package ads.client.internal;

public final class KeyParams {
    public static final KeyParams DEFAULT_PARAMS = new KeyParams(0);
    public final int version;

    public KeyParams(int version) {
        this.version = version;
    }
}
