/*
 * Parses a fixed-layout header from a scrambling input stream, throwing IOException when the
 * leading magic does not match or a format byte is not 1. The first two flag bytes are handed to
 * the stream before the int and long reads. After them come the version, a fixed-size payload and
 * a fixed sequence of shorts, ints and longs that fill the remaining fields.
 */
package app.ui;

import java.io.IOException;

public class BinaryHeader {
    public final boolean hasFlagA;
    public final boolean hasFlagB;
    public final byte version;
    public final byte[] payload;
    public final short shortA, shortB;
    public final int intA, intB;
    public final long longA, longB, longC;
    public final short shortC, shortD, shortE, shortF, shortG, shortH;

    public BinaryHeader(ScrambledDataInputStream inputStream) throws IOException {

        if (HeaderMagic.matches(inputStream)) {

            // Each flag byte is compared with the same value and passed to the stream before any
            // later read, so it can change how every following value is read.
            final byte next = inputStream.readScrambledByte();
            final int flagSet = 0x4f2ef634 ^ 0x4f2ef636;
            this.hasFlagA = (next == flagSet);
            inputStream.setScrambleInts(hasFlagA);

            this.hasFlagB = (inputStream.readScrambledByte() == flagSet);
            inputStream.setScrambleLongs(hasFlagB);

            // The third byte must be exactly 1; any other value stops parsing before the version
            // is read.
            if (inputStream.readScrambledByte() != 1) {
                throw new IOException(StringDecoder.decode("",
                        (short) (MersenneTwister.nextInt() ^ (0x7caf2297 ^ 0x754aad30 ^ 0x9e5b435))));
            }

            this.version = inputStream.readScrambledByte();
            this.payload = inputStream.readBytesChecked(0x5e410b53 ^ 0x5e410b5b);

            // The read order differs from the field declaration order: two shorts, an int, three
            // longs, an int, then six shorts.
            this.shortA = inputStream.readShortValue();
            this.shortB = inputStream.readShortValue();

            this.intA = inputStream.readIntValue();
            this.longA = inputStream.readScrambledLong();
            this.longB = inputStream.readScrambledLong();
            this.longC = inputStream.readScrambledLong();

            this.intB = inputStream.readIntValue();

            this.shortC = inputStream.readShortValue();
            this.shortD = inputStream.readShortValue();
            this.shortE = inputStream.readShortValue();
            this.shortF = inputStream.readShortValue();
            this.shortG = inputStream.readShortValue();
            this.shortH = inputStream.readShortValue();
            // Returns early so that the mismatch exception below runs only when matches fails.
            return;
        }

        int firstMask = 0x6ff71ca ^ 0xf900f2a3;
        int secondMask = MersenneTwister.nextInt() ^ 0x87c1b142;
        int moduleKey = PlatformChecker.getModuleKey();
        throw new IOException(PairKeyStringDecoder.decode("",
                (short) ((moduleKey | firstMask) & (~moduleKey | ~firstMask)),
                (short) (PlatformChecker.getModuleKey() ^ secondMask)));
    }
}
