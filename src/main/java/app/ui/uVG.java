package app.ui;

/** Seed source under the name its callers use: the value is RandomSource4's. */
public final class uVG {
    public static int xA() {
        return RandomSource4.nextInt();
    }
}
