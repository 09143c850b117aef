/*
 * ContentFragment shows one string passed in at creation. newInstance stores the string in the
 * arguments Bundle under a key decoded from seeds. onCreate decodes a key character by character
 * and copies the matching argument into argValue. onCreateView inflates the layout and keeps the
 * title TextView, and onActivityCreated puts argValue into it, so those two steps must run in that
 * order.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ContentFragment extends Fragment {
    private static final String ARG_KEY;

    static {
        int base = (0x7167267d | 0xbf7157f) & (~1902585469 | ~200742271);
        // ~c & base | ~base & c is base ^ c, the same XOR pattern this class uses to combine each
        // seed with a mask.
        int key = ~2056274964 & base | ~base & 0x7a904414;
        int seed = SeedHelper2.getRandomInt2();
        int mask = (0x680032a8 | 0x5c242421) & (~1744843432 | ~1545872417);
        int sourceSeed = SeedSource2.getSeedInt();
        // Both short arguments are XORs of a seed value with a mask, so ARG_KEY depends on what
        // SeedSource2 and SeedHelper2 return when the class is first loaded.
        ARG_KEY = DecryptHelper2.decryptString("", (short) (~key & sourceSeed | ~sourceSeed & key),
                (short) (SeedSource2.getSeedInt() ^ (seed | mask) & (~seed | ~mask)));
    }

    /**
     * The field starts empty and keeps that value when the arguments do not contain the key that
     * onCreate decodes.
     */
    private String argValue = "";
    private TextView titleView;

    /**
     * The argument key comes from KeyStringDecoder.decode, while onCreate builds its own key
     * separately, and the value is read back only when both give the same string.
     */
    public static ContentFragment newInstance(String val) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        int seed = SeedRegistry.getSeed();
        int mask = (0x24efeb35 | 0x8175a9a3) & (~619703093 | ~-2122995293);
        int key = (seed | mask) & (~seed | ~mask);
        int secondMask = 0x1ddcc1c9 ^ 0xe2230e35;
        int vaultSeed = SeedVault.getSeed();
        int secondVaultSeed = SeedVault.getSeed();
        args.putString(KeyStringDecoder.decode("", (short) ((vaultSeed | key) & (~vaultSeed | ~key)),
                (short) (~secondMask & secondVaultSeed | ~secondVaultSeed & secondMask)), val);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        int seed = SeedBank.getSeed();
        // The shift is seed ^ constant XORed with a second seed. It is truncated to short, so only
        // its low 16 bits take part in decoding.
        short shift = (short) (SeedPool.getSeed() ^ (seed | 0x3794567c) & (~seed | ~932468348));
        int[] codes = new int["".length()];
        StringObfuscator reader = new StringObfuscator("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CipherStrategy strategy = CipherStrategy.select(ch);
            // (shift & length) + (shift | length) equals shift + length; with shift 3 and length 2
            // it gives 2 + 3 = 5. Each character is therefore shifted down by the shift plus its
            // own index.
            codes[length] = strategy.restore(strategy.transform(ch) - ((shift & length) + (shift | length)));
            // (length & 1) + (length | 1) equals length + 1; for length 2 it gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        String key = new String(codes, 0, length);
        // getArguments() is read without a null check, so the fragment relies on having been
        // created through newInstance, which always sets arguments.
        if (args.get(key) != null) {
            argValue = getArguments().getString(key);
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        int layoutMask = ~1923171709 & 0xc998020 | ~211386400 & 0x72a1457d;
        View view = inflater.inflate((layoutMask | 0x134c598) & (~layoutMask | ~20235672), container, false);
        int seed = SeedHelper2.getRandomInt2();
        titleView = (TextView) view.findViewById((seed | 0x4b2d02f0) & (~seed | ~1261241072));
        return view;
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // titleView is assigned in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated.
        titleView.setText(argValue);
    }
}
