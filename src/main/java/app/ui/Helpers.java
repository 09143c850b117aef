/*
 * A final class with a private constructor and no other members, so it can't be instantiated.
 */
package app.ui;

public final class Helpers {
    private Helpers() {}
}
