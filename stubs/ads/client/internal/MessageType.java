// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a message.
package ads.client.internal;

public class MessageType extends ProtoMessage<MessageType, Object> {
    public static final MessageType DEFAULT_INSTANCE = new MessageType();

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return method == 4 ? new MessageType() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
