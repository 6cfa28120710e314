/*
 * A Box tagged "eof " whose writePayload writes nothing to the buffer, so it carries no payload.
 */
package ads.client.internal;

import java.nio.ByteBuffer;

public final class EndOfStreamBox extends Box {
    public EndOfStreamBox() {
        super("eof ");
    }

    @Override
    public final void writePayload(ByteBuffer buf) {
    }
}
