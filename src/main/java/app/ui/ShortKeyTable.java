package app.ui;

/**
 * Key table under the names its callers index: each is ShortLookup's table. Its seed members
 * are RandomSource's.
 */
public class ShortKeyTable extends RandomSource {
    public static final short[] KEYS = ShortLookup.values;
    public static final short[] VALUES = ShortLookup.values;
    public static final short[] keys = ShortLookup.values;
}
