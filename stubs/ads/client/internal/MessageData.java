// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the app-set id message.
package ads.client.internal;

public class MessageData {
    public int bitField0;
    public long timestamp;
}
