/*
 * Abstract per-code-point transform with three shared instances. forIndex picks one of them from
 * bit tests on the code point; callers then apply mask, shift the result by a key, and apply
 * unmask. Each alias method only forwards to forIndex, mask or unmask, so the behaviour lives in
 * the four abstract methods a subclass implements.
 */
package app.ui;

public abstract class CipherOperation {
    public static final CipherOperation rotate = new Mod127Scheme();
    public static final CipherOperation plain = new CharCodec();
    public static final CipherOperation alternate = new ByteRangeCodec();

    // Picks the codec for a code point from its bit pattern.
    public static CipherOperation forIndex(int index) {
        // Zero returns plain before any bit test runs.
        if (index == 0) {
            return plain;
        }
        int bits = (0x11b08104 | 0x31ee404b) & (~296780036 | ~837697611);
        // (bits | k) & (~bits | ~k) equals bits XOR k. Any code point that shares a set bit with
        // that constant therefore goes to alternate.
        if (((bits | 0x205e394f) & (~bits | ~543045967) & index) != 0) {
            return alternate;
        }
        // index + 1920 - (index | 0x780) equals index & 0x780, because a + b = (a | b) + (a & b).
        // A code point with any of bits 7 to 10 set gets plain, and only the rest get rotate.
        if (index + 1920 - (index | 0x780) != 0) {
            return plain;
        }
        return rotate;
    }

    // Other names that callers use for forIndex.
    public static CipherOperation forToken(int index) {
        return forIndex(index);
    }

    public static CipherOperation of(int index) {
        return forIndex(index);
    }

    public static CipherOperation forChar(int index) {
        return forIndex(index);
    }

    public static CipherOperation forCode(int index) {
        return forIndex(index);
    }

    public static CipherOperation forCodePoint(int index) {
        return forIndex(index);
    }

    public abstract int keyBits();

    public abstract boolean test(int c);

    public abstract int mask(int c);

    public abstract int unmask(int c);

    // Other names that callers use for mask and unmask.
    public int process(int c) {
        return mask(c);
    }

    public int decode(int c) {
        return mask(c);
    }

    public int decrypt(int c) {
        return mask(c);
    }

    public int toInt(int c) {
        return mask(c);
    }

    public int offsetOf(int c) {
        return mask(c);
    }

    public int applyForward(int c) {
        return unmask(c);
    }

    public int encode(int c) {
        return unmask(c);
    }

    public int encrypt(int c) {
        return unmask(c);
    }

    public int toChar(int c) {
        return unmask(c);
    }

    public int charFrom(int c) {
        return unmask(c);
    }
}
