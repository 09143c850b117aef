/*
 * Computes one seed value lazily, caches it in cachedValue and hands it out through intSeed,
 * longSeed and many same-valued aliases. On first use either getter takes lock and tries to load a
 * class by name. If the load succeeds, the class object's hash code becomes the value and
 * initialized stays false, so the next call repeats the load. If it throws, the getter runs a
 * 32-slot shift-and-XOR generator (mixSeeds over seed0 to seed31, with stateIndex as the moving
 * position) through ten computeLong calls, keeps the last result and sets initialized. The
 * generator runs only inside those synchronized blocks.
 */
package app.ui;

public class NativeSeedHolder {
    /**
     * These 32 slots are the generator state and are reached only by index through loadSeed and
     * storeSeed. Loads take the low 32 bits and stores sign-extend an int, so the upper halves of
     * these starting literals never affect a result.
     */
    private static long seed0 = 5075646286189609096L;
    private static long seed1 = 3409298293370443385L;
    private static long seed2 = 1894830915408523210L;
    private static long seed3 = 3174190562646972706L;
    private static long seed4 = 929609661527108694L;
    private static long seed5 = 3443680077474581169L;
    private static long seed6 = 2673618277534194615L;
    private static long seed7 = 3718920238925506748L;
    private static long seed8 = 3661730001660444505L;
    private static long seed9 = 807527143112352439L;
    private static long seed10 = 7460696379859069365L;
    private static long seed11 = 8425763504717140094L;
    private static long seed12 = 6592804120883216631L;
    private static long seed13 = 2183227012181910744L;
    private static long seed14 = 9074343861510638816L;
    private static long seed15 = 396700061059380737L;
    private static long seed16 = 8396393124656224705L;
    private static long seed17 = 1123941577653122315L;
    private static long seed18 = 1196438819334478510L;
    private static long seed19 = 3871184448310154171L;
    private static long seed20 = 1943953318655039336L;
    private static long seed21 = 3124275624362885501L;
    private static long seed22 = 8829110710952447461L;
    private static long seed23 = 7838119216826005768L;
    private static long seed24 = 6000163943630747905L;
    private static long seed25 = 6219084162121461143L;
    private static long seed26 = 3972462293319909347L;
    private static long seed27 = 1813789783222523176L;
    private static long seed28 = 4374015791582160625L;
    private static long seed29 = 601498450946170555L;
    private static long seed30 = 6014081734043059983L;
    private static long seed31 = 8087358466070350097L;
    /**
     * This flag is volatile so that the unlocked first check in each getter sees a true written
     * inside the lock by another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * This value is shared by both getters, so whichever runs first fixes what the other returns.
     * Its starting value is overwritten before any first return.
     */
    private static long cachedValue = 32;
    /**
     * This is always kept in 0 to 31 by masking with 31, and each mixSeeds call moves it down by
     * one, wrapping 0 to 31.
     */
    private static int stateIndex = 0;
    private static Object lock = new Object();

    private static long computeLong() {
        int a = mixSeeds();
        long high = ((long) a) << 32;
        int b = mixSeeds();
        // x + y - (x | y) equals x & y, so this is b & 0xFFFFFFFFL, which drops the sign extension
        // of b.
        long lowResult = b + 4294967295L - (b | 4294967295L);
        // -1 - x is ~x, so this is ~(~high & ~low), which is high | low. For example a = 1 and b =
        // -1 give 0x00000001FFFFFFFF.
        return -1L - ((-1L - high) & (-1L - lowResult));
    }

    /**
     * Uses double-checked locking: the outer check avoids the lock once initialized is set, and
     * the inner check stops a second thread from redoing the work it waited on.
     */
    public static int intSeed() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // On success this is the hash code plus one, and initialized stays false.
                        cachedValue = Class.forName("%%=").hashCode() + 1;
                    } catch (Exception e) {
                        // 如果样本类不存在，使用另一个种子
                        for (long i = 456; i<466 ; i++) {
                            // Each pass overwrites the value, so only the tenth result is kept,
                            // but all twenty mixSeeds calls advance the state.
                            cachedValue = computeLong();
                        }
                        // This is set after cachedValue is written, so a thread that sees true
                        // through the volatile read also sees the value.
                        initialized = true;
                    }

                }
            }
        }
        // Keeps the low 32 bits only; if longSeed filled the cache first, this is the low half of
        // its value.
        return (int) cachedValue;
    }

    /**
     * Follows the same pattern as intSeed but returns all 64 bits and adds no one on the success
     * path.
     */
    public static long longSeed() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        cachedValue = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        for (long i = 4756; i<4766 ; i++) {
                            cachedValue = computeLong();
                        }

                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    private static int loadSeed(int i) {
        // Any index outside 0 to 31 yields 0.
        switch (i) {
            case 0:
                return (int) seed0;
            case 1:
                return (int) seed1;
            case 2:
                return (int) seed2;
            case 3:
                return (int) seed3;
            case 4:
                return (int) seed4;
            case 5:
                return (int) seed5;
            case 6:
                return (int) seed6;
            case 7:
                return (int) seed7;
            case 8:
                return (int) seed8;
            case 9:
                return (int) seed9;
            case 10:
                return (int) seed10;
            case 11:
                return (int) seed11;
            case 12:
                return (int) seed12;
            case 13:
                return (int) seed13;
            case 14:
                return (int) seed14;
            case 15:
                return (int) seed15;
            case 16:
                return (int) seed16;
            case 17:
                return (int) seed17;
            case 18:
                return (int) seed18;
            case 19:
                return (int) seed19;
            case 20:
                return (int) seed20;
            case 21:
                return (int) seed21;
            case 22:
                return (int) seed22;
            case 23:
                return (int) seed23;
            case 24:
                return (int) seed24;
            case 25:
                return (int) seed25;
            case 26:
                return (int) seed26;
            case 27:
                return (int) seed27;
            case 28:
                return (int) seed28;
            case 29:
                return (int) seed29;
            case 30:
                return (int) seed30;
            case 31:
                return (int) seed31;
            default:
                return 0;
        }
    }

    private static void storeSeed(int i, int i2) {
        // Any index outside 0 to 31 is ignored.
        switch (i) {
            case 0:
                seed0 = (long) i2;
                return;
            case 1:
                seed1 = (long) i2;
                return;
            case 2:
                seed2 = (long) i2;
                return;
            case 3:
                seed3 = (long) i2;
                return;
            case 4:
                seed4 = (long) i2;
                return;
            case 5:
                seed5 = (long) i2;
                return;
            case 6:
                seed6 = (long) i2;
                return;
            case 7:
                seed7 = (long) i2;
                return;
            case 8:
                seed8 = (long) i2;
                return;
            case 9:
                seed9 = (long) i2;
                return;
            case 10:
                seed10 = (long) i2;
                return;
            case 11:
                seed11 = (long) i2;
                return;
            case 12:
                seed12 = (long) i2;
                return;
            case 13:
                seed13 = (long) i2;
                return;
            case 14:
                seed14 = (long) i2;
                return;
            case 15:
                seed15 = (long) i2;
                return;
            case 16:
                seed16 = (long) i2;
                return;
            case 17:
                seed17 = (long) i2;
                return;
            case 18:
                seed18 = (long) i2;
                return;
            case 19:
                seed19 = (long) i2;
                return;
            case 20:
                seed20 = (long) i2;
                return;
            case 21:
                seed21 = (long) i2;
                return;
            case 22:
                seed22 = (long) i2;
                return;
            case 23:
                seed23 = (long) i2;
                return;
            case 24:
                seed24 = (long) i2;
                return;
            case 25:
                seed25 = (long) i2;
                return;
            case 26:
                seed26 = (long) i2;
                return;
            case 27:
                seed27 = (long) i2;
                return;
            case 28:
                seed28 = (long) i2;
                return;
            case 29:
                seed29 = (long) i2;
                return;
            case 30:
                seed30 = (long) i2;
                return;
            case 31:
                seed31 = (long) i2;
                break;
        }
    }

    private static int shiftMix(int shift, int value) {
        int shifted = value >>> shift;
        // (~v & s) | (~s & v) is v ^ s, so this returns value ^ (value >>> shift); for shift 8,
        // 0x12345678 gives 0x1226622E.
        return (~value & shifted) | (~shifted & value);
    }

    private static int shiftMixLeft(int shift, int value) {
        // The shift count is negated, so callers pass -19 to shift left by 19; Java uses only the
        // low 5 bits of the count.
        int shifted = value << -shift;
        return (~value & shifted) | (~shifted & value);
    }

    // Advances the 32-slot state and returns the slot at the new index
    private static int mixSeeds() {
        int idxA = stateIndex;
        // (stateIndex + 31) & 31 is the slot just before the current one, and 0 wraps to 31.
        int seedA = loadSeed((idxA + 31) & 31);
        int seedB = loadSeed(stateIndex);
        int idxC = stateIndex + 3;
        // idxC + 31 - (idxC | 31) equals idxC & 31, so this reads slot (stateIndex + 3) mod 32;
        // for example index 30 gives 33 & 31 = 1.
        int shiftedA = shiftMix(8, loadSeed(idxC + 31 - (idxC | 31)));
        // This is seedB ^ shiftedA, written in AND/OR form.
        int mixedB = seedB & ~shiftedA | ~seedB & shiftedA;
        int idxD = stateIndex + 24;
        int term1 = shiftMixLeft(-19, loadSeed(idxD + 31 - (idxD | 31)));
        int idxE = stateIndex + 10;
        int term2 = shiftMixLeft(-14, loadSeed(idxE + 31 - (idxE | 31)));
        // The term mixes the slots 24 and 10 places ahead, each XORed with a left-shifted copy of
        // itself.
        int term = term1 ^ term2;
        int newStateAt = stateIndex;
        // The current slot becomes mixedB ^ term.
        storeSeed(newStateAt, mixedB & ~term | ~mixedB & term);
        int toLeft11 = shiftMixLeft(-11, seedA);
        int toLeft7 = shiftMixLeft(-7, mixedB);
        int toLeft13 = shiftMixLeft(-13, term);
        int xored = toLeft13 ^ toLeft7 ^ toLeft11;
        int next = stateIndex + 31;
        // The slot before the current one receives the XOR of three self-shifted values and
        // becomes the new position below.
        storeSeed(next & 31, xored);
        int indexHolder = stateIndex + 31;
        // This moves the index back by one mod 32, so 0 becomes 31.
        indexHolder = indexHolder + 31 - (indexHolder | 31);
        NativeSeedHolder.stateIndex = indexHolder;

        if (NativeSeedHolder.class.isMemberClass()) {
            storeSeed(stateIndex, seedA + term - (seedA & term));
        }

        // Returns the value at the new position. A call starting at index 0 reads slots 31, 0, 3,
        // 24 and 10, writes slots 0 and 31, and leaves stateIndex at 31.
        return loadSeed(stateIndex);
    }

    // Other names its callers use for the cached value.
    public static int anchor() { return intSeed(); }
    public static int bias() { return intSeed(); }
    public static int current() { return intSeed(); }
    public static int currentMask() { return intSeed(); }
    public static int currentSeed() { return intSeed(); }
    public static int get() { return intSeed(); }
    public static int getSalt() { return intSeed(); }
    public static int getSeed() { return intSeed(); }
    public static int key() { return intSeed(); }
    /**
     * The two long aliases return the full 64-bit value; every int alias returns its low half.
     */
    public static long longMask() { return longSeed(); }
    public static long longToken() { return longSeed(); }
    public static int mask() { return intSeed(); }
    public static int mixKey() { return intSeed(); }
    public static int next() { return intSeed(); }
    public static int nextInt() { return intSeed(); }
    public static int nextKey() { return intSeed(); }
    public static int nextMask() { return intSeed(); }
    public static int nextSalt() { return intSeed(); }
    public static int nextSeed() { return intSeed(); }
    public static int nonce() { return intSeed(); }
    public static int offset() { return intSeed(); }
    public static int offsetKey() { return intSeed(); }
    public static int pad() { return intSeed(); }
    public static int salt() { return intSeed(); }
    public static int seed() { return intSeed(); }
    public static int shift() { return intSeed(); }
    /**
     * This no-argument method only shares its name with the private two-argument setter; it
     * changes no state.
     */
    public static int storeSeed() { return intSeed(); }
    public static int token() { return intSeed(); }
    public static int tweak() { return intSeed(); }
    public static int value() { return intSeed(); }
}
