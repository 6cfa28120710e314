// Stand-in for an internal type of the mobile ads SDK (not served): the stats reporter.
package ads.client.internal;

public interface StatsReporter {
    void report(int event, int id, long elapsedMicros, Object extra, Object error);
}
