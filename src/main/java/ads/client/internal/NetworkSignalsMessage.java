/*
 * Builder for NetworkSignalsProto messages; both constructors start it from NetworkSignalsProto's
 * default instance.
 */
package ads.client.internal;

public final class NetworkSignalsMessage extends GeneratedBuilderBase<NetworkSignalsProto, NetworkSignalsMessage> implements ProtoMessageOrBuilder {
    public NetworkSignalsMessage() {
        super(NetworkSignalsProto.DEFAULT_INSTANCE);
    }

    public NetworkSignalsMessage(BuilderToken params) {
        super(NetworkSignalsProto.DEFAULT_INSTANCE);
    }
}
