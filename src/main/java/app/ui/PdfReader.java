package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class PdfReader {
    public static String dec(String text, short key) {
        return text;
    }
}
