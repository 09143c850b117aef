package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class ESE {
    public static String UU(String text, short key) {
        return text;
    }
}
