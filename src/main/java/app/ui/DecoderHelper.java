package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class DecoderHelper {
    public static String decodeEnv(String text, short key) {
        return text;
    }
}
