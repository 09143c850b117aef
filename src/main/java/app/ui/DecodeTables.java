package app.ui;

/** Key table under the names its callers index: each is ShortLookup's table. */
public final class DecodeTables {
    public static final short[] KEY_TABLE = ShortLookup.values;
}
