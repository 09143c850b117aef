package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The entries that the event tracker knows, by name. */
public class EntryRegistry {
    private final Map<String, Object> table = new HashMap<>();

    public Map<String, Object> getTable() {
        return table;
    }
}
