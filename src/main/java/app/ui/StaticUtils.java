/*
 * Holder for static helpers that cannot be created or extended from outside.
 */
package app.ui;

public abstract class StaticUtils {
    /**
     * Being private, this constructor blocks instantiation, and no class outside this one's body
     * can extend it.
     */
    private StaticUtils() {
    }

}
