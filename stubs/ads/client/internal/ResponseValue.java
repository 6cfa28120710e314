// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a builder of a response value.
package ads.client.internal;

public class ResponseValue extends GeneratedBuilderBase<Object, ResponseValue> {
    public ResponseValue(Object message) {
        super(message);
    }
}
