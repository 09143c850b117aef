package app.ui;

/** Key table under the names its callers index: each is ShortLookup's table. */
public final class JB {
    public static final short[] UU = ShortLookup.values;
}
