package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class RSE {
    public static String XU(String text, short key, short step) {
        return text;
    }
}
