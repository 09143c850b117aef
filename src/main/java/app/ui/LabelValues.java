package app.ui;

/** The label that a cache path starts with; it is a hidden string, so it is empty. */
public class LabelValues {
    public static final String label = "";
}
