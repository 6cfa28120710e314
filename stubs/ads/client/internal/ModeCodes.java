// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the mode enum.
package ads.client.internal;

public final class ModeCodes {
    /** The wire number of a mode (modes count from 1, wire numbers from 0). */
    public static int getNumber(int mode) {
        return mode - 1;
    }

    /** The mode of a wire number, 0 when unknown. */
    public static int forNumber(int number) {
        return number >= 0 && number <= 6 ? number + 1 : 0;
    }
}
