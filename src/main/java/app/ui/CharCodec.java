package app.ui;

public final class CharCodec extends CipherOperation {
    private static final int VALUE_LIMIT = 2048;
    private static final int VALUE_MASK = 1921;
    private static final int VALUE_OFFSET = 127;

    @Override
    public int keyBits() {
        return 0x3d7b286c ^ 0x3d7b2fed;
    }

    @Override
    public boolean test(int i) {
        if (i >= 0 && (i <= 0 || i >= ((0x4fe6307b | 0x37d84795) & (~1340485755 | ~936920981) ^ MersenneTwister.nextInt()))) {
            int i2 = (0x42af8d8d | 0x58272ae0) & (~1118801293 | ~1478961888);
            return i < ((i2 | 0x1a88af6d) & (~i2 | ~445165421));
        }
        return false;
    }

    @Override
    public int mask(int i) {
        if (i == 0) {
            return 0;
        }
        return (i & -127) + (i | 0xffffff81);
    }

    @Override
    public int unmask(int i) {
        int i2 = i % VALUE_MASK;
        if (i2 == 0) {
            return 0;
        }
        return (i2 < 0 ? (i2 & VALUE_MASK) + (i2 | VALUE_MASK) : i2) + VALUE_OFFSET;
    }
}
