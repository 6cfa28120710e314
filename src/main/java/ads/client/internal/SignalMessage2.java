package ads.client.internal;

public final class SignalMessage2 extends ProtoMessage<SignalMessage2, SignalMessageBuilder> implements ProtoMessageOrBuilder {

    public static final SignalMessage2 DEFAULT_INSTANCE;

    public int bitField0;
    public int version;
    public SignalHeader header;
    public SignalBody body;

    public SignalMessage2() {
        this.version = 1000;
    }

    @Override  // ProtoMessage
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new SignalMessage2();
            }
            case 4: {
                return new SignalMessageBuilder();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ValueValidator.instance, "", ""};
                return new MessageSchemaInfo(SignalMessage2.DEFAULT_INSTANCE, "", objects);
            }
            case 5: {
                return SignalMessage2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new SignalMessage2();
        ProtoMessage.defaultInstances.put(SignalMessage2.class, SignalMessage2.DEFAULT_INSTANCE);
    }
}
