/*
 * Supplies one cached seed shared by seedValue, intSeed and their aliases. The first call, under a
 * double-checked lock, either sets the seed to 1 or, if the parse in its try throws, runs
 * advanceSeed ten times over a ring of sixteen state words and caches the last result. initialized
 * becomes true either way, so later calls return that same value; intSeed returns the low 32 bits.
 */
package app.ui;

public class SeedGenerator {
  /**
   * Sixteen words forming a ring; getState and setState map a position to each word.
   */
  private static long state0 = 9173802457113766985L;
  private static long state1 = 998531459681893206L;
  private static long state2 = 1967762735877145422L;
  private static long state3 = 447652583932694305L;
  private static long state4 = 506001243489745338L;
  private static long state5 = 7287701568866923198L;
  private static long state6 = 7278986215399256561L;
  private static long state7 = 6580639274846887811L;
  private static long state8 = 1260621300891300372L;
  private static long state9 = 1030789692159913843L;
  private static long state10 = 1655153071007528477L;
  private static long state11 = 2928226230268369632L;
  private static long state12 = 410066996665194019L;
  private static long state13 = 5089467947900832876L;
  private static long state14 = 4861103417376474403L;
  private static long state15 = 3273006986986839826L;
  /**
   * Volatile, so the unlocked check sees the flag once another thread sets it under lock.
   */
  private static volatile boolean initialized = false;
  private static long cachedSeed = 0x10L;
  /**
   * Current ring position, kept in 0 to 15 by the & 0xF in advanceSeed; changed only while lock is
   * held.
   */
  private static int index = 0;
  private static Object lock = new Object();

  public static long seedValue() {

    /* seed only once */
    if (!initialized) {
      synchronized(lock) {
        if (!initialized) {
          try {
            // If this parse succeeds the seed is 1; if it throws, the catch runs the advance
            // steps.
            Float.parseFloat("");
            cachedSeed = 1L;
          } catch (Exception e) {
            // i runs from 33 to 42, giving ten advanceSeed calls; only the last result is kept.
            for (long i = 33L; i < 43L; i = i + 1L) {
              cachedSeed = advanceSeed();
            }
          }
          // Set after the try and catch, so seeding happens once whichever branch ran.
          initialized = true;
        }
      }
    }
    return cachedSeed;
  }

  /* advance the internal xorshift state and return a value derived from it */
  private static long advanceSeed() {
    // Reads the current word and the next one, wrapping position 15 to 0 through & 0xF.
    long s0 = getState(index);
    int indexnew = (index+1)&0xF;
    long s1 = getState(indexnew);
    // The next word gets its left shift by 31 folded in; the new word then combines both words
    // with right shifts by 11 and 30.
    s1 ^= (s1 << 31);
    long s15 = (s1 ^ s0 ^ (s1 >> 11) ^ (s0 >> 30));
    index = indexnew;
    // The position advances and the new word overwrites that slot, so the next call starts there.
    setState(index, s15);
    String hashString = String.valueOf(s0);
    // lock holds a plain Object, so this test is true and the method returns from the try or its
    // catch.
    if (lock.getClass() != SeedGenerator.class) {
      try {
        // Multiplies a byte length taken from s0's decimal text by a constant; if the charset
        // lookup throws, the catch multiplies the new state word by another constant.
        return ((long)hashString.getBytes(" ").length) * 9513571251110L;
      } catch (Exception e) {
        return (getState(index) * 1181783497276652981L);
      }
    }
    return 59835399333L;
  }

  public static int intSeed() {

    /* seed only once */
    if (!initialized) {
      synchronized(lock) {
        if (!initialized) {
          try {
            Float.parseFloat("");
            cachedSeed = 1L;
          } catch (Exception e) {
            // Ten steps as in seedValue, with i running from 42 to 51 and the increment done by a
            // xor/carry loop.
            long i = 42L;
            while (i < 52L) {
              cachedSeed = advanceSeed();
              for (long b = 1L; b != 0; ) {
                long sum = i ^ b;
                b = (i & b) << 1;
                i = sum;
              }
            }
          }
          initialized = true;
        }
      }
    }
    return (int) cachedSeed;
  }

  /**
   * Writes ring word ind; an index outside 0 to 15 changes nothing.
   */
  private static void setState(int ind, long value) {
    switch(ind) {
      case 0:
        state0 = value;
        break;
      case 1:
        state1 = value;
        break;
      case 2:
        state2 = value;
        break;
      case 3:
        state3 = value;
        break;
      case 4:
        state4 = value;
        break;
      case 5:
        state5 = value;
        break;
      case 6:
        state6 = value;
        break;
      case 7:
        state7 = value;
        break;
      case 8:
        state8 = value;
        break;
      case 9:
        state9 = value;
        break;
      case 10:
        state10 = value;
        break;
      case 11:
        state11 = value;
        break;
      case 12:
        state12 = value;
        break;
      case 13:
        state13 = value;
        break;
      case 14:
        state14 = value;
        break;
      case 15:
        state15 = value;
        break;
    }
  }

  /**
   * Reads ring word ind; an index outside 0 to 15 yields 0.
   */
  private static long getState(int ind) {
    switch(ind) {
      case 0:
        return state0;
      case 1:
        return state1;
      case 2:
        return state2;
      case 3:
        return state3;
      case 4:
        return state4;
      case 5:
        return state5;
      case 6:
        return state6;
      case 7:
        return state7;
      case 8:
        return state8;
      case 9:
        return state9;
      case 10:
        return state10;
      case 11:
        return state11;
      case 12:
        return state12;
      case 13:
        return state13;
      case 14:
        return state14;
      case 15:
        return state15;
    }
    return 0;
  }

    // Other names its callers use for the cached value.
    public static int current() { return intSeed(); }
    public static int get() { return intSeed(); }
    public static int getSeed() { return intSeed(); }
    public static int getSeedInt() { return intSeed(); }
    public static int key() { return intSeed(); }
    public static long longKey() { return seedValue(); }
    public static int mask() { return intSeed(); }
    public static int mix() { return intSeed(); }
    public static int nextInt() { return intSeed(); }
    public static int nextSeed() { return intSeed(); }
    public static int nonce() { return intSeed(); }
    public static int offset() { return intSeed(); }
    public static int intKey() { return intSeed(); }
    public static int pad() { return intSeed(); }
    public static long padLong() { return seedValue(); }
    public static int salt() { return intSeed(); }
    public static int seed() { return intSeed(); }
    public static int seedInt() { return intSeed(); }
    public static long seedMix() { return seedValue(); }
    public static int shift() { return intSeed(); }
    public static int shiftInt() { return intSeed(); }
    public static int shiftKey() { return intSeed(); }
    public static int value() { return intSeed(); }
}
