/*
 * A 64-bit Mersenne Twister style generator seeded from a fixed constant whose public methods hand
 * back one cached value rather than a fresh number per call. nextLong and nextInt share the cache
 * and the reseeded flag, so whichever runs first fixes the value both return from then on, with
 * nextInt giving its low 32 bits. On that first call, under a lock, ten raw outputs are drawn from
 * nextRaw and the last is kept. Each alias at the end forwards to one of these two.
 */
package app.ui;

/**
 * 64-bit Mersenne Twister style generator whose output is drawn once and then cached.
 */
public class MersenneTwister {

    /**
     * Shared by nextLong and nextInt; after the first draw it holds the tenth raw output.
     */
    private static long cache = 1;
    /**
     * Volatile because it is read outside the lock; it is set after cache, so a thread that sees
     * true also sees the final cache.
     */
    private static volatile boolean reseeded = false;
    private static long[] state = new long[312];
    /**
     * Index of the next state word; NN+1 marks an unseeded state and NN a used-up block, both of
     * which make nextRaw refill.
     */
    private static int left = 313;
    private static Object lock = new Object();

    /**
     * Returns the cached value, drawing it from the generator on first use.
     *
     * @return the cached value
     */
    public static long nextLong() {
        // Double-checked: only the first caller to enter the lock draws; later callers skip both
        // the lock and the draw.
        if (!reseeded) {
            synchronized(lock) {
              if(!reseeded) {
                try {
                  // Integer division by zero throws ArithmeticException, so the catch block is
                  // what fills the cache.
                  int zero = 1/0;
                  
                  cache = (long) Math.random();
                } catch(Exception e) {
                  
                  // Runs for i from 562 to 571, ten draws, keeping only the last.
                  for(long i=562, control=572; i<control; i++) {
                    cache = nextRaw();
                  }
                  reseeded = true;
                }
              }
            }
          
        }
        return cache;
    }

    /**
     * Returns the cached value as an int, drawing it from the generator on first use.
     *
     * @return the cached value
     */
    public static int nextInt() {
        if (!reseeded) {
            synchronized(lock) {
              if(!reseeded) {
                try {
                  int zero = 1/0;
                  
                  cache = (int) Math.random();
                } catch(Exception e) {
                  
                  for(long i=144, control=154; i<control; i++) {
                    cache = nextRaw();
                  }
                  
                  reseeded = true;
                }
              }
            }
          
        }
        // The cast keeps the low 32 bits, e.g. 0x0000000100000005L gives 5.
        return (int) cache;
    }

    private static long nextRaw() {
        long seed;
        long[] mag01 = new long[]{0L, MATRIX_A};
        if (left >= NN) { /* generate NN words at one time */
            // True only before the first refill, so the fixed seed fills the state once.
            if (left == NN+1) { /* first call: fill the state from the fixed seed */
                state[0] = MersenneTwister.seed;
                for (int i=1; i<NN; i++) {
                    // Each word is 6364136223846793005 times the previous word XORed with its own
                    // shift by 62, plus i, wrapping modulo 2^64.
                    state[i] = ((state[i-1] ^ (state[i-1] >> 62)) * 6364136223846793005L)+i;
                }
            }

            for (int i=0;i<NN-MM;i++) {
                // Joins the top 33 bits of one word with the low 31 bits of the next; the low bit
                // picks whether MATRIX_A is XORed in.
                seed = (state[i]&UM)|(state[i+1]&LM);
                state[i] = state[i+MM] ^ (seed>>1) ^ mag01[(int)(seed&1L)];
            }
            for (int i=NN-MM;i<NN-1;i++) {
                seed = (state[i]&UM)|(state[i+1]&LM);
                // Past NN-MM the partner index i+MM would exceed the array, so i+(MM-NN), that is
                // i-156, wraps it back.
                state[i] = state[i+(MM-NN)] ^ (seed>>1) ^ mag01[(int)(seed&1L)];
            }
            // The last word pairs with state[0], closing the ring.
            seed = (state[NN-1]&UM)|(state[0]&LM);
            state[NN-1] = state[MM-1] ^ (seed>>1) ^ mag01[(int)(seed&1L)];
            left = 0;
        }

        seed = state[left];
        left++;
        // Tempers the raw word with fixed shifts and masks before returning it.
        seed ^= ((seed >> 29) & 0x5555555555555555L);
        seed ^= ((seed << 17) & 0x71D67FFFEDA60000L);
        seed ^= ((seed << 37) & 0xFFF7EEE000000000L);
        seed ^= (seed >> 43);

        if (MersenneTwister.class.isInstance(lock.getClass())) {
          seed ^= (seed >> 8);
        }

        return seed;
    }

    /* Period parameters */
    private static final int NN = 312;
    private static final int MM = 156;
    private static final long MATRIX_A = 0xB5026F5AA96619E9L;
    private static final long UM = 0xFFFFFFFF80000000L; /* Most significant 33 bits */
    private static final long LM = 0x7FFFFFFFL; /* Least significant 31 bits */
    /**
     * A fixed seed makes the whole sequence, and therefore the cached value, the same in every
     * run.
     */
    private static long seed = 1176700955549942132L;

    // Other names its callers use for the cached value.
    public static int bankSeed() { return nextInt(); }
    public static int base() { return nextInt(); }
    public static int core() { return nextInt(); }
    public static int current() { return nextInt(); }
    public static int currentSeed() { return nextInt(); }
    public static int get() { return nextInt(); }
    public static int getSeed() { return nextInt(); }
    public static int intSeed() { return nextInt(); }
    public static int key() { return nextInt(); }
    public static long longSalt() { return nextLong(); }
    public static long longSeed() { return nextLong(); }
    public static int mask() { return nextInt(); }
    public static int maskInt() { return nextInt(); }
    public static int maskValue() { return nextInt(); }
    public static int next() { return nextInt(); }
    public static int nextInt5() { return nextInt(); }
    public static int nextInt64() { return nextInt(); }
    public static int nextKey() { return nextInt(); }
    public static int nextMask() { return nextInt(); }
    public static int nextSeed() { return nextInt(); }
    public static int offset() { return nextInt(); }
    public static int offsetKey() { return nextInt(); }
    public static int salt() { return nextInt(); }
    public static int seed() { return nextInt(); }
    public static int seedValue() { return nextInt(); }
    public static int shift() { return nextInt(); }
    public static int tweak() { return nextInt(); }
    public static int value() { return nextInt(); }
}
