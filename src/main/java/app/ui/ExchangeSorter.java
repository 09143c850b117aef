/*
 * Builds three static values once, when the class loads, and sorts exchange items in place.
 */
package app.ui;

import com.garvario.mymobione.data.response.exchange.ExchangeItem;
import com.garvario.mymobione.eventbus.bonus.EnumSortingType;

import java.util.Collections;
import java.util.List;

public class ExchangeSorter {
    public static final String emptyString;
    public static EnumSortingType defaultSort;
    public static String label;

    static {
        int nameKey = (0x2295412 | 0x177f8421) & (~36262930 | ~394232865) ^ 0xeaa9506d;
        int key = KeySource.key();
        // (key | nameKey) & (~key | ~nameKey) is key ^ nameKey, truncated to a short.
        emptyString = StringDecoder.decode("\\PO\\STMWV", (short) ((key | nameKey) & (~key | ~nameKey)));
        defaultSort = EnumSortingType.NEW;
        int mask = MaskSource.mask();
        int maskKey = 0x605fd529 ^ 0x1861828e;
        int maskPart = ~maskKey & mask | ~mask & maskKey;
        int salt = SaltSource.salt();
        short base = (short) (~maskPart & salt | ~salt & maskPart);
        short step = (short) (SaltSource.salt() ^ (0x58fa222f | 0x58fa7ac8) & (~1492787759 | ~1492810440));
        // Runtime-decoded label
        int[] decoded = new int["j.17\u007f=M?T".length()];
        StringCursor cursor = new StringCursor("j.17\u007f=M?T");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int value = op.mask(ch);
            short[] table = ShortLookup.values;
            // The table index wraps with modulo, so strings longer than the table reuse its
            // entries.
            short tableEntry = table[index % table.length];
            int sum = base + base;
            int addend = index * step;
            // The loop adds without +: XOR gives the sum without carries, and the AND shifted left
            // gives the carries. For 5 + 3 it goes 6 with carry 2, then 4 with carry 4, then 0
            // with carry 8, then 8.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mixed = tableEntry ^ sum;
            // (a & b) + (a | b) equals a + b; for example 6 and 3 give 2 + 7 = 9.
            decoded[index] = op.unmask((mixed & value) + (mixed | value));
            index++;
        }
        // index counts the characters read, so the array is used in full.
        label = new String(decoded, 0, index);
    }

    public static void sortItems(List<ExchangeItem> items) {
        // Collections.sort reorders the caller's list itself; the order comes from
        // PointSortComparator.
        Collections.sort(items, new PointSortComparator());
    }
}
