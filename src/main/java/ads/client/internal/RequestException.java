/*
 * A checked exception built from either a message or a wrapped cause.
 */
package ads.client.internal;

public final class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
