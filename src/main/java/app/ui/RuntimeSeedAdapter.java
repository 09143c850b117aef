package app.ui;

/** A cursor over a text's chars under the name its callers use: StringCursor's. */
public class RuntimeSeedAdapter extends StringCursor {
    public RuntimeSeedAdapter(String text) {
        super(text);
    }
}
