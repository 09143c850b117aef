/*
 * Reads little-endian values from a file through the parent's read, assembling each value from its
 * lowest byte upward. When scrambleLongs is set, readShortValue, readIntValue and readLongValue
 * also reverse the byte order. readLongValue takes its shift count from a value mixed with
 * RandomSource4. readScrambledLong uses scrambleInts to choose between an eight-byte and a
 * four-byte read. Both flags start false and change only through their setters.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ScrambledDataInputStream extends BufferedRandomAccessFile {
    /**
     * Despite its name, this flag controls the byte reversal in readShortValue and readIntValue as
     * well as in readLongValue.
     */
    private boolean scrambleLongs = false;

    /**
     * Read only by readScrambledLong, where true selects readLongValue and false selects the
     * masked readIntValue.
     */
    private boolean scrambleInts = false;

    public ScrambledDataInputStream(File file) throws FileNotFoundException {
        super(file);
    }

    public ScrambledDataInputStream(File file, int bufferSize) throws FileNotFoundException {
        super(file, bufferSize);
    }

    // Reverses the byte order of the int.
    private int unscrambleInt(int n) {
        // Each 16-bit half is swapped on its own, and the swapped low half moves to the top.
        int low = unscrambleShort((short) n) << 16;
        short high = unscrambleShort((short) (n >>> 16));
        int mix = SplitMixRandom.nextInt();
        int mask = 0x75533bf4 ^ 0x3fcacd32;
        // (a | b) & (~a | ~b) equals a ^ b, so the random value is XORed with the constant.
        mix = (mix | mask) & (~mix | ~mask);
        // high + mix - (high | mix) equals high & mix, so mix masks the swapped high half. On the
        // return line, low + x - (low & x) equals low | x.
        int highBits = high + mix - (high | mix);
        return low + highBits - (low & highBits);
    }

    // Reverses the byte order of the long.
    private long unscrambleLong(long n) {
        long low = unscrambleInt((int) n);
        int shift = 0x4ede6ea6 ^ 0x4ede6e86;
        long lowShifted = low << shift;
        long high = unscrambleInt((int) (n >>> shift));
        long mask = (0xffffffffffffffffL ^ 0x75606b14bd49f583L) & 0x2b36c9af52a97909L | (~3113897947216574729L) & 0x75606b14bd49f583L;
        long key = 0xa1a95d44101f7375L;
        // -1 - (-1 - a | -1 - b) equals a & b, and the inner (mask | key) & (~key | ~mask) equals
        // mask ^ key. So the high half is ANDed with that value and then ORed onto the shifted low
        // half on the next line.
        long upper = -1L - (-1L - high | -1L - ((mask | key) & (0xffffffffffffffffL ^ key | (~mask))));
        return (lowShifted + upper) - (lowShifted & upper);
    }

    // Swaps the two bytes of the short.
    private short unscrambleShort(short n) {
        int shifted = n << 8;
        // -1 - (-1 - a | -1 - 255) equals a & 255. Because n >>> 8 runs on the sign-extended int,
        // a negative short leaves high bits set that this mask clears. For example, 0x8001 becomes
        // 0x0180.
        int complement = -1 - (-1 - (n >>> 8) | -1 - 255);
        return (short) ((shifted + complement) - (shifted & complement));
    }

    public byte readScrambledByte() throws IOException {
        int b = read();
        // b + 255 - (b | 0xff) equals b & 0xff. At end of stream, read returns -1, which comes out
        // as (byte) 0xff, the same as a real 0xff byte.
        return (byte) (b + 255 - (b | 0xff));
    }

    public long readScrambledLong() throws IOException {
        long raw;
        if (scrambleInts) {
            raw = readLongValue();
        } else {
            raw = readIntValue();
            long mask;
            mask = 0x21fcb025a2102604L ^ 0x48ec5cd4b64e50fL;
            // The int from readIntValue is sign-extended to long before this AND. Only the
            // four-byte path is masked; the eight-byte path returns readLongValue's result
            // unchanged.
            return raw & ((0xffffffffffffffffL ^ mask) & 0x257275e8168b3cf4L | (~2698348766419434740L) & mask);
        }
        return raw;
    }

    public void setScrambleInts(boolean enabled) {
        this.scrambleInts = enabled;
    }

    public void setScrambleLongs(boolean enabled) {
        this.scrambleLongs = enabled;
    }

    public boolean isScrambleLongs() {
        return scrambleLongs;
    }

    public boolean isScrambleInts() {
        return scrambleInts;
    }

    public long readLongValue() throws IOException {
        int byte0 = read();
        int byte1 = read();
        int byte2 = read();
        int byte3 = read();
        // The first byte read fills bits 0 to 7, so bytes 01 02 03 04 give 0x04030201, and each a
        // + b - (a & b) step equals a | b. If read returns -1 at end of stream, the shifted -1
        // sets every bit from its position upward.
        int b0 = byte0 << 0 | byte1 << 8;
        int b1 = byte2 << 16;
        int low = (b0 + b1) - (b0 & b1);
        int b2 = byte3 << 24;
        int combinedLow = (low + b2) - (low & b2);

        int byte4 = read();
        int byte5 = read();
        int byte6 = read();
        int byte7 = read();
        int b3 = byte4 << 0 | byte5 << 8;
        int b4 = byte6 << 16;
        int high = (b3 + b4) - (b3 & b4);
        int b5 = byte7 << 24;
        int combinedHigh = (high + b5) - (high & b5);

        int mix = RandomSource4.nextInt();
        // (mix | c) & (~mix | ~c) equals mix ^ c. Java uses only the low six bits of a shift count
        // for a long, so only those bits of mix take effect on the next line.
        mix = (mix | 0x5a65d21a) & (~mix | ~0x5a65d21a);
        long mask = 0x229cbf80a50e0a88L ^ 0x6c7f2cce9b861deaL;
        // combinedLow is an int, so it is sign-extended to long before the AND with the mask.
        long result = ((long) combinedHigh << mix
                | combinedLow & ((0xffffffffffffffffL ^ mask) & 0x4ee3934ec177e89dL | ~5684549121134291101L & mask));
        return scrambleLongs ? unscrambleLong(result) : result;
    }

    public int readIntValue() throws IOException {
        int byte0 = read();
        int byte1 = read();
        int byte2 = read();
        int byte3 = read();
        int b0 = byte0 << 0 | byte1 << 8;
        int b1 = byte2 << 16;
        int b2 = byte3 << 24;
        int combined = (b0 + b1) - (b0 & b1);
        combined = (combined + b2) - (combined & b2);
        // The scrambleLongs flag also controls this reversal; scrambleInts has no effect here.
        return scrambleLongs ? unscrambleInt(combined) : combined;
    }

    public short readShortValue() throws IOException {
        int byte0 = read() << 0;
        int byte1 = read() << 8;
        int combined = byte0 | byte1;
        // The cast keeps the low 16 bits, so any value above 0x7fff reads as negative.
        short result = (short) (combined);
        return scrambleLongs ? unscrambleShort(result) : result;
    }

    /**
     * Calls read(buffer) once with no retry. If the returned count differs from len, including at
     * end of file, it throws an IOException whose message holds the requested length and the count
     * returned.
     */
    public byte[] readBytesChecked(int len) throws IOException {
        byte[] buffer = new byte[len];
        int read = read(buffer);
        if (read == len) {
            return buffer;
        } else {
            StringBuilder message = new StringBuilder();
            int prefixKey = (0x5aa13a98 ^ 0x47129106) ^ 0x1db38c76;
            short prefixShift = (short) (prefixKey ^ SeedProvider.seed());
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code point of the prefix literal is decoded, shifted by its index XOR the
                // seed-derived shift, and re-encoded.
                prefixChars[prefixLength] = codec.encode((prefixLength ^ prefixShift) + codec.decode(codePoint));
                prefixLength++;
            }
            message.append(new String(prefixChars, 0, prefixLength)).append(len);

            int suffixKey = RandomSource2.nextInt2() ^ 0x34247bb7;
            short suffixShift = (short) (SeedProvider.seed() ^ suffixKey);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each code point of the suffix literal is decoded, lowered by twice the shift
                // plus its index, and re-encoded.
                suffixChars[suffixLength] = codec.encode(decoded - (suffixShift + suffixShift + suffixLength));
                suffixLength++;
            }
            throw new IOException(
                    message.append(new String(suffixChars, 0, suffixLength)).append(read).toString());
        }
    }
}
