package app.ui;

/** A seed source that no existing one matches: its own fixed seeds, mixed once and kept. */
public final class SpinSource {
    private static long state = 7340918124532156271L;
    private static boolean seeded = false;
    private static int cachedValue;

    private static long mix() {
        state = state * 6364136223846793005L + 2718281828459045235L;
        long z = state;
        z = (z ^ (z >>> 33)) * 0xff51afd7ed558ccdL;
        return z ^ (z >>> 33);
    }

    public static synchronized int value() {
        if (!seeded) {
            for (int i = 0; i < 10; i++) {
                cachedValue = (int) mix();
            }
            seeded = true;
        }
        return cachedValue;
    }
}
