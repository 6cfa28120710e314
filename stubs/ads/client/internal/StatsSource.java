// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the builder of the client signals.
package ads.client.internal;

public class StatsSource extends GeneratedBuilderBase<Object, StatsSource> {
    public StatsSource(Object message) {
        super(message);
    }

    public void setFirstStat(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ((StatsMessage) instance).firstStat = value;
        ((StatsMessage) instance).bitField |= 1;
    }

    public void setSecondStat(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ((StatsMessage) instance).secondStat = value;
        ((StatsMessage) instance).bitField |= 2;
    }
}
