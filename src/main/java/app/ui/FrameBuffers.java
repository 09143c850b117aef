/*
 * Immutable holder that passes a FrameCodec, an input and an output ByteBuffer, and timestamp,
 * offset and length values around as one object.
 */
package app.ui;

import java.nio.ByteBuffer;

public class FrameBuffers {
    public final FrameCodec codec;
    /**
     * The reference is final, but the ByteBuffer contents stay mutable after construction.
     */
    public final ByteBuffer inputBuffer;
    public final long timestamp;
    public final long offset;
    public final long length;
    public final ByteBuffer outputBuffer;

    public FrameBuffers(FrameCodec codec, ByteBuffer inputBuffer, long timestamp, long offset, long length, ByteBuffer outputBuffer) {
        this.codec = codec;
        this.inputBuffer = inputBuffer;
        this.timestamp = timestamp;
        this.offset = offset;
        this.length = length;
        this.outputBuffer = outputBuffer;
    }
}
