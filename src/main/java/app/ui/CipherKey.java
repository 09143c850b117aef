package app.ui;

/** Seed source under the name its callers use: value and current are RandomSource2's; get is MersenneTwister's. */
public final class CipherKey {
    public static int value() {
        return RandomSource2.nextInt2();
    }

    public static int current() {
        return RandomSource2.nextInt2();
    }

    public static int get() {
        return MersenneTwister.nextInt();
    }
}
