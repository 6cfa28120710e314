/*
 * Builder for ResponseMessage that edits a copy-on-write instance seeded from the default message.
 */
package ads.client.internal;

public final class ResponseBuilder extends GeneratedBuilderBase<ResponseMessage, ResponseBuilder> implements ProtoMessageOrBuilder {

    public ResponseBuilder() {
        super(ResponseMessage.DEFAULT_INSTANCE);
    }

    /**
     * The token argument is ignored, so both constructors behave the same.
     */
    public ResponseBuilder(BuilderToken outerClass) { super(ResponseMessage.DEFAULT_INSTANCE);}

    public final ResponseBuilder addValue(ResponseValue value) {
        // After build, the instance is copied before mutation so the built message stays
        // unchanged.
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ResponseMessage.addValue(this.instance, value.build());
        return this;
    }
}
