// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the client stats message.
package ads.client.internal;

public class StatsMessage {
    public int bitField;
    public long firstStat;
    public long secondStat;
    public long thirdStat;
}
