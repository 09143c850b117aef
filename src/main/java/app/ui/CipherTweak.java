package app.ui;

/** Seed source under the name its callers use: the value is RandomSource3's. */
public final class CipherTweak {
    public static int value() {
        return RandomSource3.nextInt3();
    }

    public static int tweak() {
        return RandomSource3.nextInt3();
    }
}
