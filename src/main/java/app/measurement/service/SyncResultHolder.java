/*
 * Passes a Bundle from one thread to another. setResult stores the Bundle, sets done and calls
 * notify, all under the AtomicReference's monitor. getResult waits on that same monitor. valueOf
 * and getString read the "r" entry of the Bundle as a typed value.
 */
package app.measurement.service;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultHolder extends BundleReceiverStub {
	
	public final AtomicReference<Bundle> result;
	
	public boolean done;

	public SyncResultHolder() {
		super();
		this.result = new AtomicReference<>();
	}

	/**
	 * A null bundle or a missing "r" entry gives null. A value of another type is logged and its
	 * ClassCastException is rethrown.
	 */
	public static final <T> T valueOf(Bundle from, Class<T> expectedType) {
		if(from == null) {
			return null;
		}
		
		Object value = from.get("r");
		if(value == null) {
			return null;
		}
		
		try {
			return expectedType.cast(value);
		}
		catch (ClassCastException ex) {
			Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", expectedType.getCanonicalName(), value.getClass().getCanonicalName()), ex);
			throw ex;
		}
	}
	
	public final void setResult(Bundle result) {
		synchronized (this.result) {
			try {
				this.result.set(result);
				this.done = true;
			} 
			finally {
				this.result.notify();
			}
		}
	}

	public final String getString(long timeout) {
		return valueOf(this.getResult(timeout), String.class);
	}

	// Waits up to the timeout for a result; null if interrupted.
	public final Bundle getResult(long timeout) {
		synchronized (result) {
			if (!done) {
				try {
					// A timeout of zero waits with no limit. If the time runs out before setResult
					// is called, result.get() still returns null.
					result.wait(timeout);
				}
				catch (InterruptedException e) {
					return null;
				}
			}
			return result.get();
		}
	}
}
