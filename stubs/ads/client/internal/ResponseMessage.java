// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a message.
package ads.client.internal;

public class ResponseMessage extends ProtoMessage<ResponseMessage, Object> {
    public static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();
    public final java.util.List<Object> values = new java.util.ArrayList<>();

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return method == 4 ? new ResponseMessage() : method == 6 ? DEFAULT_INSTANCE : null;
    }

    public static void addValue(ResponseMessage message, Object value) {
        message.values.add(value);
    }
}
