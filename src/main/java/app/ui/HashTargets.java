package app.ui;

/** The hash that a stored key is checked against: the hidden key's, and hidden strings are empty. */
public class HashTargets {
    public static final int expected = "".hashCode();
}
