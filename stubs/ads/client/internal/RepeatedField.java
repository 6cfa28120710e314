// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a repeated field.
package ads.client.internal;

public interface RepeatedField {
}
