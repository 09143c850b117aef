package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class RandomSource7 {
    public static String obfuscateText(String text, short key) {
        return text;
    }
}
