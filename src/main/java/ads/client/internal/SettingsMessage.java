/*
 * Builder for SettingsProto messages; both constructors start it from SettingsProto's default
 * instance.
 */
package ads.client.internal;

public final class SettingsMessage extends GeneratedBuilderBase<SettingsProto, SettingsMessage> implements ProtoMessageOrBuilder {
    public SettingsMessage() {
        super(SettingsProto.DEFAULT_INSTANCE);
    }

    public SettingsMessage(BuilderToken params) {
        super(SettingsProto.DEFAULT_INSTANCE);
    }
}
