package app.ui;

/** Text that a label starts and a digest's hex digits follow. */
public class RegistryProperties {
    private final StringBuilder text = new StringBuilder();

    public RegistryProperties(String label) {
        if (label != null) text.append(label);
    }

    public void append(String part) {
        text.append(part);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
