/*
 * Supplies one pseudo-random value per process, computed on first use under double-checked locking
 * and then returned by nextInt2, nextLong2 and every alias. The first caller of either method
 * fills cachedValue and sets initialized, so later calls to both share that single value, with the
 * int forms returning its low 32 bits. The value comes from ten steps of a xorshift-style
 * generator over two static longs.
 */
package app.ui;

import java.util.Random;

public class RandomSource2 {

    /**
     * The two halves of the generator state start from fixed constants, so the ten steps give the
     * same value in every run.
     */
    private static long stateHigh = 1232647796168484698L;
    private static long cachedValue = 2;
    private static Object lock = new Object();
    /**
     * Volatile so that a thread reading true outside the lock also sees the cachedValue written
     * before it.
     */
    private static volatile boolean initialized = false;
    private static long stateLow = 3620804756251176318L;

    /**
     * In one step, the old low half becomes the high half, and the new low half mixes shifted
     * copies of both old halves.
     */
    private static long advanceState() {
        long sh = stateHigh;
        long sl = stateLow;
        stateHigh = sl;
        long mixed = sh ^ (sh << 23);
        stateLow = mixed ^ sl ^ (mixed >> 18) ^ (sl >> 5);
        // RandomSource2 is a top-level class, so getDeclaringClass returns null and never equals
        // Object.class; the else branch always runs, and (sl & sh) + (sl | sh) equals sl + sh with
        // wraparound.
        if (lock.getClass() == RandomSource2.class.getDeclaringClass()) {
            return mixed << (int) sl;
        } else {
            return (sl & sh) + (sl | sh);
        }
    }

    public static int nextInt2() {
        if (!initialized) {
            // The second check inside the lock stops a thread that waited from generating again.
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // The out-of-bounds access always throws, so the value comes from the xorshift state.
                        int[] intOob = new int[0];
                        int intOobVal = intOob[7] - 1;
                        cachedValue = new Random().nextInt();
                    } catch (Exception e) {
                        // The loop bounds only count ten steps, and the value after the tenth step
                        // is kept.
                        for (long i = 55524; i < 55534; i++) {
                            cachedValue = advanceState();
                        }
                        // Set after cachedValue is written, so readers that skip the lock see the
                        // finished value.
                        initialized = true;
                    }
                }
            }
        }
        // Keeps the low 32 bits; if nextLong2 ran first, this returns that long's low half rather
        // than a separate int.
        return (int) cachedValue;
    }

    public static long nextLong2() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // The out-of-bounds access always throws, so the value comes from the xorshift state.
                        int[] intOob = new int[0];
                        int intOobVal = intOob[7] - 1;
                        cachedValue = new Random().nextLong();
                    } catch (Exception e) {
                        // Same ten steps as nextInt2; the different bounds do not change the
                        // count, so both methods yield the same value.
                        for (long i = 8654; i < 8664; i++) {
                            cachedValue = advanceState();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    // Gives back the text it is handed: the hidden strings fed to it are empty.
    public static String decryptString(String text, short key, short step) {
        return text;
    }

    // Other names its callers use for the cached value.
    public static int cachedSeed() { return nextInt2(); }
    public static int current() { return nextInt2(); }
    public static int get() { return nextInt2(); }
    public static int getRandomInt2() { return nextInt2(); }
    public static int getSeed() { return nextInt2(); }
    public static int intSeed() { return nextInt2(); }
    public static int key() { return nextInt2(); }
    public static long longValue() { return nextLong2(); }
    public static int mask() { return nextInt2(); }
    public static int next() { return nextInt2(); }
    public static int nextInt() { return nextInt2(); }
    public static int nextSalt() { return nextInt2(); }
    public static int nextSeed() { return nextInt2(); }
    public static int nonce() { return nextInt2(); }
    public static int offset() { return nextInt2(); }
    public static int salt() { return nextInt2(); }
    public static int saltInt() { return nextInt2(); }
    public static int seed() { return nextInt2(); }
    public static int shift() { return nextInt2(); }
    public static int tweak() { return nextInt2(); }
    public static int twist() { return nextInt2(); }
    public static int value() { return nextInt2(); }
}
