package app.ui;

/** Seed source under the name its callers use: the value is MersenneTwister's. */
public final class CharSalt {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
