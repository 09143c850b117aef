/*
 * An empty holder that cannot be instantiated: the private constructor blocks creation from
 * outside.
 */
package app.ui;

public final class UtilityHolder6 {
    private UtilityHolder6() {
    }
}
