/*
 * Reads fixed-width integers from a byte array, assembling each from bytes taken least significant
 * first. When swapBytes is set, each result passes through the matching reverse helper, and wide
 * decides whether readUnsignedValue reads eight bytes or four. Every read advances the inherited
 * ByteArrayInputStream position, so values must be read in the order they are laid out.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class EndianByteReader extends ByteArrayInputStream {
    private boolean swapBytes = false;
    private boolean wide = false;

    public EndianByteReader(byte[] buffer, boolean wide, boolean swapBytes) {
        super(buffer);
        this.wide = wide;
        this.swapBytes = swapBytes;
    }

    private short reverseShort(short value) {
        // Swaps the two bytes, e.g. 0x1234 becomes 0x3412; the 0xff mask drops the sign-extended
        // bits that promotion to int brings down for negative values.
        return (short)((value << 8) | ((value >>> 8) & 0xff));
    }

    private int reverseInt(int value) {
        // Each half is byte-swapped and the halves trade places, the old low half moving to the
        // top.
        int loWord = reverseShort((short) value) << 16;
        short hiWord = reverseShort((short) (value >>> 16));

        // the lower half is masked with a runtime key before being merged
        int mask = KeyTable.intKey() ^ 0x5a652dc5;
        return loWord | (hiWord & mask);
    }

    private long reverseLong(long value) {
        long loWord = reverseInt((int) value);
        int shift = RuntimeSeed.current() ^ (0x71dada38 ^ 0x9e4ad76);
        long hiWord = reverseInt((int) (value >>> shift));
        long mask = MixKeys.longValue() ^ (0x3b877d0fe709f96dL ^ 0x9413265b526f0fabL);

        return loWord << shift | (hiWord & mask);
    }

    public boolean isWide() {
        return wide;
    }

    public short readShort() throws IOException {
        // Java evaluates operands left to right, so the first byte lands in the low bits: bytes
        // 0x34 then 0x12 give 0x1234. Past the end read() returns -1, whose set bits fill the
        // combined value.
        short result = (short)((read() << 0) | (read() << 8));
        if (swapBytes) {
            result = reverseShort(result);
        }
        return result;
    }

    public int readInt() throws IOException {
        int result =  ((read() << 0) | (read() << 8) | (read() << 16) | (read() << 24));
        if (swapBytes) {
            result = reverseInt(result);
        }   
        return result;
    }

    public long readUnsignedValue() throws IOException {
        // wide selects the eight-byte read; otherwise four bytes are read and widened to a long
        // through a mask.
        if (wide) {
            return readLong();
        }
        else {
            return readInt() & (MaskKeys.longMask() ^ (0x115afdf6b67a04efL ^ 0x7b0c4ef982b911a8L));
        }
    }

    public long readLong() throws IOException {
        long lo = (((read() << 0) | (read() << 8) | (read() << 16) | (read() << 24)));
        long hi = ((long) ((read() << 0) | (read() << 8) | (read() << 16) | (read() << 24)))
                << (ShiftSeed.current() ^ 0x379459ef);
        long mask = KeyTable.longKey() ^ (0x5c77dfcb55479ea2L ^ 0x93686518f0ddb367L);
        long result =  hi | (lo & mask);
        if (swapBytes) {
            result = reverseLong(result);
        }
        return result;
    }

    public byte readByte() throws IOException {
        // The & 0xFF keeps only the low byte, so past the end the -1 from read() comes back as
        // (byte) -1, the same as an 0xFF byte.
        return (byte)(read() & 0xFF);
    }
}
