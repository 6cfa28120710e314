package app.ads.signals;

import java.util.concurrent.Callable;

import ads.client.internal.SignalRequest;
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
		SignalRequest request = SignalRequest.create(owner.settings.value, owner.parameters, false);
		return new ResponseHolder(request);
	}
}
