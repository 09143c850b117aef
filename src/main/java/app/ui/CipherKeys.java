package app.ui;

/**
 * Key table under the names its callers index: each is ShortLookup's table. Its seed
 * member is SplitMixRandom's.
 */
public final class CipherKeys {
    public static final short[] KEYS = ShortLookup.values;
    public static final short[] TABLE = ShortLookup.values;
    public static final short[] VALUES = ShortLookup.values;
    public static final short[] table = ShortLookup.values;

    public static int base() {
        return SplitMixRandom.nextInt();
    }
}
