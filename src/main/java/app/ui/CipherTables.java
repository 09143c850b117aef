package app.ui;

/** Key table under the names its callers index: each is ShortLookup's table. */
public final class CipherTables {
    public static final short[] SHIFTS = ShortLookup.values;
}
