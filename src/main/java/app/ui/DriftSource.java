package app.ui;

/** Seed source under the name its callers use: the value is RandomSource2's (its masks are of that family). */
public final class DriftSource {
    public static int value() {
        return RandomSource2.nextInt2();
    }
}
