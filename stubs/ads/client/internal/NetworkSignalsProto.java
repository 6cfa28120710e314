// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a message.
package ads.client.internal;

public class NetworkSignalsProto extends ProtoMessage<NetworkSignalsProto, Object> {
    public static final NetworkSignalsProto DEFAULT_INSTANCE = new NetworkSignalsProto();

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return method == 4 ? new NetworkSignalsProto() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
