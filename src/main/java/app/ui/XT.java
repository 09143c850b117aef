package app.ui;

/** Seed source under the name its callers use: the value is RandomSource3's. */
public final class XT {
    public static int TJ() {
        return RandomSource3.nextInt3();
    }
}
