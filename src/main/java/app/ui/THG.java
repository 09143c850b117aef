package app.ui;

/** Seed source under the name its callers use: the value is SplitMixRandom's. */
public final class THG {
    public static int UU() {
        return SplitMixRandom.nextInt();
    }
}
