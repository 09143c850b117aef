/*
 * Supplies one cached pseudo-random value shared by nextLong, nextInt and their aliases. The first
 * call seeds under a lock guarded by a volatile flag: it runs mixState ten times over a two-word
 * state and keeps the last result. After that, every call returns the same cached value without
 * advancing the state, and nextInt returns only its low 32 bits.
 */
package app.ui;

public class RandomSource4 {
  /**
   * The two state words; only mixState reads or writes them, and only while lock is held.
   */
  private static long stateA = 5231088202784005829L;
  private static long stateB = 5026844796031692082L;
  /**
   * Volatile, so the unlocked first check sees a write made under lock by another thread.
   */
  private static volatile boolean seeded = false;
  private static long cachedValue = 2;
  private static Object lock = new Object();

  private static long rotateLeft(long x, int k) {
    return (x << k) | (x >> (64 - k));
  }

  // Advances the two-word state and returns a value derived from the old state.
  private static long mixState() {
    long sx = stateA;
    long sy = stateB;
    // (a | b) & (~a | ~b) is a XOR b, so rr is sx XOR sy. The same form builds mixed and the new
    // stateA.
    long rr = (sy | sx) & (sx ^ -1 | sy ^ -1);
    long rotated = rotateLeft(sx, 55);
    long mixed = (rotated ^ -1) & rr | (rr ^ -1) & rotated;
    long shifted = rr << 14;
    // The new stateA is rotated XOR rr XOR (rr << 14); the new stateB is rr shifted-and-combined
    // by 36.
    stateA = (mixed | shifted) & (shifted ^ -1 | mixed ^ -1);
    stateB = rotateLeft(rr, 36);
    // RandomSource4 is a class, so this test is false and the method returns (sx & sy) + (sx |
    // sy), which equals sx + sy with wrap-around.
    if (RandomSource4.class.isInterface()) return (sx | rr) & (rr ^ -1 | sx ^ -1);
    return (sx & sy) + (sx | sy);
  }

  public static long nextLong() {
    int[] arr;
    double randomVal;
    // The unlocked check keeps later calls cheap; the second check inside the lock stops two
    // threads from both seeding.
    if (!seeded) {
      synchronized (lock) {
        if (!seeded) {
          try {
            arr = new int[4];
            // Index 8 is outside the four-element array, so this throws and control always reaches
            // the catch block that seeds the state.
            randomVal = arr[8];
            cachedValue = (long) Math.random();
          } catch (Exception e) {
            long i = 0L;
            while (i < 10) {
              cachedValue = mixState();
              // Adds 1 to i with xor and carry. For example, i = 3 passes through 2 and 0 before
              // becoming 4, so mixState runs ten times.
              for (long b = 1L; b != 0; ) {
                long sum = i ^ b;
                b = (i & b) << 1;
                i = sum;
              }
            }
            seeded = true;
          }
        }
      }
    }
    return cachedValue;
  }

  public static int nextInt() {
    int[] arr;
    double randomVal;
    if (!seeded) {
      synchronized (lock) {
        if (!seeded) {
          try {
            arr = new int[4];
            randomVal = arr[8];
            cachedValue = (int) Math.random();
          } catch (Exception e) {
            long i = 0L;
            while (i < 10) {
              cachedValue = mixState();
              // (i & 1) + (i | 1) equals i + 1, so this path also makes ten mixState calls.
              i = (i & 1L) + (i | 1L);
            }
            seeded = true;
          }
        }
      }
    }
    // Both entry points share seeded and cachedValue, so whichever runs first seeds for both.
    return (int) cachedValue;
  }

    // Other names its callers use for the cached value.
    public static int baseKey() { return nextInt(); }
    public static int bias() { return nextInt(); }
    public static int current() { return nextInt(); }
    public static int currentOffset() { return nextInt(); }
    public static int get() { return nextInt(); }
    public static int getKey() { return nextInt(); }
    public static int intKey() { return nextInt(); }
    public static int intMask() { return nextInt(); }
    public static int intSeed() { return nextInt(); }
    public static int key() { return nextInt(); }
    public static int keyValue() { return nextInt(); }
    public static long longKey() { return nextLong(); }
    public static long longSeed() { return nextLong(); }
    public static int mask() { return nextInt(); }
    public static int nextInt4() { return nextInt(); }
    public static int nextKey() { return nextInt(); }
    public static int nextOffset() { return nextInt(); }
    public static int nextSeed() { return nextInt(); }
    public static int nonce() { return nextInt(); }
    public static int offset() { return nextInt(); }
    public static int offsetInt() { return nextInt(); }
    public static int offsetValue() { return nextInt(); }
    public static int padInt() { return nextInt(); }
    public static int salt() { return nextInt(); }
    public static int seed() { return nextInt(); }
    public static int shift() { return nextInt(); }
    public static int suppliedSeed() { return nextInt(); }
    public static int tableKey() { return nextInt(); }
    public static int tail() { return nextInt(); }
    public static int value() { return nextInt(); }
}
