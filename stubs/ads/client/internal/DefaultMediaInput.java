// Stand-in for the media player library inside the ads SDK (not served): a media input over a stream.
package ads.client.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class DefaultMediaInput implements MediaInput {
    public final InputStream input;

    public DefaultMediaInput(InputStream input) {
        this.input = input;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            int read = 0;
            while (read < length) {
                int count = input.read(target, offset + read, length - read);
                if (count < 0) {
                    return false;
                }
                read += count;
            }
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
