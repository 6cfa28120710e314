package ads.client.internal;

public final class AdRequestBuilder
        extends GeneratedBuilderBase<AdRequestProto, AdRequestBuilder>
        implements MessageAccessor {
    public AdRequestBuilder() {
        super(AdRequestProto.defaultInstance);
    }

    public AdRequestBuilder(AccessTag tag) {
        super(AdRequestProto.defaultInstance);
    }

    public final AdRequestBuilder setMode(int mode) {
        // The copy runs at most once, because the flag is cleared right after it.
        if (mutable) {
            copyOnWrite();
            mutable = false;
        }
        AdRequestProto message = this.message;
        // The stored value is one below the argument: mode 1 is stored as 0.
        message.mode = mode - 1;
        AdRequestProto message2 = this.message;
        // Bit 0x1 marks the mode field as set.
        message2.bitField |= 0x1;
        return this;
    }
}
