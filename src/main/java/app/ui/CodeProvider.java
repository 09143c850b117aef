package app.ui;

/** Seed source under the name its callers use: the value is NativeSeedHolder's. */
public final class CodeProvider {
    public static int code() {
        return NativeSeedHolder.intSeed();
    }
}
