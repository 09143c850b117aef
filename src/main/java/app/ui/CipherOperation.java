package app.ui;

public abstract class CipherOperation {
    public static final CipherOperation rotate = new Mod127Scheme();
    public static final CipherOperation plain = new CharCodec();
    public static final CipherOperation alternate = new ByteRangeCodec();

    // Picks the codec for a code point from its bit pattern.
    public static CipherOperation forIndex(int index) {
        if (index == 0) {
            return plain;
        }
        int bits = (0x11b08104 | 0x31ee404b) & (~296780036 | ~837697611);
        if (((bits | 0x205e394f) & (~bits | ~543045967) & index) != 0) {
            return alternate;
        }
        if (index + 1920 - (index | 0x780) != 0) {
            return plain;
        }
        return rotate;
    }

    public abstract int keyBits();

    public abstract boolean test(int c);

    public abstract int mask(int c);

    public abstract int unmask(int c);
}
