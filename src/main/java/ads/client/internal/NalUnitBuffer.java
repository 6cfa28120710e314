/*
 * Collects the bytes of one NAL unit type from a stream. startSection opens collection only when
 * the type matches, appendData copies byte ranges in while a section is open, and endSection trims
 * trailing bytes, closes the section and sets dropped. reset clears both flags.
 */
package ads.client.internal;

import ads.common.util.ViewUtil;

import java.util.Arrays;

public final class NalUnitBuffer {
    public final int nalType;

    public boolean inSection;
    public boolean dropped;
    public byte[] buffer;
    public int length;

    public NalUnitBuffer(int nalType) {
        this.nalType = nalType;
        // Bytes 0 to 2 hold the 00 00 01 start code; the remaining 128 bytes are initial payload
        // room.
        buffer = new byte[131];
        buffer[2] = 1;
    }

    public final void reset() {
        inSection = false;
        dropped = false;
    }

    public final void startSection(int nalType) {
        // Sections cannot nest; starting one while another is open fails the state check.
        ViewUtil.checkState(!inSection);
        inSection = nalType == this.nalType;
        if(inSection) {
            // data is appended after the 3-byte start code at the front of the buffer
            length = 3;
            dropped = false;
        }
    }

    public final void appendData(byte[] data, int startOffset, int endOffset) {
        if(!inSection) {
            return;
        }
        int count = endOffset - startOffset;
        byte[] array = buffer;
        int sizeRequired = length + count;
        if(array.length < sizeRequired) {
            // Grows to twice the needed size; length 131 plus 10 new bytes gives a 282-byte
            // buffer, so later appends rarely copy.
            buffer = Arrays.copyOf(array, sizeRequired + sizeRequired);
        }
        System.arraycopy(data, startOffset, buffer, length, count);
        length += count;
    }

    public final boolean endSection(int trimNextCharacters) {
        if(!inSection) {
            return false;
        }
        // Drops the last trimNextCharacters bytes already appended before closing the section.
        length -= trimNextCharacters;
        inSection = false;
        dropped = true;
        return true;
    }
}
