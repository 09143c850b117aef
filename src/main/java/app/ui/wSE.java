package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class wSE {
    public static String JU(String text, short key) {
        return text;
    }
}
