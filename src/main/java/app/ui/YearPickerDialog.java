/*
 * Shows a dialog whose view is a DateTimePicker limited to the years from the current one through
 * fifty years ahead, with a SummaryClickListener on the positive button and a DialogClickHandler
 * on the negative one. newInstanceWithFlags stores three booleans in the fragment arguments under
 * keys decoded at runtime, and onCreate reads three booleans back into firstFlag, secondFlag and
 * thirdFlag. Each key decoding maps every code point to a value, shifts it by amounts built from
 * seeds and constants, and maps it back.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.joda.time.DateTime;

public class YearPickerDialog extends DialogFragment {
    /**
     * Final, and assigned exactly once in the static block below.
     */
    private static final String KEY_FLAG_ONE;
    private static final String KEY_FLAG_TWO;
    private static final String KEY_FLAG_THREE;
    /**
     * Set through setListener; stays null until then.
     */
    ResultCallback4 listener;
    /**
     * Filled from the fragment arguments in onCreate; it keeps its false default when the
     * arguments are null.
     */
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;

    // Keys are kept encoded and decoded when the class is loaded.
    static {
        int seed = SeedProvider.seed();
        // (a | b) & (~a | ~b) is a ^ b, a pattern used throughout this class, so mask is the XOR
        // of two constants and firstBase is seed ^ mask.
        int mask = (0x2b0ac717 | 0xd11117ef) & (~722126615 | ~-787408913);
        int firstBase = (seed | mask) & (~seed | ~mask);
        int secondMask = ~357232221 & 0x1c2bce6f | ~472632943 & 0x154aee5d;
        // RandomSource3.nextInt3 returns the same cached value on every call, so both draws for
        // KEY_FLAG_ONE see one value.
        int random = RandomSource3.nextInt3();
        // Each short cast keeps only the low 16 bits; for example, (short) 0x12345678 is 0x5678.
        KEY_FLAG_ONE = StringDecoder.decode("", (short) ((random | firstBase) & (~random | ~firstBase)),
                (short) (RandomSource3.nextInt3() ^ (secondMask | 0x9617c81) & (~secondMask | ~157383809)));
        int offsetMask = 0x22d52eaf ^ 0x22d51486;
        int seed2 = RandomSource2.nextInt2();
        int key = KeyProvider.key();
        // ~m & k | ~k & m is another way of writing k ^ m.
        short offset = (short) (~offsetMask & key | ~key & offsetMask);
        short shift = (short) (KeyProvider.key() ^ (seed2 | 0x342403b6) & (~seed2 | ~874775478));
        // Sized by the encoded string's char count, which is enough because each code point takes
        // at least one char; the final String uses only the first index entries.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = offset + index;
            // Adds value to sum without using +: XOR gives the carry-free sum and the shifted AND
            // gives the carries, repeating until no carry remains. For example, 5 + 3 steps
            // through (6,2), (4,4), (0,8) and ends at (8,0).
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Each output code point is the mapped value plus offset, index and shift.
            codePoints[index] = mapper.fromValue(sum + shift);
            // (i & 1) + (i | 1) equals i + 1, since a & b plus a | b is a + b; for example, i = 2
            // gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        KEY_FLAG_TWO = new String(codePoints, 0, index);
        int xorMask = 0x3eb7d444 ^ 0x519aff00;
        int thirdMask = ~1865240256 & xorMask | ~xorMask & 0x6f2d4ec0;
        int thirdKey = MersenneTwister.nextInt();
        short thirdOffset = (short) (~thirdMask & thirdKey | ~thirdKey & thirdMask);
        short thirdShift = (short) (MersenneTwister.nextInt() ^ (0x7652dee1 | 0x7652eec1) & (~1985142497 | ~1985146561));
        int[] thirdCodePoints = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // (x & i) + (x | i) is x + i, so this subtracts thirdOffset plus the index before the
            // loop below adds thirdShift.
            int value = mapper.toValue(codePoint) - ((thirdOffset & thirdIndex) + (thirdOffset | thirdIndex));
            int carry = thirdShift;
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            thirdCodePoints[thirdIndex] = mapper.fromValue(value);
            int step = 1;
            // Increments thirdIndex by one through the same carry loop.
            while (step != 0) {
                int partial = thirdIndex ^ step;
                step = (thirdIndex & step) << 1;
                thirdIndex = partial;
            }
        }
        KEY_FLAG_THREE = new String(thirdCodePoints, 0, thirdIndex);
    }

    /**
     * Leaves the arguments bundle empty, so onCreate reads all three flags as false;
     * Bundle.getBoolean returns false for a missing key.
     */
    public static YearPickerDialog newInstance() {
        Bundle args = new Bundle();
        YearPickerDialog fragment = new YearPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the three booleans under three keys decoded one after another, each from seed-provider
     * values mixed with constants. They are read back in onCreate only if these keys match the
     * ones onCreate derives.
     */
    public static YearPickerDialog newInstanceWithFlags(boolean isFilterEnable, boolean isTaxable, boolean isFuturePay) {
        Bundle args = new Bundle();
        int seed = SeedGenerator.intSeed();
        int mask = (0x39c77652 | 0x4c6e83b0) & (~969373266 | ~1282311088);
        // The first key comes from ViewBindingUtils.decodeString, given two 16-bit parameters
        // built from seed values XORed with constants.
        args.putBoolean(ViewBindingUtils.decodeString("",
                (short) (NativeSeedHolder.intSeed() ^ (seed | 0x647f86b6) & (~seed | ~1686079158)),
                (short) (NativeSeedHolder.intSeed() ^ (mask | 0x8a560c29) & (~mask | ~-1974072279))), isFilterEnable);
        int firstMask = (0x1ef9cdaa | 0xe106668a) & (~519687594 | ~-519674230);
        int xorMask = (0x7f07acad | 0x66282d83) & (~2131209389 | ~1713909123);
        int secondMask = ~-422574281 & xorMask | ~xorMask & 0xe6d00737;
        int nativeSeed = NativeSeedHolder.intSeed();
        short offset = (short) (~firstMask & nativeSeed | ~nativeSeed & firstMask);
        int nativeSeed2 = NativeSeedHolder.intSeed();
        short shift = (short) (~secondMask & nativeSeed2 | ~nativeSeed2 & secondMask);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // sum starts at offset; the first loop then adds index and the second adds the code
            // point value, each by carry propagation.
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // shift is subtracted only after both additions.
            codePoints[index] = mapper.fromValue(sum - shift);
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        args.putBoolean(new String(codePoints, 0, index), isTaxable);
        int thirdMask = ~-974277269 & 0x3a1222a2 | ~974267042 & 0xc5edb56b;
        int maskSeed = MaskProvider.mask();
        int nativeSeed3 = NativeSeedHolder.intSeed();
        short thirdOffset = (short) ((nativeSeed3 | thirdMask) & (~nativeSeed3 | ~thirdMask));
        short thirdFactor = (short) (NativeSeedHolder.intSeed() ^ (~-1516618754 & maskSeed | ~maskSeed & 0xa59a3bfe));
        int[] thirdCodePoints = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // key is index * thirdFactor XOR thirdOffset, and (key & value) + (key | value) adds
            // it to value.
            int product = thirdIndex * thirdFactor;
            int key = (product | thirdOffset) & (~product | ~thirdOffset);
            thirdCodePoints[thirdIndex] = mapper.fromValue((key & value) + (key | value));
            int step = 1;
            while (step != 0) {
                int partial = thirdIndex ^ step;
                step = (thirdIndex & step) << 1;
                thirdIndex = partial;
            }
        }
        args.putBoolean(new String(thirdCodePoints, 0, thirdIndex), isFuturePay);
        // A fresh fragment receives the filled bundle; the flags take effect only when onCreate
        // reads them.
        YearPickerDialog fragment = new YearPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            int mask = ~731632415 & 0x2b9befa5 | ~731639717 & 0x2b9bd31f;
            int seed = RandomSource2.nextInt2();
            // The first key comes from ViewBinders2.decodeString, given one 16-bit parameter.
            firstFlag = arguments.getBoolean(ViewBinders2.decodeString("", (short) (~mask & seed | ~seed & mask)));
            Bundle secondArguments = getArguments();
            int key = MersenneTwister.nextInt();
            int xorMask = ~208201110 & 0x7456d76e | ~1951848302 & 0xc68e596;
            int offsetMask = ~xorMask & key | ~key & xorMask;
            int factorBase = ~759453608 & 0x71a42535 | ~1906582837 & 0x2d4457a8;
            int factorMask = ~1558194864 & factorBase | ~factorBase & 0x5ce02ab0;
            int seed1 = RandomSource2.nextInt2();
            short offset = (short) (~offsetMask & seed1 | ~seed1 & offsetMask);
            int seed2 = RandomSource2.nextInt2();
            short factor = (short) (~factorMask & seed2 | ~seed2 & factorMask);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = DecodeTable.KEYS;
                // + binds tighter than ^, so this subtracts table[index % length] ^ (index *
                // factor + offset); the modulo reuses the table cyclically for keys longer than
                // it.
                codePoints[index] = mapper.fromValue(value - (table[index % table.length] ^ index * factor + offset));
                index = (index & 1) + (index | 1);
            }
            secondFlag = secondArguments.getBoolean(new String(codePoints, 0, index));
            Bundle thirdArguments = getArguments();
            int maskSeed = MaskProvider.mask();
            int thirdMaskBase = (0x69c15343 | 0x33a4d501) & (~1774277443 | ~866440449);
            int thirdMask = (maskSeed | thirdMaskBase) & (~maskSeed | ~thirdMaskBase);
            int thirdKey = KeyProvider.key();
            short thirdOffset = (short) ((thirdKey | thirdMask) & (~thirdKey | ~thirdMask));
            int[] thirdCodePoints = new int["".length()];
            StringCursor thirdCursor = new StringCursor("");
            int thirdIndex = 0;
            while (thirdCursor.hasNext()) {
                int codePoint = thirdCursor.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = DecodeTable.KEYS;
                // The table value is XORed with thirdOffset plus index, summed by the carry loop,
                // and that result is subtracted from each code point.
                short tableValue = table[thirdIndex % table.length];
                int sum = thirdOffset;
                int carry = thirdIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                thirdCodePoints[thirdIndex] = mapper.fromValue(value - (tableValue ^ sum));
                thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
            }
            // getBoolean returns false when the decoded key is absent from the bundle.
            thirdFlag = thirdArguments.getBoolean(new String(thirdCodePoints, 0, thirdIndex));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The layout resource id is computed from two constants and inflated with no parent, so
        // the inflated root is cast straight to DateTimePicker; the cast fails if that layout's
        // root has another type.
        DateTimePicker dateTimePicker = (DateTimePicker) LayoutInflater.from(getContext())
                .inflate((0x607ad511 | 0x1f76d599) & (~1618662673 | ~527881625), null);
        // Years run from the current calendar year, read through Joda-Time DateTime, to fifty
        // years later.
        dateTimePicker.setMinYear(new DateTime().getYear());
        dateTimePicker.setMaxYear(new DateTime().getYear() + 50);
        // AlertDialog.Builder setters return the same builder, so buttonBuilder and builder are
        // one object, and the negative button set below still reaches the created dialog. The
        // message and the positive button text are string resource ids computed from constants.
        AlertDialog.Builder buttonBuilder = builder.setView(dateTimePicker).setMessage((0x11241ffa | 0x6e361a1a) & (~287580154 | ~1849039386))
                .setPositiveButton(0x688b452a ^ 0xf79ff35 ^ 0x18e0baa9, new SummaryClickListener(this, dateTimePicker));
        DialogClickHandler negativeHandler = new DialogClickHandler(this);
        int seed = SeedGenerator.intSeed();
        // The negative button's text resource id is a seed value XORed with a constant, and its
        // handler receives this fragment.
        buttonBuilder.setNegativeButton(~-460190202 & seed | ~seed & 0xe4920e06, negativeHandler);
        return builder.create();
    }

    /**
     * Replaces any callback set earlier.
     */
    public void setListener(ResultCallback4 listener) {
        this.listener = listener;
    }
}
