package app.ui;

/** Key table under the names its callers index: each is ShortLookup's table. */
public final class DecodeTable {
    public static final short[] KEYS = ShortLookup.values;
    public static final short[] SHIFTS = ShortLookup.values;
    public static final short[] VALUES = ShortLookup.values;
    public static final short[] keys = ShortLookup.values;
}
