/*
 * Protobuf-style message holding two ints, flags and mode, registered as its class's default
 * instance when the class loads. dispatch serves the generic message operations by code, and both
 * getters map the stored numbers to other codes, never returning 0.
 */
package ads.client.internal;

public final class SignalsMessage extends ProtoMessage<SignalsMessage, EventMessageBuilder> implements ProtoMessageOrBuilder {
    public static final SignalsMessage DEFAULT_INSTANCE;
    public int flags;
    public int mode;
    public ByteData unknownFields = ByteData.EMPTY;

    static {
        SignalsMessage instance = new SignalsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.defaultInstances.put(SignalsMessage.class, instance);
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // The code is shifted down by one, so code 1 returns the byte 1, 3 the schema info, 4 a
        // new message, 5 a new builder, 6 the default instance, and 2 or any other code null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SignalsMessage();
            case 4:
                return new EventMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setMode(SignalsMessage message) {
        message.mode = ModeCodes.getNumber(5);
    }

    /**
     * Flags 0, 2, 3, 4 and 5 map to 2, 4, 5, 6 and 7; any other value, 1 included, maps to 0 and
     * is returned as 1.
     */
    public final int getModeType() {
        int i = this.flags;
        if (i == 0) {
            i = 2;
        } else if (i == 2) {
            i = 4;
        } else if (i == 3) {
            i = 5;
        } else if (i == 4) {
            i = 6;
        } else if (i != 5) {
            i = 0;
        } else {
            i = 7;
        }
        return i == 0 ? 1 : i;
    }

    public final int getModeNumber() {
        int b = ModeCodes.forNumber(this.mode);
        // A code of 0 from ModeCodes.forNumber is returned as 1.
        return b == 0 ? 1 : b;
    }
}
