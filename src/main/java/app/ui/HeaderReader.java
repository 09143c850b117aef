/*
 * Reads a fixed header from a ScrambledDataInputStream into final fields, all in one pass inside
 * the constructor. Int fields come from readIntValue and long fields from readScrambledLong, in
 * exactly the order the fields are listed.
 */
package app.ui;

import java.io.IOException;

public class HeaderReader {

    public final int maxBlockCount;
    public final int blockSize;
    public final long streamOffset;
    public final long streamSize;
    public final long hashSetOffset;
    public final long firstMessageOffset;
    public final int blocksPerBlock;
    public final int messageCount;
    public final long indexOffset;
    public final long metadataOffset;

    /**
     * The reads must keep this order, because each one consumes the next bytes of the stream and
     * reordering would shift every later field. Any IOException from the stream propagates, and no
     * object is created.
     */
    public HeaderReader(ScrambledDataInputStream file) throws IOException {
        maxBlockCount = file.readIntValue();
        blockSize = file.readIntValue();
        streamOffset = file.readScrambledLong();
        streamSize = file.readScrambledLong();
        hashSetOffset = file.readScrambledLong();
        firstMessageOffset = file.readScrambledLong();
        blocksPerBlock = file.readIntValue();
        messageCount = file.readIntValue();
        indexOffset = file.readScrambledLong();
        metadataOffset = file.readScrambledLong();
    }
}
