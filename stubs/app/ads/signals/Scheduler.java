// Stand-in for an internal component of the mobile ads SDK (not served): the scheduler.
package app.ads.signals;

public class Scheduler {
}
