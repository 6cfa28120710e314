package ads.client.internal;

public final class NetworkSignalsMessage extends LiteMessageBuilder<NetworkSignalsProto, NetworkSignalsMessage> implements MessageLike {
    public NetworkSignalsMessage() {
        super(NetworkSignalsProto.DEFAULT_INSTANCE);
    }

    public NetworkSignalsMessage(SignalMessageParams params) {
        super(NetworkSignalsProto.DEFAULT_INSTANCE);
    }
}
