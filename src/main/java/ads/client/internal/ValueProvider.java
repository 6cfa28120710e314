/*
 * A Supplier that reads source.value on each get() call. It returns the field's current value, not
 * one captured at construction.
 */
package ads.client.internal;

public final class ValueProvider implements Supplier {
    public final ValueSource source;

    @Override
    public final Object get() {
        return source.value;
    }

    public ValueProvider(ValueSource source) {
        this.source = source;
    }
}
