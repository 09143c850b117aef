package app.ui;

/** Seed source under the name its callers use: the value is SeedGenerator's. */
public final class vU {
    public static int eo() {
        return SeedGenerator.intSeed();
    }
}
