package app.ui;

/**
 * The obfuscator's check of a restored state against its store. The app registers no check for
 * it (the store's class and field are looked up by hidden names), so it returns at once.
 */
public final class IntegrityChecker3 {
    public static void dispatchField(int[] data, ReflectJsonStore store) {
    }
}
