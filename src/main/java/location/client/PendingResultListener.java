/*
 * Listener stub that LocationListenerRegistry passes to requestLastLocation when it removes that
 * listener.
 */
package location.client;

import services.location.RemoteListenerStub;

public final class PendingResultListener extends RemoteListenerStub {
}
