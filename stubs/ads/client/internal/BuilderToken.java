// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the constructor marker of builders.
package ads.client.internal;

public final class BuilderToken {
}
