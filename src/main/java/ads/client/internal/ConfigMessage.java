/*
 * Protocol-buffer-style config message. Static setters store a field and set its presence bit in
 * bitField0. dispatch answers the runtime's generic requests: a new message, a builder, the schema
 * or the default instance. A static block creates and registers the shared default instance, and
 * every setter rejects null values.
 */
package ads.client.internal;

public final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessageBuilder> implements ProtoMessageOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: setTag sets 0x2, setKey 0x20, setSettings 0x100, setConfig 0x200, setSession
     * 0x400 and setTrace 0x800; fields without a setter here have no bit set by this class.
     */
    public int bitField0;
    public int limit;
    public String tag;
    public RepeatedField items;
    public KeyMessage key;
    public SettingsMessage settings;
    public ConfigSection config;
    public int flags;
    public HeaderMessage header;
    public SessionMessage session;
    public int version;
    public ExtrasMessage extras;
    public ResponseMessage trace;
    public RulesMessage rules;

    public ConfigMessage() {
        this.tag = "";
        // New messages start with limit 1000 and the shared empty items list.
        this.limit = 1000;
        this.items = RepeatedFieldImpl.EMPTY;
    }

    @Override  // ProtoMessage
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Request codes are shifted down by one: code 1 gives byte 1, code 3 the schema, code 4 a
        // new message, code 5 a builder and code 6 the default instance; code 2 or any unlisted
        // code returns null.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ConfigMessageBuilder(null);
            }
            case 2: {
                Object[] objects = new Object[] {"", "", "", "", "", ValueValidator.instance, "", "", "", "", "", "", "", "", ""};
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void setTag(ConfigMessage instance, String value) {
        // Calling getClass throws NullPointerException on null before any field or bit is touched;
        // the other setters rely on the same check.
        value.getClass();
        instance.bitField0 |= 2;
        instance.tag = value;
    }

    public static void setKey(ConfigMessage instance, KeyMessage value) {
        value.getClass();
        instance.key = value;
        instance.bitField0 |= 0x20;
    }

    public static void setSettings(ConfigMessage instance, SettingsMessage value) {
        value.getClass();
        instance.settings = value;
        instance.bitField0 |= 0x100;
    }

    public static void setConfig(ConfigMessage instance, ConfigSection value) {
        value.getClass();
        instance.config = value;
        instance.bitField0 |= 0x200;
    }

    public static void setSession(ConfigMessage instance, SessionMessage value) {
        value.getClass();
        instance.session = value;
        instance.bitField0 |= 0x400;
    }

    public static void setTrace(ConfigMessage instance, ResponseMessage value) {
        value.getClass();
        instance.trace = value;
        instance.bitField0 |= 0x800;
    }

    /**
     * Swaps in the shared empty list instead of mutating the old one; bitField0 is left unchanged.
     */
    public static void clearItems(ConfigMessage instance) {
        instance.items = RepeatedFieldImpl.EMPTY;
    }

    static {
        // The default instance must exist before registration and before dispatch codes 3 and 6
        // hand it out.
        DEFAULT_INSTANCE = new ConfigMessage();
        ProtoMessage.defaultInstances.put(ConfigMessage.class, ConfigMessage.DEFAULT_INSTANCE);
    }
}
