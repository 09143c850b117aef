/*
 * Holds reversible offset arithmetic used per character. mask subtracts 2048, unmask reduces by a
 * seed-derived modulus and adds 2048 back, test accepts values from a seed-derived bound up to
 * 65536, and keyBits returns a fixed pattern.
 */
package app.ui;

public final class ByteRangeCodec extends CipherOperation {
    private static final int SIZE_LIMIT = 65536;
    private static final int HIGH_MASK = 63488;
    private static final int OFFSET = 2048;

    // Remainder of i / i2 that is never negative
    private static int positiveMod(int i, int i2) {
        int i3 = i % i2;
        // Only a negative remainder is shifted, and only for a positive divisor; for example -3 %
        // 5 gives -3, which becomes 2.
        return i3 < 0 ? i3 + i2 : i3;
    }

    @Override
    public boolean test(int value) {
        // Lower bound depends on a runtime seed
        int base = RandomSource.getSeedInt() ^ (~-131660147 & 0x23cf9a6 | ~37550502 & 0xf827068d);
        if (value < base) {
            return false;
        }
        int upperRaw = 0x4b6411c2 ^ 0x3737b0b6;
        // The expression (u | C) & (~u | ~C) is u ^ C, and it comes out to 0x10000, the same as
        // SIZE_LIMIT, so the accepted range ends just below 65536.
        int topBound = (upperRaw | 0x7c52a174) & (~upperRaw | ~2085790068);
        return value < topBound;
    }

    @Override
    public int mask(int value) {
        // The first term keeps the bits above 0x7ff, and the second is -2048 plus the low 11 bits,
        // so the sum is value - 2048; for example 2100 gives 2048 + (-1996) = 52.
        return (value & ~0x7ff) + (value | 0xfffff800);
    }

    @Override
    public int unmask(int value) {
        int intSeed = NativeSeedHolder.intSeed();
        int mask = intSeed ^ 0xcb3c12b8;
        // Throws ArithmeticException if the seed makes the modulus zero.
        int reducedRaw = positiveMod(value, mask);

        int reduced = reducedRaw;

        return OFFSET + reduced;
    }

    @Override
    public int keyBits() {
        int mask = 0x0A5658FD | 0x0A56A0FD;

        // Both OR expressions fold to a ^ b, which is 0xF800, the same as HIGH_MASK.
        return mask & (~173431037 | ~173449469);
    }
}
