package app.ui;

/**
 * Key table under the names its callers index: each is ShortLookup's table. Its seed members
 * are SeedGenerator's.
 */
public class MaskTable extends SeedGenerator {
    public static final short[] table = ShortLookup.values;
}
