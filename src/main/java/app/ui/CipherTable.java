package app.ui;

/** Key table under the names its callers index: each is ShortLookup's table. */
public final class CipherTable {
    public static final short[] KEYS = ShortLookup.values;
    public static final short[] MASKS = ShortLookup.values;
    public static final short[] SHIFTS = ShortLookup.values;
    public static final short[] keys = ShortLookup.values;
    public static final short[] table = ShortLookup.values;
}
