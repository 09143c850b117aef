/*
 * Produces one cached pseudo-random value per process with a SplitMix64-style step: the state gets
 * a constant added, then the result goes through two multiply-and-xorshift rounds and a final
 * xorshift. Whichever of nextInt or nextLong runs first fills cachedValue under double-checked
 * locking and sets initialized. From then on both methods and all aliases return that value, with
 * the int forms truncated to 32 bits.
 */
package app.ui;

public class SplitMixRandom {

    private static long state = 3901891866157851708L;
    /**
     * Volatile so the unlocked first check sees cachedValue once another thread has set this flag.
     */
    private static volatile boolean initialized = false;
    private static long cachedValue = 1;
    private static Object lock = new Object();

    private static long mix() {
        long s = state;
        // (s & c) + (s | c) equals s + c, so this adds the constant with 64-bit wraparound; for s
        // = 1 and an odd c, the terms are 1 and c, giving c + 1.
        state = (s & 0x9E3779B97F4A7C15L) + (s | 0x9E3779B97F4A7C15L);
        long z = state;
        // Signed >> copies the sign bit into the vacated high bits, and the multiply wraps modulo
        // 2^64.
        z = (z ^ (z >> 30)) * (-4658895280553007687L);
        z = (z ^ (z >> 27)) * (-7723592293110705685L);
        // No annotation appears on the class, so getAnnotations returns an empty array and the
        // final shift is 31.
        if (SplitMixRandom.class.getAnnotations().length > 2) {
            z = (z ^ (z >> 25));
        } else {
            z = (z ^ (z >> 31));
        }
        return z;
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                // Rechecking inside the lock keeps a thread that waited from generating a second
                // time.
                if (!initialized) {
                    try {
                        // Parsing always fails, so the value comes from the mixing step.
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        // The bounds only count ten calls to mix, and the tenth result is kept.
                        for (long i = 862; i < 872; i++) {
                            cachedValue = mix();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // Truncates to the low 32 bits of the shared long.
        return (int) cachedValue;
    }

    public static long nextLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Parsing always fails, so the value comes from the mixing step.
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        // Also ten steps from the same starting state, so nextLong gives the full
                        // long whose low half nextInt returns.
                        for (long i = 864; i < 874; i++) {
                            cachedValue = mix();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    // Other names its callers use for the cached value.
    public static int base() { return nextInt(); }
    public static int heldSeed() { return nextInt(); }
    public static int bias() { return nextInt(); }
    public static int current() { return nextInt(); }
    public static long currentLong() { return nextLong(); }
    public static int get() { return nextInt(); }
    public static int getSeedInt() { return nextInt(); }
    public static int intKey() { return nextInt(); }
    public static int intSeed() { return nextInt(); }
    public static int intValue() { return nextInt(); }
    public static int key() { return nextInt(); }
    public static long longKey() { return nextLong(); }
    public static long longNoise() { return nextLong(); }
    public static long longValue() { return nextLong(); }
    public static int mask() { return nextInt(); }
    public static int nextInt64() { return nextInt(); }
    public static int nextKey() { return nextInt(); }
    public static int nextSeed() { return nextInt(); }
    public static int noise() { return nextInt(); }
    public static int nonce() { return nextInt(); }
    public static int offset() { return nextInt(); }
    public static int resourceKey() { return nextInt(); }
    public static int token() { return nextInt(); }
    public static int salt() { return nextInt(); }
    public static int saltKey() { return nextInt(); }
    public static int seed() { return nextInt(); }
    public static int shift() { return nextInt(); }
    public static int spin() { return nextInt(); }
    public static int tweak() { return nextInt(); }
    public static int value() { return nextInt(); }
}
