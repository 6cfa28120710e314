package ads.client.internal;

public final class VarIntReader {

    public final ParsableBuffer buffer;
    public int bytesRead;

    public VarIntReader() {
        this.buffer = new ParsableBuffer(8);
    }

    public final long readVarInt(MediaInput input) {
        DefaultMediaInput mediaInput = (DefaultMediaInput) input;
        mediaInput.readFully(this.buffer.data, 0, 1, false);
        int b0 = this.buffer.data[0] & 0xFF;
        if(b0 != 0) {
            // the position of the highest set bit in the first byte gives the total width
            int vintWidth = 1;
            int mask = 0x80;
            for(int i = 0; i < 8; i++) {
                if((b0 & mask) != 0) {
                    break;
                }
                vintWidth += 1;
                mask = mask >> 1;
            }
            long value = b0 & ~mask;  // drop the width marker bit from the first byte
            mediaInput.readFully(this.buffer.data, 1, vintWidth - 1, false);
            for(int i = 1; i < vintWidth; i++) {
                value = value << 8;
                value += this.buffer.data[i] & 0xFF;
            }
            this.bytesRead += vintWidth;

            return value;
        }
        return Long.MIN_VALUE;
    }
}
