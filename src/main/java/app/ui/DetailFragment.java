/*
 * Fragment that shows one image loaded from a URL passed in its arguments. newInstance stores the
 * URL in a Bundle under a key built at runtime, and onCreate rebuilds a key and reads the URL
 * back. onCreateView inflates the layout and finds the ImageView, and onActivityCreated loads the
 * URL into that view with Glide, with an error drawable. The layout, view and drawable ids are
 * derived from seed calls and constants at runtime. onActivityCreated relies on imageUrl and
 * imageView being set by the earlier callbacks.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class DetailFragment extends Fragment {

    private ImageView imageView;
    /**
     * Computed once, when the class loads, from two seed sources and fixed masks.
     */
    private static final String ARGUMENT_KEY;

    static {
        int keyMask = ~-159085502 & 0x97b1941 | ~159062337 & 0xf6848c42;
        int seed = RandomSource2.nextInt2();
        int keyMaskB = ~-874778432 & seed | ~seed & 0xcbdbf0c0;
        int seedA = RandomSource.getSeedInt();
        int seedB = RandomSource.getSeedInt();
        // Both short keys are a seed XOR a mask, written as (~a & b | ~b & a) and (a | b) & (~a |
        // ~b).
        ARGUMENT_KEY = BindingFactory8.decryptString("", (short) (~keyMask & seedA | ~seedA & keyMask),
                (short) ((seedB | keyMaskB) & (~seedB | ~keyMaskB)));
    }

    private String imageUrl;

    /**
     * The URL goes into the fragment's arguments, so the framework restores it when the fragment
     * is recreated.
     */
    public static DetailFragment newInstance(String url) {
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        int keyMask = ~1561994980 & 0xe033a6f | ~235092591 & 0x5d1a26e4;
        int keyXor = RandomSource2.nextInt2() ^ (0x79e83180 | 0xb233c243) & (~2045260160 | ~-1305230781);
        // Key for the URL; onCreate must derive the same string, or getString returns null.
        bundle.putString(BindingFactoryKt.decodeText("", (short) (NativeSeedHolder.intSeed() ^ (~-1394153533 & keyMask | ~keyMask & 0xace6e7c3)),
                (short) (NativeSeedHolder.intSeed() ^ keyXor)), url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, imageUrl stays null.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            int seed = SeedGenerator.intSeed();
            int keyMask = ~-1648452644 & 0x63ed6e2 | ~104781538 & 0x9dbe9bdc;
            int keyXor = ~keyMask & seed | ~seed & keyMask;
            short keyA = (short) (SeedGenerator.intSeed() ^ (0x18b74724 | 0x18b702b2) & (~414664484 | ~414646962));
            int seedB = SeedGenerator.intSeed();
            short keyB = (short) (~keyXor & seedB | ~seedB & keyXor);
            // Sized to the source string's length; each code point fills one entry, and index
            // counts the entries filled.
            int[] encoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // adds index to keyA with xor and carry
                int sum = keyA;
                int carry = index;
                // The loop ends when no carry bits remain. For example, sum 5 and carry 3 give xor
                // 6 and carry 2, then xor 4 and carry 4, then xor 0 and carry 8, then xor 8 and
                // carry 0, so the sum is 8 = 5 + 3.
                while (carry != 0) {
                    int xorPart = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = xorPart;
                }
                // Each output is the masked input minus (keyA + index) plus keyB, unmasked by the
                // same operation that was chosen from the input code point.
                encoded[index] = op.unmask(masked - sum + keyB);
                index++;
            }
            // Only the first index entries form the key string.
            imageUrl = arguments.getString(new String(encoded, 0, index));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int seed = SplitMixRandom.nextInt();
        int layoutMask = 0x4824ff2f ^ 0x7db1f6b8;
        // The layout id is a seed XOR a constant. attachToRoot is false because the fragment
        // manager adds the returned view to the container itself.
        View rootView = inflater.inflate((seed | layoutMask) & (~seed | ~layoutMask), container, false);
        int seedB = SplitMixRandom.nextInt();
        int viewMask = ~988754998 & 0xf7f3fbb | ~259997627 & 0x3aef3436;
        // The view id is derived the same XOR way; the cast throws if the view with that id is not
        // an ImageView.
        imageView = (ImageView) rootView.findViewById(~viewMask & seedB | ~seedB & viewMask);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int seed = NativeSeedHolder.intSeed();
        // Loads imageUrl scaled with fitCenter. If the load fails it shows the drawable whose id
        // is seed XOR a constant, since 0xb434e938 and -1271600840 are the same int.
        com.bumptech.glide.Glide.with(this).load(imageUrl)
                .fitCenter()
                .error((seed | 0xb434e938) & (~seed | ~-1271600840))
                .into(imageView);
    }
}
