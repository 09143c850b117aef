package app.ui;

/**
 * Key table under the names its callers index: each is ShortLookup's table. Its seed
 * member is NativeSeedHolder's.
 */
public final class KeyStream {
    public static final short[] KEYS = ShortLookup.values;

    public static int nextKey() {
        return NativeSeedHolder.intSeed();
    }
}
