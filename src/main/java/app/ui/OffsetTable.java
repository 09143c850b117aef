/*
 * Reads two unsigned offsets from the start of a byte array and derives how many fixed-size
 * entries fit between them.
 */
package app.ui;

import java.io.IOException;

public class OffsetTable {
    public final int entrySize;
    public final long startOffset;
    public final long endOffset;
    public final int entryCount;

    public OffsetTable(byte[] data, int entrySize, boolean wide, boolean swapBytes) throws IOException {
        EndianByteReader br = new EndianByteReader(data, wide, swapBytes);

        this.entrySize = entrySize;
        this.startOffset = br.readUnsignedValue();
        this.endOffset = br.readUnsignedValue();
        // Integer division truncates: start 0x100, end 0x180 and entrySize 16 give 8 entries; an
        // entrySize of 0 throws ArithmeticException.
        this.entryCount = (int)((endOffset - startOffset) / entrySize);
    }
}
