// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the builder of ConfigMessage.
package ads.client.internal;

public final class ConfigMessageBuilder extends GeneratedBuilderBase<ConfigMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder(BuilderToken token) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
