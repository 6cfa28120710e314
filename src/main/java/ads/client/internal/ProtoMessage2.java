/*
 * Message type with a presence bit field, an optional sub-message and two byte fields that start
 * as ByteData.EMPTY.
 */
package ads.client.internal;

public final class ProtoMessage2 extends ProtoMessage<ProtoMessage2, ProtoMessageBuilder> implements
    ProtoMessageOrBuilder {

  public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
  public int bitField0;
  public OptionalField optionalField;
  public ByteData primaryBytes = ByteData.EMPTY;
  public ByteData secondaryBytes = ByteData.EMPTY;

  static {
    ProtoMessage.defaultInstances.put(ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  public final OptionalField getOptionalField() {
    OptionalField field = this.optionalField;
    // Never returns null: an unset field reads as the default instance.
    return field == null ? OptionalField.DEFAULT_INSTANCE : field;
  }

  @Override
  public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
    // Keyed on methodToInvoke minus one: 1 gives byte 1, 3 schema info, 4 a new message, 5 a new
    // builder, 6 the default instance, and all else null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] ref = new Object[]{"", "", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", ref);
      case 3:
        return new ProtoMessage2();
      case 4:
        return new ProtoMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
