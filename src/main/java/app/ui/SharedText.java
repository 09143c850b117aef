package app.ui;

/** Holds a hidden string that its caller sets (empty, as the hidden strings are). */
public class SharedText {
    public static String value = "";
}
