// Stand-in for an internal type of the mobile ads SDK (not served): a failed result.
package ads.client.internal;

public class ErrorResult {
    public final AdErrorParcel error;

    public ErrorResult(AdErrorParcel error) {
        this.error = error;
    }
}
