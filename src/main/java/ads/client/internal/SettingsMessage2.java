/*
 * Small protocol-buffer-style message with a presence bitfield and two int fields, version and
 * mode. dispatch serves the runtime's generic requests, and a static block creates and registers
 * the shared default instance.
 */
package ads.client.internal;

public final class SettingsMessage2 extends ProtoMessage<SettingsMessage2, SettingsMessage2Builder> implements ProtoMessageOrBuilder {
    public static final SettingsMessage2 DEFAULT_INSTANCE;

    public int bitField0;
    public int version;
    public int mode;

    public SettingsMessage2() {
    }

    @Override  // ProtoMessage
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default instance; 2 or any unlisted code returns null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new SettingsMessage2();
            }
            case 4: {
                return new SettingsMessage2Builder();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new MessageSchemaInfo(SettingsMessage2.DEFAULT_INSTANCE, "", objects);
            }
            case 5: {
                return SettingsMessage2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage2();
        ProtoMessage.defaultInstances.put(SettingsMessage2.class, SettingsMessage2.DEFAULT_INSTANCE);
    }
}
