package app.ui;

/** Seed source under the name its callers use: value is MersenneTwister's; mask is NativeSeedHolder's. */
public final class CipherMask {
    public static int value() {
        return MersenneTwister.nextInt();
    }

    public static int mask() {
        return NativeSeedHolder.intSeed();
    }
}
