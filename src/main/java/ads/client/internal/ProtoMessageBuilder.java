/*
 * Builder for ProtoMessage2; both constructors start it from the message's shared default
 * instance.
 */
package ads.client.internal;

public final class ProtoMessageBuilder extends GeneratedBuilderBase<ProtoMessage2, ProtoMessageBuilder> implements
        ProtoMessageOrBuilder {

    public ProtoMessageBuilder() {
        super(ProtoMessage2.DEFAULT_INSTANCE);
    }

    public ProtoMessageBuilder(BuilderToken access) {
        super(ProtoMessage2.DEFAULT_INSTANCE);
    }
}
