// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the builder of SettingsMessage2.
package ads.client.internal;

public final class SettingsMessage2Builder extends GeneratedBuilderBase<SettingsMessage2, SettingsMessage2Builder> {
    public SettingsMessage2Builder() {
        super(SettingsMessage2.DEFAULT_INSTANCE);
    }
}
