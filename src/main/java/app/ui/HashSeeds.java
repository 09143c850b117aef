package app.ui;

/** The prefix whose hash is stored with a matching key; it is a hidden string, so it is empty. */
public class HashSeeds {
    public static final String prefix = "";
}
