package app.ui;

/** Seed source under the name its callers use: the value is RandomSource4's. */
public final class CipherSalt {
    public static int value() {
        return RandomSource4.nextInt();
    }

    public static int salt() {
        return RandomSource4.nextInt();
    }

    public static int get() {
        return RandomSource4.nextInt();
    }
}
