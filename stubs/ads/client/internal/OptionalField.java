// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a message.
package ads.client.internal;

public class OptionalField extends ProtoMessage<OptionalField, Object> {
    public static final OptionalField DEFAULT_INSTANCE = new OptionalField();

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return method == 4 ? new OptionalField() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
