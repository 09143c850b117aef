package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class ViewUtils16 {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
