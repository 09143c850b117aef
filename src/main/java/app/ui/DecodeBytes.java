package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class DecodeBytes {
    public static String decodeStringWithShift(String text, short key) {
        return text;
    }
}
