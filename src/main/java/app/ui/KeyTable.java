/*
 * Each of the sixteen array fields copies one reference, not the contents. All of them point at
 * the same array, so a write through any name shows through every other name and through
 * ShortLookup.values.
 */
package app.ui;

/**
 * Key table under the names its callers index: each is ShortLookup's table. Its seed members
 * are RandomSource4's.
 */
public class KeyTable extends RandomSource4 {
    /**
     * final only stops the field from being reassigned; the array's elements can still be changed.
     */
    public static final short[] ENTRIES = ShortLookup.values;
    public static final short[] KEY = ShortLookup.values;
    public static final short[] KEYS = ShortLookup.values;
    public static final short[] MASKS = ShortLookup.values;
    public static final short[] OFFSETS = ShortLookup.values;
    public static final short[] SHIFTS = ShortLookup.values;
    public static final short[] STEPS = ShortLookup.values;
    public static final short[] TABLE = ShortLookup.values;
    public static final short[] VALUES = ShortLookup.values;
    /**
     * Names that differ only by case, such as ENTRIES and entries, are separate fields in Java,
     * yet they hold the same array.
     */
    public static final short[] entries = ShortLookup.values;
    public static final short[] keys = ShortLookup.values;
    public static final short[] masks = ShortLookup.values;
    public static final short[] offsets = ShortLookup.values;
    public static final short[] shifts = ShortLookup.values;
    public static final short[] shorts = ShortLookup.values;
    public static final short[] values = ShortLookup.values;
}
