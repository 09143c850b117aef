package app.ui;

/** Key table under the names its callers index: each is ShortLookup's table. */
public final class DecodeKeys {
    public static final short[] TABLE = ShortLookup.values;
    public static final short[] table = ShortLookup.values;
}
