/*
 * Maps integer values to and from an offset range, or hands the work to whichever CipherOperation
 * forIndex picks for a code point. Without a picked scheme, mask subtracts 127 and unmask reduces
 * modulo 1921 and adds 127, so values from 128 to 2047 round-trip. The many alias methods each
 * forward to one of the two.
 */
package app.ui;

public class CharCodec extends CipherOperation {
    private static final int VALUE_LIMIT = 2048;
    private static final int VALUE_MASK = 1921;
    private static final int VALUE_OFFSET = 127;

    // The scheme that forIndex picked for a code point; null where this is the plain scheme itself.
    private final CipherOperation picked;

    /**
     * Passes null, so mask and unmask use this class's own arithmetic.
     */
    public CharCodec() {
        this(null);
    }

    protected CharCodec(CipherOperation picked) {
        this.picked = picked;
    }

    // A codec for a code point: it maps as the scheme that CipherOperation.forIndex picks does.
    public static CharCodec forIndex(int index) {
        CipherOperation operation = CipherOperation.forIndex(index);
        // A picked scheme that is already a CharCodec is returned as is; any other is wrapped.
        return operation instanceof CharCodec ? (CharCodec) operation : new CharCodec(operation);
    }

    /**
     * of, forChar and forCodePoint give the same result as forIndex.
     */
    public static CharCodec of(int index) {
        return forIndex(index);
    }

    public static CharCodec forChar(int index) {
        return forIndex(index);
    }

    public static CharCodec forCodePoint(int index) {
        return forIndex(index);
    }

    @Override
    public int keyBits() {
        // Evaluates to 0x781, that is 1921, the same modulus unmask uses.
        return 0x3d7b286c ^ 0x3d7b2fed;
    }

    @Override
    public boolean test(int i) {
        // Negative input gives false; for positive input the lower bound depends on a
        // MersenneTwister value.
        if (i >= 0 && (i <= 0 || i >= ((0x4fe6307b | 0x37d84795) & (~1340485755 | ~936920981) ^ MersenneTwister.nextInt()))) {
            int i2 = (0x42af8d8d | 0x58272ae0) & (~1118801293 | ~1478961888);
            // The right side reduces to 2048, VALUE_LIMIT, so the result is whether i is below it.
            return i < ((i2 | 0x1a88af6d) & (~i2 | ~445165421));
        }
        return false;
    }

    @Override
    public int mask(int i) {
        if (picked != null) {
            return picked.mask(i);
        }
        // Zero stays zero rather than becoming -127.
        if (i == 0) {
            return 0;
        }
        // (i & -127) + (i | -127) equals i - 127; for example, 200 becomes 73.
        return (i & -127) + (i | 0xffffff81);
    }

    @Override
    public int unmask(int i) {
        if (picked != null) {
            return picked.unmask(i);
        }
        int i2 = i % VALUE_MASK;
        if (i2 == 0) {
            return 0;
        }
        // A negative remainder gets 1921 added, since (x & 1921) + (x | 1921) equals x + 1921. For
        // example, 73 gives 200 and -10 gives 2038. Multiples of 1921 give 0.
        return (i2 < 0 ? (i2 & VALUE_MASK) + (i2 | VALUE_MASK) : i2) + VALUE_OFFSET;
    }

    // Other names that callers use for mask and unmask.
    public int toCode(int value) {
        return mask(value);
    }

    public int fromCode(int value) {
        return unmask(value);
    }

    public int toValue(int value) {
        return mask(value);
    }

    public int fromValue(int value) {
        return unmask(value);
    }

    public int toCodePoint(int value) {
        return unmask(value);
    }

    public int valueOf(int value) {
        return mask(value);
    }

    public int toIndex(int value) {
        return mask(value);
    }

    public int fromIndex(int value) {
        return unmask(value);
    }

    public int codeOf(int value) {
        return mask(value);
    }

    public int charOf(int value) {
        return unmask(value);
    }

    public int toOffset(int value) {
        return mask(value);
    }

    public int fromOffset(int value) {
        return unmask(value);
    }

    public int toOrdinal(int value) {
        return mask(value);
    }

    public int fromOrdinal(int value) {
        return unmask(value);
    }

    /**
     * readValue and read mask while writeValue and write unmask, so check the direction before
     * swapping one alias for another.
     */
    public int readValue(int value) {
        return mask(value);
    }

    public int writeValue(int value) {
        return unmask(value);
    }

    public int read(int value) {
        return mask(value);
    }

    public int write(int value) {
        return unmask(value);
    }

    public int indexOf(int value) {
        return mask(value);
    }

    public int charAt(int value) {
        return unmask(value);
    }

    public int glyphAt(int value) {
        return unmask(value);
    }

    public int codePointAt(int value) {
        return unmask(value);
    }

    public int transform(int value) {
        return mask(value);
    }

    public int restore(int value) {
        return unmask(value);
    }
}
