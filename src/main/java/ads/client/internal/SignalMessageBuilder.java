/*
 * Builder for SignalMessage that starts from its default instance; every operation comes from the
 * generic base.
 */
package ads.client.internal;

public final class SignalMessageBuilder
        extends GeneratedBuilderBase<SignalMessage, SignalMessageBuilder>
        implements ProtoMessageOrBuilder {
    public SignalMessageBuilder() {
        super(SignalMessage.DEFAULT_INSTANCE);
    }
}
