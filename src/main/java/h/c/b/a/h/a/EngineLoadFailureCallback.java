/*
 * On failure, sets the lock holder's state g to 1 while holding its lock object, logs the event,
 * and calls f() on the connection.
 */
package h.c.b.a.h.a;

public final class EngineLoadFailureCallback implements ug0 {
	public final l40 b;
	public final k40 a;

	public EngineLoadFailureCallback(l40 sessionLock, k40 connection) {
		this.b = sessionLock;
		this.a = connection;
	}

	@Override
	public final void zza() {
		// Holding b.a keeps the state change and the f() call together with respect to any other
		// code that locks the same object.
		synchronized (this.b.a) {
			this.b.g = 1;
			h.c.b.a.a.x.b.g1.a("Failed loading new engine. Marking new engine destroyable.");
			this.a.f();
			return;
		}
	}
}
