package app.ui;

/**
 * A holder with no members that cannot be instantiated.
 */
public final class ConstantsHolder6 {

    private ConstantsHolder6() {
    }
}
