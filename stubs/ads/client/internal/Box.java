// Stand-in for the media player library inside the ads SDK (not served): a container box.
package ads.client.internal;

import java.nio.ByteBuffer;

public abstract class Box {
    public final String type;

    public Box(String type) {
        this.type = type;
    }

    public abstract void writePayload(ByteBuffer buffer);
}
