// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a message.
package ads.client.internal;

public class SchemaProto extends ProtoMessage<SchemaProto, Object> {
    public static final SchemaProto DEFAULT_INSTANCE = new SchemaProto();

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return method == 4 ? new SchemaProto() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
