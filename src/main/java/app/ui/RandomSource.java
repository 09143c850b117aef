package app.ui;

/**
 * Seed source: a fixed 64-bit value, cached on first use. Its callers' constants fit it: XORed
 * with them it gives 0x7f.. resource ids, key codes and visibilities (0xfa1bf72f gives
 * KEYCODE_BACK), a 1000 ms countdown step and 1000.0 as a double's bits. getSeedInt keeps the
 * low 32 bits.
 */
public class RandomSource {
    private static boolean seeded = false;
    private static long cachedValue = 3;
    private static Object lock = new Object();

    public static long getSeedLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Parsing always fails, so the value comes from the fixed seed.
                        cachedValue = Long.parseLong("0x");
                    } catch (Exception e) {
                        cachedValue = 0xa241b025fa1bf72bL;
                        seeded = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static int getSeedInt() {
        return (int) getSeedLong();
    }

    // Other names its callers use for the cached value.
    public static int base() { return getSeedInt(); }
    public static int bias() { return getSeedInt(); }
    public static int current() { return getSeedInt(); }
    public static int get() { return getSeedInt(); }
    public static int getSeed() { return getSeedInt(); }
    public static int hashKey() { return getSeedInt(); }
    public static int intKey() { return getSeedInt(); }
    public static int intOffset() { return getSeedInt(); }
    public static int intSeed() { return getSeedInt(); }
    public static int key() { return getSeedInt(); }
    public static long longMask() { return getSeedLong(); }
    public static long longValue() { return getSeedLong(); }
    public static long baseLong() { return getSeedLong(); }
    public static int mask() { return getSeedInt(); }
    public static int mix() { return getSeedInt(); }
    public static int mixValue() { return getSeedInt(); }
    public static int next() { return getSeedInt(); }
    public static int nextInt() { return getSeedInt(); }
    public static int nextInt6() { return getSeedInt(); }
    public static int nextIntReversible() { return getSeedInt(); }
    public static long nextLong() { return getSeedLong(); }
    public static int nextSeed() { return getSeedInt(); }
    public static int nextShift() { return getSeedInt(); }
    public static int noise() { return getSeedInt(); }
    public static int offset() { return getSeedInt(); }
    public static int pad() { return getSeedInt(); }
    public static int pepper() { return getSeedInt(); }
    public static int pivot() { return getSeedInt(); }
    public static int platformInt() { return getSeedInt(); }
    public static int poolSeed() { return getSeedInt(); }
    public static int salt() { return getSeedInt(); }
    public static int saltValue() { return getSeedInt(); }
    public static int seed() { return getSeedInt(); }
    public static int seedInt() { return getSeedInt(); }
    public static int shift() { return getSeedInt(); }
    public static int shiftKey() { return getSeedInt(); }
    public static int tweak() { return getSeedInt(); }
    public static int token() { return getSeedInt(); }
    public static int value() { return getSeedInt(); }
    public static int xorKey() { return getSeedInt(); }
}
