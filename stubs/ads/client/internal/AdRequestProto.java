// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a message.
package ads.client.internal;

public class AdRequestProto extends ProtoMessage<AdRequestProto, Object> {
    public static final AdRequestProto DEFAULT_INSTANCE = new AdRequestProto();
    public int mode;
    public int bitField;

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return method == 4 ? new AdRequestProto() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
