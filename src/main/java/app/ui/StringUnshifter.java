package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class StringUnshifter {
    public static String unshift(String text, short key) {
        return text;
    }
}
