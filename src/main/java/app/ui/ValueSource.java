package app.ui;

/**
 * Seed source under the name its callers use: the value is SplitMixRandom's. provider is the
 * object that a reflective getter is called on; nothing sets it.
 */
public class ValueSource extends SplitMixRandom {
    public static Object provider;
}
