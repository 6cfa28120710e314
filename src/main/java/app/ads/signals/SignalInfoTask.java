package app.ads.signals;

import java.util.concurrent.Callable;

import ads.client.internal.RequestBuilder2;
import ads.client.internal.ResponseHolder;

/**
 * Creates a response holder for the owning request state holder.
 */
public final class SignalInfoTask implements Callable
{

	public final RequestState owner;

	/**
	 * Creates a new signal info task.
	 *
	 * @param owner the owning request state holder
	 */
	public SignalInfoTask(RequestState owner) { this.owner = owner; }

	@Override
	public Object call() {
		RequestBuilder2 activity = RequestBuilder2.create(owner.settings.value, owner.parameters, false);
		return new ResponseHolder(activity);
	}
}
