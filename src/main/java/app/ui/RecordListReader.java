/*
 * Reads count ChunkHeader records back to back from one EndianByteReader over data and keeps them
 * in entries in read order. An IOException from any header escapes the constructor.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecordListReader {
    public final List<ChunkHeader> entries = new ArrayList();

    public RecordListReader(byte[] data, int count, boolean leftShift, boolean strict) throws IOException {
        EndianByteReader reader = new EndianByteReader(data, leftShift, strict);

        for (int i = 0; i < count; ++i) {
            ChunkHeader header = new ChunkHeader(reader);
            this.entries.add(header);
        }

    }
}
