/*
 * A final class with only a private constructor, so it cannot be instantiated from outside or
 * subclassed.
 */
package app.ui;

public final class StaticHelper {

    private StaticHelper() {
    }
}
