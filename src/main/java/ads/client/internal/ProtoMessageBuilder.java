package ads.client.internal;

public final class ProtoMessageBuilder extends GeneratedBuilderBase<ProtoMessage, ProtoMessageBuilder> implements
        ProtoMessageOrBuilder {

    public ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    public ProtoMessageBuilder(BuilderAccess access) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
