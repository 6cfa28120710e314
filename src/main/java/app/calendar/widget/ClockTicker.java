/*
 * Runnable posted by ClockWidget.tick, so each tick schedules the next one.
 */
package app.calendar.widget;

public class ClockTicker implements Runnable {

	public final ClockWidget clock;

	public ClockTicker(ClockWidget clock) {
		this.clock = clock;
	}

	@Override
	public void run() {
		ClockWidget.tick(clock);
	}
}
