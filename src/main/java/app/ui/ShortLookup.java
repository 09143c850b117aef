/*
 * Builds one short array in the static initializer and publishes it under six static names that
 * all point at the same array.
 */
package app.ui;

public class ShortLookup {
    public static short[] values;

    static {
        int seed = ArraySeed.seed();
        // The size comes from ArraySeed.seed() XOR a constant, so it is known only when the class
        // loads.
        short[] table = new short[seed ^ 0x9b800e71];
        // Fails early when the computed size is too small for the table
        short probe = table[45];
        table[0] = 0;
        table[1] = 25237;
        table[2] = 25127;
        table[3] = 25031;
        table[4] = 24443;
        table[5] = 24359;
        table[6] = 24203;
        table[7] = 23671;
        table[8] = 23593;
        table[9] = 22993;
        table[10] = 22871;
        table[11] = 22769;
        table[12] = 22691;
        table[13] = 22573;
        table[14] = 21683;
        table[15] = 21589;
        table[16] = 21517;
        table[17] = 21407;
        table[18] = 21319;
        table[19] = 20183;
        table[20] = 20113;
        table[21] = 19267;
        table[22] = 19181;
        table[23] = 18541;
        table[24] = 18451;
        table[25] = 18367;
        table[26] = 18269;
        table[27] = 17419;
        table[28] = 17341;
        table[29] = 17231;
        table[30] = 17123;
        table[31] = 17029;
        table[32] = 16937;
        table[33] = 16843;
        table[34] = 15803;
        table[35] = 15733;
        table[36] = 15643;
        table[37] = 15551;
        table[38] = 14249;
        table[39] = 14143;
        table[40] = 14011;
        table[41] = 13907;
        table[42] = 13829;
        table[43] = 13723;
        table[44] = 13669;
        table[45] = 13553;
        // Any slots past index 45 keep their default of zero.
        values = table;
    }

    // Other names its callers index the table by.
    public static short[] KEYS = values;
    public static short[] TABLE = values;
    public static short[] entries = values;
    public static short[] keys = values;
    public static short[] table = values;
}
