package app.ui;

/** The text whose hash a reversed number is matched against; it is a hidden string, so it is empty. */
public class HashReference {
    public static final String value = "";
}
