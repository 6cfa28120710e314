// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a nested message.
package ads.client.internal;

public class SignalHeader {
}
