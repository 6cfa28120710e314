/*
 * Returns a newly constructed AdHolder on every call to get.
 */
package ads.client.internal;

public final class ResultSupplier implements Supplier {
    @Override
    public final Object get() {
        return new AdHolder();
    }
}
