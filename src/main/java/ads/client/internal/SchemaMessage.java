/*
 * Builder for SchemaProto, started from its shared default instance.
 */
package ads.client.internal;

public final class SchemaMessage extends GeneratedBuilderBase<SchemaProto, SchemaMessage> implements
    ProtoMessageOrBuilder {
  public SchemaMessage() {
    super(SchemaProto.DEFAULT_INSTANCE);
  }
}
