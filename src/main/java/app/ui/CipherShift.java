package app.ui;

/** Seed source under the name its callers use: the value is RandomSource2's. */
public final class CipherShift {
    public static int value() {
        return RandomSource2.nextInt2();
    }

    public static int shift() {
        return RandomSource2.nextInt2();
    }
}
