package app.ui;

/** Seed source under the name its callers use: the value is RandomSource2's. */
public final class SgG {
    public static int zp() {
        return RandomSource2.nextInt2();
    }
}
