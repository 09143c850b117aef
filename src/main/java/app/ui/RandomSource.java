/*
 * Produces one 64-bit value from a fixed starting state the first time it is asked for, keeps it,
 * and hands the same value to every later call. getSeedLong fills the cache under a lock by
 * running step ten times and keeping the last output, and step is the only code that changes the
 * state. Each named accessor returns that cached value, either whole or cut to its low 32 bits.
 */
package app.ui;

/**
 * Seed source drawn once from a 64-bit linear congruential state with a permuted output, then
 * cached. getSeedInt keeps the low 32 bits of the cached value.
 */
public class RandomSource {
    /**
     * The starting state. step runs only inside the lock, so updates to it are not raced.
     */
    private static long state = 7416373316590377141L;
    private static long increment = 1442695040888963407L;
    /**
     * Volatile so that the unlocked first check sees the flag once it is set. cachedValue is
     * written before the flag, so a reader that sees true also sees the finished value.
     */
    private static volatile boolean seeded = false;
    /**
     * Holds 3 only until the first call replaces it.
     */
    private static long cachedValue = 3;
    private static Object lock = new Object();

    // Advances the state and returns the old state permuted: a rotated high word over an
    // xorshifted low word.
    private static long step() {
        long old = state;
        state = old * 6364136223846793005L + increment;
        // The top five bits of the old state, a number from 0 to 31, choose the rotation.
        int high = Integer.rotateRight((int) (((old >>> 18) ^ old) >>> 27), (int) (old >>> 59));
        int low = (int) (old ^ (old >>> 29));
        // The mask stops a negative low word, once sign-extended, from filling the high word: a
        // low word of -1 becomes 0x00000000FFFFFFFF before the OR.
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }

    public static long getSeedLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Parsing always fails, so the value comes from the state steps.
                        cachedValue = Long.parseLong("0x");
                    } catch (Exception e) {
                        // i runs from 217 to 226, which is ten steps, and only the tenth output is
                        // kept.
                        for (long i = 217; i < 227; i++) {
                            cachedValue = step();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static int getSeedInt() {
        // The cast keeps the low 32 bits: a cached 0x0000000100000005 gives 5.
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
    public static int getModuleKey() { return getSeedInt(); }
    public static int key() { return getSeedInt(); }
    /**
     * These four give the full 64 bits and every other alias gives the low 32; repeated calls to
     * any of them give the same number.
     */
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
