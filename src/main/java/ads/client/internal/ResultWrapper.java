/*
 * Pairs a final value with metadata behind Result. The metadata field is not final, so it can be
 * reassigned after construction.
 */
package ads.client.internal;

public final class ResultWrapper implements Result {

    public final Object value;
    public ResultMetadata metadata;

    public ResultWrapper(Object value, ResultMetadata metadata) {
        this.value = value;
        this.metadata = metadata;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final ResultMetadata getMetadata() {
        return metadata;
    }
}
