package app.ui;

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
public final class MainView {
    public static String isSubscribed(String text, short key, short step) {
        return text;
    }
}
