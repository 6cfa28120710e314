// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a message.
package ads.client.internal;

public class SettingsProto extends ProtoMessage<SettingsProto, Object> {
    public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return method == 4 ? new SettingsProto() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
