/*
 * Builder for SignalsMessage that starts from its default instance; all of its behavior comes from
 * the generic base.
 */
package ads.client.internal;

public final class EventMessageBuilder
        extends GeneratedBuilderBase<SignalsMessage, EventMessageBuilder>
        implements ProtoMessageOrBuilder {
    public EventMessageBuilder() {
        super(SignalsMessage.DEFAULT_INSTANCE);
    }
}
