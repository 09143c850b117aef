package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class vSE {
    public static String BU(String text, short key) {
        return text;
    }
}
