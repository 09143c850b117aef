/*
 * ByteKey wraps a byte array so it can serve as a value key in hashed and sorted collections.
 * Equality and hash are computed from the array contents, not its identity. Ordering goes by
 * length first, then by the signed difference of the first unequal byte. toString renders each
 * byte through a format pattern that BindingFactory2.unscrambleText builds from seed values.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class ByteKey implements Comparable {
    /**
     * The array is stored as passed, not copied, so changing it after the key is placed in a
     * HashMap or TreeMap breaks later lookups.
     */
    public final byte[] bytes;

    public ByteKey(byte[] bt) {
        bytes = bt;
    }

    @Override
    public boolean equals(Object o) {
        // The cast throws ClassCastException for any argument that is not a ByteKey, and a null
        // argument throws NullPointerException when .bytes is read.
        return Arrays.equals(bytes, ((ByteKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return compareBytes((ByteKey) o);
    }

    public int compareBytes(ByteKey bt) {
        // A shorter array always sorts first: [9] against [1,2] returns 1 - 2 = -1.
        int diff = bytes.length - bt.bytes.length;
        if (diff != 0) {
            return diff;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Bytes are signed, so 0x80 (-128) sorts before 0x01, and [1,2] against [1,5] returns
            // -3.
            diff = bytes[i] - bt.bytes[i];
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Both key and seed are recomputed for every byte, so each byte's pattern depends on
            // the SeedStore and SeedSource2 values at that moment.
            int key = SeedStore.getSeed() ^ (0x6c191bf0 | 0xa725d529) & (~1813584880 | ~-1490692823);
            int seed = SeedSource2.getSeedInt();
            // (seed | key) & (~seed | ~key) equals seed ^ key; with seed 6 and key 3 it gives 7 &
            // ~2 = 5.
            sb.append(String.format(BindingFactory2.unscrambleText("", (short) ((seed | key) & (~seed | ~key))), b));
        }
        return sb.toString();
    }
}
