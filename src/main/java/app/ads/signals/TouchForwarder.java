package app.ads.signals;

import android.view.MotionEvent;
import android.view.View;

import ads.client.internal.ResponseHolder;

/**
 * Forwards touch gestures on a web view to the touch inspector component of the owning request state
 * holder.
 */
public final class TouchForwarder implements View.OnTouchListener
{

	/**
	 * Touches arriving while no response holder is set are dropped, not queued.
	 */
	public final RequestState owner;

	/**
	 * Creates a new touch forwarder.
	 *
	 * @param owner the owning request state holder
	 */
	public TouchForwarder(RequestState owner) { this.owner = owner; }

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		ResponseHolder apparatus = owner.responseHolder;
		if (apparatus != null) apparatus.touchInspector.handleTouch(event);
		// False leaves the event unconsumed, so the view still handles the touch itself.
		return false;
	}
}
