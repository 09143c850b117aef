package app.ui;

public class PlaceholderBase {
    public PlaceholderBase() {}

    /** The form that EmptyPlaceholder6 calls; its value is not kept. */
    public PlaceholderBase(Object value) {}
}
