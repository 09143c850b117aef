package app.ui;

/** Seed source under the name its callers use: the value is SplitMixRandom's. */
public final class CipherOffset {
    public static int value() {
        return SplitMixRandom.nextInt();
    }

    public static int offset() {
        return SplitMixRandom.nextInt();
    }
}
