/*
 * Reflective task that calls a static target method on the view, its host activity and a flag
 * value. It then writes the returned values into a signals message builder held by the base. The
 * base gets the context, two string constants, the stats source, the type and a fixed number. The
 * results are stored as two long metrics and, when the flag is on, a text metric.
 */
package ads.client.internal;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewSignalTask extends ReflectiveTask {
    public final View view;
    public final Activity hostActivity;

    public ViewSignalTask(
            ClientContext clientContext,
            StatsSource statsSource,
            int type,
            View view,
            Activity hostActivity) {
        super(
                clientContext,
                "h8EVC95dwYnFQkP2MhkDIC/tXo0ux4wCcOlQmWH2MzSwaPfcZ/24kCQO32wp6PV0",
                "0H2C2EeQe84lGZgr+dAw2Fmmx+KWvzkBWNdP/wQOLp8=",
                statsSource,
                type,
                62);
        this.view = view;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void invokeTarget()
            throws IllegalAccessException, InvocationTargetException {
        // A null view skips the call entirely and leaves the message unchanged.
        if (view == null) {
            return;
        }

        ConfigFlag<Boolean> flagKey = ConfigFlags.viewSignalExtras;
        // The viewSignalExtras flag is passed to the target, and it also decides whether result[2]
        // is read.
        boolean captureScreenshot = SdkRegistry.current.flags.read(flagKey).booleanValue();

        // The null receiver means the target must be static. It must return an Object array whose
        // first two entries are Long, with a String third entry when the flag is on.
        Object[] result = (Object[]) super.method.invoke(null, view, hostActivity, captureScreenshot);

        // Every write happens while holding the builder's monitor, so other code that locks the
        // same builder cannot interleave its updates.
        synchronized (super.parameterTypes) {
            // Copy the message first if the builder has already built it.
            GeneratedBuilderBase builder = super.parameterTypes;
            long first = (Long) result[0];
            // Before each write, copyOnWrite runs if isBuilt is set, and then the flag is cleared.
            // Only after that is the instance changed.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ClientSignalsMessage message = (ClientSignalsMessage) builder.instance;
            // Bit 0x4000000 marks the first metric as present; the second metric uses 0x8000000.
            message.presenceBits |= 0x4000000;
            message.viewMetricFirst = first;

            GeneratedBuilderBase secondBuilder = super.parameterTypes;
            long second = (Long) result[1];
            if (secondBuilder.isBuilt) {
                secondBuilder.copyOnWrite();
                secondBuilder.isBuilt = false;
            }
            ClientSignalsMessage secondMessage = (ClientSignalsMessage) secondBuilder.instance;
            secondMessage.presenceBits |= 0x8000000;
            secondMessage.viewMetricSecond = second;

            // With the flag off, result[2] is never read, so a two-entry result is enough.
            if (captureScreenshot) {
                GeneratedBuilderBase textBuilder = super.parameterTypes;
                String text = (String) result[2];
                if (textBuilder.isBuilt) {
                    textBuilder.copyOnWrite();
                    textBuilder.isBuilt = false;
                }
                ClientSignalsMessage.setViewMetricText((ClientSignalsMessage) textBuilder.instance, text);
            }
        }
    }
}
