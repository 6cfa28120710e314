/*
 * Runs a reflective method call as a Callable and reports how long it took. call looks the method
 * up by class and method name through the ClientContext, lets the subclass invoke it through
 * invokeTarget, and then sends the elapsed time with the task's event code and callback id to the
 * context's stats reporter.
 */
package ads.client.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {
    public final String className;
    public final int eventCode;
    public final String methodName;
    public final int callbackId;
    public final ClientContext owner;
    public final StatsSource parameterTypes;
    public Method method;

    public abstract void invokeTarget() throws IllegalAccessException, InvocationTargetException;

    public ReflectiveTask(ClientContext context, String className, String methodName, StatsSource statsSource, int callbackId, int eventCode) {
        getClass().getSimpleName();
        this.owner = context;
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = statsSource;
        this.callbackId = callbackId;
        this.eventCode = eventCode;
    }

    public Void invokeMethod() {
        try {
            long nanoTime = System.nanoTime();
            this.method = this.owner.findMethod(this.className, this.methodName);
            // When the lookup finds no method, nothing is invoked or reported.
            if (this.method == null) {
                return null;
            }
            invokeTarget();
            StatsReporter reporter = this.owner.statsReporter;
            // Reports the elapsed time in microseconds.
            if (reporter != null && this.callbackId != Integer.MIN_VALUE) {
                reporter.report(this.eventCode, this.callbackId, (System.nanoTime() - nanoTime) / 1000, null, null);
            }
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
        return null;
    }

    @Override
    public Object call() {
        invokeMethod();
        return null;
    }
}
