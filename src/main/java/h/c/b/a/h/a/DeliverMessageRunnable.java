/*
 * Delivers one message from a thread outside the player's own. A c3 failure is logged and then
 * rethrown wrapped in a RuntimeException.
 */
package h.c.b.a.h.a;

public final class DeliverMessageRunnable implements Runnable {
	public final y5 f;

	public DeliverMessageRunnable(i4 player, y5 message) {
		this.f = message;
	}

	@Override
	public final void run() {
		y5 message = this.f;
		try {
			i4.I(message);
			return;
		} catch (c3 ex) {
			h.c.b.a.e.p.d.G1("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", ex);
			// Rethrowing makes the failure surface on the thread that runs this runnable instead
			// of being dropped after logging.
			throw new RuntimeException(ex);
		}
	}
}
