package app.ui;

/** Seed source under the name its callers use: the value is RandomSource2's. */
public final class CipherPepper {
    public static int pepper() {
        return RandomSource2.nextInt2();
    }
}
