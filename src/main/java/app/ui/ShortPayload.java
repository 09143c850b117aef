package app.ui;

/** The key table that ViewBinders13's message decoding reads, over ShortLookup's table as the other key tables. */
public class ShortPayload {
    public static final short[] Id = ShortLookup.values;
}
