/*
 * Builder for MessageType messages; both constructors start from the type's default instance and
 * give the same initial state.
 */
package ads.client.internal;

public final class MessageBuilder extends GeneratedBuilderBase<MessageType, MessageBuilder> implements ProtoMessageOrBuilder {
    public MessageBuilder() {
        super(MessageType.DEFAULT_INSTANCE);
    }

    public MessageBuilder(final BuilderToken token) {
        super(MessageType.DEFAULT_INSTANCE);
    }
}
