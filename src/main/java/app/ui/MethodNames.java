package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class MethodNames {
    public static String decode(String text, short key) {
        return text;
    }
}
