/*
 * Produces one pseudo-random value on first use and returns it unchanged on every later call. The
 * first call to nextInt3 or nextLong3 runs a ten-round mixing function over a four-word counter,
 * draws ten 64-bit words and keeps the last. A volatile flag with double-checked locking makes
 * that seeding run once across threads. Every alias method returns this cached value, either as an
 * int holding its low 32 bits or as the full long.
 */
package app.ui;

import java.util.Random;

public class RandomSource3 {
    private static long seedOne = 5350119499524633253L;
    private static long seedTwo = 2983467343391309388L;
    private static long seedThree = 5394091937152226677L;
    private static long seedFour = 5129884499190471439L;
    private static volatile boolean seeded = false;
    private static long currentValue = 4L;
    private static Object lock = new Object();
    /**
     * The casts keep only the low 32 bits of each seed long; seedState then acts as a 128-bit
     * counter with seedState[3] as its lowest word.
     */
    private static int[] seedState = {(int) seedOne, (int) seedTwo, (int) seedThree, (int) seedFour};
    private static int[] outputState = new int[4];
    /**
     * Starts above 3, so the first refill call generates a fresh block.
     */
    private static int stateIndex = 4;

    /**
     * Returns the upper 32 bits of the full 64-bit signed product; for example, a = 0x40000000 and
     * b = 8 give 2^33, so the result is 2.
     */
    private static int multiplyHigh(int a, int b) {
        return (int) (((long) a * b) >> 32);
    }

    public static int nextInt3() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // " ".split(" ") yields an empty array because trailing empty strings are
                        // dropped, so indexing [12] throws and control always reaches the catch
                        // block below.
                        String element = " ".split(" ")[12];
                        currentValue = new Random().nextInt();
                    } catch (Exception ignore) {
                        // Runs ten times; each draw advances the generator, but only the last word
                        // is kept.
                        for (long n = 423L; n < 433L; n++) {
                            currentValue = nextWord();
                        }
                        // Set last, after currentValue is written, so another thread that sees the
                        // volatile flag as true also sees the finished value.
                        seeded = true;
                    }
                }
            }
        }
        // The cast keeps the low 32 bits; nextLong3 returns the full 64 bits of the same shared
        // value.
        return (int) currentValue;
    }

    public static long nextLong3() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        String element = " ".split(" ")[12];
                        currentValue = new Random().nextLong();
                    } catch (Exception ignore) {
                        for (long n = 946L; n < 956L; n++) {
                            currentValue = nextWord();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return currentValue;
    }

    private static int refill() {
        if (stateIndex > 3) {
            stateIndex = 0;
            System.arraycopy(seedState, 0, outputState, 0, 4);
            // Increments the counter after copying it, carrying into the next word only when a
            // word wraps to 0.
            seedState[3]++;

            if (seedState[3] == 0 && ++seedState[2] == 0 && ++seedState[1] == 0)
                seedState[0]++;
            scramble(outputState);
        }

        // Class.toString() starts with "class ", so this branch is not taken, and each call
        // returns the next word and advances the index.
        if (RandomSource3.class.toString().equals("")) {
            return outputState[stateIndex];
        }
        // Four calls use up one block; the fifth call triggers another refill.
        return outputState[stateIndex++];
    }

    /**
     * Mixes the four words in place over ten rounds, scaling the first pair of multipliers by the
     * round number each time.
     */
    private static void scramble(int[] state) {
        int[] mults1 = {1323038458, 1788940415};
        int[] mults2 = {-845247145, -766435501};
        int i = 1;
        while (i <= 10) {
            int[] mults1t = {mults1[0] * i, mults1[1] * i};
            int[] s = new int[4];
            s[0] = state[1] * mults2[0];
            s[2] = state[3] * mults2[1];
            s[3] = multiplyHigh(state[1], mults2[0]) ^ mults1t[0] ^ state[0];
            s[1] = multiplyHigh(state[3], mults2[1]);
            // (a & ~b) | (b & ~a) is a ^ b, so this XORs the high product with the scaled
            // multiplier.
            s[1] = (s[1] & ~mults1t[1]) | (mults1t[1] & ~s[1]);
            s[1] = state[2] ^ s[1];
            // New values are built in s first, so each round reads only the previous round's
            // words.
            System.arraycopy(s, 0, state, 0, 4);
            i++;
        }
    }

    /**
     * Java evaluates the left refill first, so it supplies the high word. The right-hand
     * expression reduces by De Morgan to second & 0xFFFFFFFFL, so a negative second draw cannot
     * set the upper bits.
     */
    private static long nextWord() {
        // High word from the first draw, low 32 bits from the second.
        return (long) refill() << 32 | -1L - (-1L - refill() | -1L - 4294967295L);
    }

    // Other names its callers use for the cached value.
    public static int base() { return nextInt3(); }
    public static int baseSeed() { return nextInt3(); }
    public static int basis() { return nextInt3(); }
    public static int bias() { return nextInt3(); }
    public static int current() { return nextInt3(); }
    public static int drift() { return nextInt3(); }
    public static int get() { return nextInt3(); }
    public static int getSeedInt() { return nextInt3(); }
    public static int intSeed() { return nextInt3(); }
    public static int key() { return nextInt3(); }
    /**
     * Returns the full long rather than its low 32 bits.
     */
    public static long longNoise() { return nextLong3(); }
    public static long longSeed() { return nextLong3(); }
    public static int mask() { return nextInt3(); }
    public static int next() { return nextInt3(); }
    public static int nextInt() { return nextInt3(); }
    public static int nextIntReversible() { return nextInt3(); }
    public static int nextSalt() { return nextInt3(); }
    public static int nextSeed() { return nextInt3(); }
    public static int noise() { return nextInt3(); }
    public static int nonce() { return nextInt3(); }
    public static int offset() { return nextInt3(); }
    public static int pad() { return nextInt3(); }
    public static int getPad() { return nextInt3(); }
    public static int seed() { return nextInt3(); }
    public static int seedValue() { return nextInt3(); }
    public static int shift() { return nextInt3(); }
    public static int token() { return nextInt3(); }
    public static int tweak() { return nextInt3(); }
    public static int value() { return nextInt3(); }
}
