package ads.client.internal;

public final class SignalMessageBuilder
        extends GeneratedBuilderBase<SignalMessage2, SignalMessageBuilder>
        implements ProtoMessageOrBuilder {
    public SignalMessageBuilder() {
        // Builder for SignalMessage, starting from its shared default instance.
        super(SignalMessage2.DEFAULT_INSTANCE);
    }
}
