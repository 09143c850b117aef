package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/** One entry's JSON object in the event tracker's store. */
public class JsonHolder {
    final EventTracker owner;
    final JSONObject object;

    public JsonHolder(EventTracker owner, JSONObject object) {
        this.owner = owner;
        this.object = object;
    }

    /** Puts an empty object under [key] when the entry has none yet, as the tracker does for the entry itself. */
    public void ensureKey(String key) throws JSONException {
        if (!object.has(key)) {
            object.put(key, new JSONObject());
        }
    }
}
