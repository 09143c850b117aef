package app.ui;

/**
 * Key table under the names its callers index: each is ShortLookup's table. Its seed members
 * are RandomSource's.
 */
public class ShiftTable extends RandomSource {
    public static final short[] KEYS = ShortLookup.values;
    public static final short[] OFFSETS = ShortLookup.values;
    public static final short[] SHIFTS = ShortLookup.values;
    public static final short[] VALUES = ShortLookup.values;
    public static final short[] shifts = ShortLookup.values;
}
