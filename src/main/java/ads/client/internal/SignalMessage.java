/*
 * A message type whose dispatch method answers the base class's numbered requests with a new
 * message, a new builder, schema info or the shared default instance.
 */
package ads.client.internal;

public final class SignalMessage extends ProtoMessage<SignalMessage, SignalMessageBuilder> implements ProtoMessageOrBuilder {

    public static final SignalMessage DEFAULT_INSTANCE;

    public int bitField0;
    public int version;
    public SignalHeader header;
    public SignalBody body;

    public SignalMessage() {
        // Every new message starts with version 1000, the default instance included.
        this.version = 1000;
    }

    @Override  // ProtoMessage
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Codes are shifted down by one, so methodToInvoke 4 reaches case 3 and gets a new
        // message; codes that are not listed return null.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new SignalMessage();
            }
            case 4: {
                return new SignalMessageBuilder();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ValueValidator.instance, "", ""};
                return new MessageSchemaInfo(SignalMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 5: {
                return SignalMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new SignalMessage();
        // Runs after DEFAULT_INSTANCE is assigned, so the registry stores the built instance under
        // this class, not null.
        ProtoMessage.defaultInstances.put(SignalMessage.class, SignalMessage.DEFAULT_INSTANCE);
    }
}
