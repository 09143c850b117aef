package app.ui;

/** Seed source under the name its callers use: the value is MersenneTwister's. */
public final class UTG {
    public static int HJ() {
        return MersenneTwister.nextInt();
    }
}
