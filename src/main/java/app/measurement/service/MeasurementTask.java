/*
 * Base for work queued against AppMeasurementImpl. Each task captures both clock readings when it
 * is created. run then either skips the task while measurement is disabled or calls execute, and
 * it routes any exception to reportError before falling back to onSkipped.
 */
package app.measurement.service;

public abstract class MeasurementTask implements Runnable {

    /**
     * Passed to reportError with each caught exception. LogHealthDataTask passes false, and the
     * other tasks here pass true.
     */
    public final boolean failSilently;

    public final AppMeasurementImpl context;
    public final long startTime;
    public final long startTimeNanos;

    public MeasurementTask(AppMeasurementImpl service, boolean failSilently) {
        context = service;
        // Both readings are taken once, in the constructor, so a task that waits in a queue still
        // reports the time it was created.
        startTime = context.clock.currentTime();
        startTimeNanos = context.clock.elapsedTime();
        this.failSilently = failSilently;
    }

    public abstract void execute();

    public void onSkipped() {

    }

    /**
     * Execute task logic, or skip it when measurement is disabled.
     *
     * <p>Catches and reports any exceptions.
     */
    @Override
    public final void run() {
        if (context.disabled) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            context.reportError(e, false, failSilently);
            // A failing task also gets onSkipped, so tasks that hold a result holder answer it
            // with null on both the disabled path and the error path.
            onSkipped();
        }
    }
}
