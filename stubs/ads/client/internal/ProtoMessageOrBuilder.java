// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the message marker.
package ads.client.internal;

public interface ProtoMessageOrBuilder {
}
