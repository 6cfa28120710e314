/*
 * An exception that carries only a message, with no cause or status code.
 */
package appset.internal;

public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
