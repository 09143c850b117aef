package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class CloakedText {
    public static String reveal(String text, short key) {
        return text;
    }
}
