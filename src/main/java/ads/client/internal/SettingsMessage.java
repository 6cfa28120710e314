package ads.client.internal;

public final class SettingsMessage extends LiteMessageBuilder<SettingsProto, SettingsMessage> implements MessageLike {
    public SettingsMessage() {
        super(SettingsProto.DEFAULT_INSTANCE);
    }

    public SettingsMessage(SettingsParams params) {
        super(SettingsProto.DEFAULT_INSTANCE);
    }
}
