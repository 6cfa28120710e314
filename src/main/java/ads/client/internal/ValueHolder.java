/*
 * Holds a single ValueSource delegate fixed at construction.
 */
package ads.client.internal;

public final class ValueHolder {
    public final ValueSource delegate;

    public ValueHolder(ValueSource delegate) { this.delegate = delegate; }
}
