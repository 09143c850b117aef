package app.ui;

/** An entry of the event tracker's registry: its name, and the key that its values are stored under. */
public interface PreferenceStore {
    String getName();

    String getValue();
}
