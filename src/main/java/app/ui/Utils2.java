package app.ui;

/**
 * The only constructor is private and the class is final, so no instance can be created.
 */
public final class Utils2 {

    // Prevent instantiation
    private Utils2() { }
}
