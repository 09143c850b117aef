package app.ui;

/** Seed source under the name its callers use: the value is SeedGenerator's. */
public final class CipherBase {
    public static int value() {
        return SeedGenerator.intSeed();
    }

    public static int base() {
        return SeedGenerator.intSeed();
    }
}
