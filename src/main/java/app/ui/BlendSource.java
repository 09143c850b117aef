package app.ui;

/** A seed source that no existing one matches: its own fixed seeds, mixed once and kept. */
public final class BlendSource {
    private static long state = 5772156649015328606L;
    private static boolean seeded = false;
    private static int cachedValue;

    private static long mix() {
        state = state * 6364136223846793005L + 1414213562373095048L;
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
