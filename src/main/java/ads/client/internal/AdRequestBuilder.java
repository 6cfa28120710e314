/*
 * Builds an AdRequestProto through the shared generated-builder base. setMode copies the message
 * first if it was already built, so earlier built results stay unchanged.
 */
package ads.client.internal;

public final class AdRequestBuilder
        extends GeneratedBuilderBase<AdRequestProto, AdRequestBuilder>
        implements ProtoMessageOrBuilder {
    public AdRequestBuilder() {
        super(AdRequestProto.DEFAULT_INSTANCE);
    }

    public AdRequestBuilder(BuilderToken tag) {
        super(AdRequestProto.DEFAULT_INSTANCE);
    }

    public final AdRequestBuilder setMode(int mode) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestProto message = this.instance;
        // The stored value is one below the argument, so setMode(3) stores 2. Setting bit 0x1 of
        // bitField records that the mode field has been set.
        message.mode = mode - 1;
        message.bitField |= 0x1;
        return this;
    }
}
