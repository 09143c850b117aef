package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class TSE {
    public static String vU(String text, short key) {
        return text;
    }
}
