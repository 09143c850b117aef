/*
 * Builds a fragment whose layout id, view ids and one view's visibility are computed at run time
 * from constant masks mixed with values from helper sources. newInstance stores a MultiLoginEntry
 * in the argument Bundle under a key from ViewBinders19.decodeString, and getEntry reads it back
 * under a key it builds inline, falling back to MultiLoginEntry.SETTINGS. onActivityCreated
 * attaches a PatternInputListener to the view found in onCreateView, so that view must exist
 * first.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvario.mymobione.settings.multilogin.MultiLoginEntry;

public class MultiLoginFragment extends BaseFragment2 {

    /**
     * Assigned once by the static initializer below, which transforms the characters of a source
     * string; nothing else writes it.
     */
    private static final String ENTRY_ARG_KEY;

    PatternLockView listView;
    TextView summaryView;
    TextView titleView;

    String emptyText = "";
    boolean showHeader = true;

    static {
        int mask = ~914392660 & 0x3c6c9719 | ~1013749529 & 0x36808654;
        int keyBase = ~183263844 & mask | ~mask & 0xaec6264;
        int seed = SeedSource.seedValue();
        int shiftBase = ~2017342726 & seed | ~seed & 0x783e3506;
        int value = RandomSource3.nextInt3();
        // Each `~a & b | ~b & a` form is a bitwise XOR of its operands, so key is keyBase XOR a
        // RandomSource3 value and shift is shiftBase XOR a second one.
        short key = (short) (~keyBase & value | ~value & keyBase);
        int value1 = RandomSource3.nextInt3();
        short shift = (short) (~shiftBase & value1 | ~value1 & shiftBase);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each character goes through its GlyphCodec: turned into a code, reduced by key plus its
        // position plus shift, then turned back, so the output at position i depends on i.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            // key + index, added bit by bit
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = codec.fromCode(code - offset - shift);
            // Adds one to index with the same carry loop; index is both the next write position
            // and, once the loop ends, the length passed to the String constructor.
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        ENTRY_ARG_KEY = new String(codes, 0, index);
    }

    /**
     * The decodeString key is built from two shorts, each a MaskSource value XORed with mask or
     * with mixKey.
     */
    public static MultiLoginFragment newInstance(MultiLoginEntry entry) {
        MultiLoginFragment fragment = new MultiLoginFragment();
        Bundle bundle = new Bundle();
        int mask = ~-1795456099 & 0x6b0453e7 | ~1795445735 & 0x94fb839d;
        int mix = MixSource.mixValue();
        int bits = (0x5c483e8 | 0xb0a22062) & (~96764904 | ~-1331552158);
        int mixKey = (mix | bits) & (~mix | ~bits);
        int value = MaskSource.maskValue();
        int value1 = MaskSource.maskValue();
        bundle.putSerializable(ViewBinders19.decodeString("", (short) (~mask & value | ~value & mask),
                (short) ((value1 | mixKey) & (~value1 | ~mixKey))), entry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id and every view id here come from constant arithmetic, and some also XOR a
        // run-time value from NativeSeedHolder.intSeed or RandomSource3.nextInt3, so the views
        // found depend on what those sources return.
        View view = inflater.inflate((~1780139060 & 0x13bae350 | ~331014992 & 0x6a1ac434) ^ 0x6ac27b5, container, false);

        int listMask = (0x62dd698b | 0x9c317b5) & (~1658677643 | ~163780533);
        listView = view.findViewById(~337083827 & listMask | ~listMask & 0x14177db3);
        int offset = NativeSeedHolder.intSeed();
        int summaryMask = ~-884026020 & 0x7f7b396c | ~2138782060 & 0xcb4ed55c;
        summaryView = view.findViewById(~summaryMask & offset | ~offset & summaryMask);
        titleView = view.findViewById(0xe6b648a ^ 0x4b0feeee ^ 0x3a6d8ce2);
        int value = RandomSource3.nextInt3();
        int hiddenMask = 0x51abc19b ^ 0x19369a2e;
        View hiddenView = view.findViewById(~hiddenMask & value | ~value & hiddenMask);
        int visibilityMask = ~886579996 & 0x7cd28f3f | ~2094174015 & 0x34d8231c;
        hiddenView.setVisibility(~1208658987 & visibilityMask | ~visibilityMask & 0x480aac2b);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No case is listed, so every item falls through and is reported as handled by returning
        // true.
        switch (item.getItemId()) {

        }

        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // listView is assigned in onCreateView, which the fragment lifecycle runs before this
        // callback; if it were still null this call would throw.
        listView.setOnPatternListener(new PatternInputListener(this));
    }

    /**
     * Returns SETTINGS when there are no arguments, and also when the value under the built key is
     * missing or is not a MultiLoginEntry, because instanceof is false for null.
     */
    final MultiLoginEntry getEntry() {
        Bundle args = getArguments();
        if (args == null) {
            return MultiLoginEntry.SETTINGS;
        }

        int seedMask = RandomSource2.nextInt2() ^ 0x3424695d;
        int keyValue = KeySource.keyValue();
        int keyMask = ~-908033815 & 0x5260fc66 | ~1382087782 & 0xc9e080e9;
        int seed = SeedSource.seedValue();
        short key = (short) (~seedMask & seed | ~seed & seedMask);
        short shift = (short) (SeedSource.seedValue() ^ (keyValue | keyMask) & (~keyValue | ~keyMask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = (key & index) + (key | index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode((sum & shift) + (sum | shift));
            index = (index & 1) + (index | 1);
        }
        String entryKey = new String(codes, 0, index);

        if (args.getSerializable(entryKey) instanceof MultiLoginEntry) {
            return (MultiLoginEntry) args.getSerializable(entryKey);
        }

        return MultiLoginEntry.SETTINGS;
    }

}
