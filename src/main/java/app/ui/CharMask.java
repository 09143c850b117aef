package app.ui;

/** Seed source under the name its callers use: the value is RandomSource3's. */
public final class CharMask {
    public static int value() {
        return RandomSource3.nextInt3();
    }
}
