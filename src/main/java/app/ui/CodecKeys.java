package app.ui;

/** Key table under the names its callers index: each is ShortLookup's table. */
public final class CodecKeys {
    public static final short[] KEYS = ShortLookup.values;
}
