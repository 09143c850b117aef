package app.ui;

/** Seed source under the name its callers use: value and get and current are RandomSource4's; seed is RandomSource3's. */
public final class CipherSeed {
    public static int value() {
        return RandomSource4.nextInt();
    }

    public static int get() {
        return RandomSource4.nextInt();
    }

    public static int current() {
        return RandomSource4.nextInt();
    }

    public static int seed() {
        return RandomSource3.nextInt3();
    }
}
