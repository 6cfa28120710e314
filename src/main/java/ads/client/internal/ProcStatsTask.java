/*
 * Calls a static method reflectively with the client's context and copies the three ints it
 * returns into the shared stats builder. The first two stats are set to -1 before the call, so if
 * the invocation throws, they stay at -1.
 */
package ads.client.internal;

import java.lang.reflect.InvocationTargetException;

public final class ProcStatsTask extends ReflectiveTask {
    public ProcStatsTask(final ClientContext clientContext, final StatsSource statsSource, final int n) {
        super(clientContext, "BEk7ZnZgUEtCcnEVmnqrsudDaU91B7wv3jOIcYFOdixfCZNd4CeUtXw9CNec1bEk", "yo1xsH8LIFCdoe+uRjR0P9Dt4jDYh0f6ba/DpB/VnXY=", statsSource, n, 5);
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        this.parameterTypes.setFirstStat(-1L);
        this.parameterTypes.setSecondStat(-1L);
        final int[] array = (int[]) method.invoke(null, owner.context);
        // All three values are written under the builder's lock so that other code locking it sees
        // them together.
        synchronized (this.parameterTypes) {
            this.parameterTypes.setFirstStat(array[0]);
            this.parameterTypes.setSecondStat(array[1]);
            final int n = array[2];
            // Integer.MIN_VALUE means there is no third value to record.
            if (n != Integer.MIN_VALUE) {
                GeneratedBuilderBase builder = this.parameterTypes;
                // A builder that has already been built is copied first, so the message it
                // produced is not changed.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                StatsMessage message = (StatsMessage) builder.instance;
                // Sets the presence bit that marks thirdStat as set.
                message.bitField |= 0x200000;
                message.thirdStat = n;
            }
        }
    }
}
