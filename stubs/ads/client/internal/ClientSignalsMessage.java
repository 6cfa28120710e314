// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the client signals message.
package ads.client.internal;

public class ClientSignalsMessage {
    public int presenceBits;
    public long viewMetricFirst;
    public long viewMetricSecond;
    public String viewMetricText;

    public static void setViewMetricText(ClientSignalsMessage message, String text) {
        message.presenceBits |= 0x10000000;
        message.viewMetricText = text;
    }
}
