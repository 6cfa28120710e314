/*
 * Result callback holding no state; onResult only casts its value to CallbackResult.
 */
package ads.client.internal;

public final class ErrorCallback implements ResultCallback {

  public ErrorCallback(final CallbackRequest request, final Exception error) {
  }

  @Override
  public final void onResult(Object value) {
    CallbackResult result = (CallbackResult) value;
  }
}
