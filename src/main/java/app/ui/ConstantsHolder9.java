/*
 * Uninstantiable holder with a private constructor and no members.
 */
package app.ui;

public final class ConstantsHolder9 {
    private ConstantsHolder9() {
    }
}
