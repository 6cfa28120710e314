/*
 * Checked exception whose message appends the format's toString, listing sample rate, channel
 * count and encoding.
 */
package ads.client.internal;

public final class UnhandledFormatException extends Exception {

    public UnhandledFormatException(AudioFormat audioFormat) {
        super("Unhandled format: " + audioFormat);
    }
}
