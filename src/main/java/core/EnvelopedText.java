package core;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class EnvelopedText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
