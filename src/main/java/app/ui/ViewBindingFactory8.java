/*
 * Inflates Android layouts and binds their child views into binding holder objects, and also adds
 * fragments, decodes strings and makes reflective calls. Each bind method finds its children one
 * at a time with ViewBindings.findChildViewById, using resource ids built from constant bit
 * expressions or from seed helpers XORed with masks, and nests each lookup inside the previous
 * success. When a child is missing, the id that failed is turned into its resource name. That name
 * is appended to a decoded message prefix and thrown as a NullPointerException. The inflate
 * methods inflate the root without attaching it, optionally add it to the parent, and then hand it
 * to a bind helper.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.lang.reflect.Field;

/**
 * Declares no fields, so its methods share no state within this class and interact only through
 * the static helpers they call.
 */
public class ViewBindingFactory8 {

    /**
     * Callers must pass a frame id that exists in the activity's current view hierarchy, or the
     * fragment cannot be placed when the transaction runs.
     */
    public static void addFragment(@NonNull FragmentManager supportFragmentManager, @NonNull Fragment fragment, @IdRes int frameId) {
        try {
            // This housekeeping call sits in its own try block, so any exception from it is
            // swallowed and never stops the fragment from being added.
            TaskRegistry.cleanExpired();
        } catch (Exception e) {
            // ignored
        }
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        ft.add(frameId, fragment);
        // commitAllowingStateLoss lets the commit go through even after the host has saved its
        // state, but the transaction can then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @NonNull
    public static AvatarBinding inflateAvatar(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent with attach false means the root gets no layout params from a
        // parent, so its layout_* attributes have no effect until it is added somewhere.
        return ViewBinders3.inflateBoundItem(layoutInflater, null, false);
    }

    @NonNull
    public static ImageTextBinding8 inflateImageText(@NonNull LayoutInflater layoutInflater) {
        // Same null-parent, unattached inflation as inflateAvatar, routed to the card item helper.
        return ViewBinders3.inflateCardItem(layoutInflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflateProgress(@NonNull LayoutInflater layoutInflater) {
        // Same null-parent, unattached inflation as inflateAvatar, routed to the default item
        // helper.
        return ViewBinders3.inflateDefaultItem(layoutInflater, null, false);
    }

    @NonNull
    public static TextBinding2 inflateAndBindText(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to inflate only so it can build the root's layout params, while the
        // attach flag stays false. When attachToParent is true, parent must be non-null because
        // addView is then called on it directly.
        @NonNull android.view.View root = inflater.inflate(0x209e55f0 ^ 0x5f925439, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The bind step runs after any addView, so the binding wraps the same root whether or not
        // that root was attached.
        return LayoutBinder.bindFrameLayout(root);
    }

    @NonNull
    public static ShimmerImageBinding inflateAndBindShimmerImage(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The form (a|b)&(~a|~b) is a bitwise XOR of a and b, so the layout id is the XOR of two
        // constants. If the result names no layout, inflate throws Resources.NotFoundException.
        @NonNull android.view.View root = inflater.inflate((0x6fddcdc8 | 0x10d1cfe7) & (~1876807112 | ~282185703), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutBinder.bindShimmerImage(root);
    }

    @NonNull
    public static CardPairBinding bindCardView(android.view.View rootView) {
        if (rootView != null) {
            return new CardPairBinding((CardView) rootView, (CardView) rootView);
        }
        // Java evaluates & before ^, so this is ((A|B) & (~a|~b)) ^ C, meaning the XOR of two
        // constants XORed with a third.
        int mask = (0x63a75c74 | 0x1e12a428) & (~1671912564 | ~504538152) ^ 0x824a1eb6;
        int mask2 = SeedGenerator.intSeed() ^ 0x647f8e0c;
        int seed = RandomSource.getSeedInt();
        // The form ~mask & seed | ~seed & mask equals seed ^ mask, and the short cast keeps only
        // the low 16 bits. For example, seed 0x12345678 with mask 0x00000001 gives 0x12345679,
        // which becomes the key 0x5679.
        String message = StringDecoder.decryptString("", (short) (~mask & seed | ~seed & mask),
                (short) (RandomSource.getSeedInt() ^ mask2));
        throw new NullPointerException(message);
    }

    @NonNull
    public static PairBinding bindDualView(android.view.View rootView) {
        // A null root is the only failure case here. A non-null root that is not a DateTimePicker
        // fails at the cast with ClassCastException.
        if (rootView == null) {
            int mask = SplitMixRandom.nextInt() ^ (~93846017 & 0x4f0ec6f9 | ~1326368505 & 0x597fa01);
            // The decoder's key is the XOR of a fresh MersenneTwister value with mask, truncated
            // to a short.
            String message = ViewBinders15.decryptString("", (short) (MersenneTwister.nextInt() ^ mask));
            throw new NullPointerException(message);
        }
        // One DateTimePicker fills both fields, so the root view and the named child are the same
        // object.
        return new PairBinding((DateTimePicker) rootView, (DateTimePicker) rootView);
    }

    @NonNull
    public static ToolbarLayoutBinding inflateToolbarLayout(@NonNull LayoutInflater layoutInflater) {
        // The same unattached, null-parent inflation pattern as the other single-argument inflate
        // methods.
        return ViewBinders3.inflateRowItem(layoutInflater, null, false);
    }

    @NonNull
    public static ItemInfoBinding inflateAndBindItemInfo(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int seed = SplitMixRandom.nextInt();
        int mask = (0x3fff53ca | 0xa6a5b6c) & (~1073697738 | ~174742380);
        // The layout id is seed ^ mask, so it depends on what SplitMixRandom.nextInt() returns at
        // this moment. An id that names no layout makes inflate throw Resources.NotFoundException.
        @NonNull android.view.View root = inflater.inflate((seed | mask) & (~seed | ~mask), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must hold the image and text children that bindImageAndTextViews-style helpers
        // look up, or that helper throws NullPointerException.
        return LayoutBinder.bindImageAndTextViews(root);
    }

    @NonNull
    public static FrameBinding5 bindFrameLayout(@NonNull android.view.View rootView) {
        int seed = SplitMixRandom.nextInt();
        // (seed | C) & (~seed | ~c) is seed ^ C, so the StatusView id is computed from the current
        // seed.
        int id = (seed | 0x35900c37) & (~seed | ~898632759);
        StatusView statusView = (StatusView) ViewBindings.findChildViewById(rootView, id);
        if (statusView != null) {
            // The cast to FrameLayout assumes the root of this layout is a FrameLayout; any other
            // root type throws ClassCastException.
            return new FrameBinding5((FrameLayout) rootView, statusView);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message. If
        // the id itself is not a valid resource, this call throws Resources.NotFoundException
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        int mask = (~151240185 & 0x7502f16 | ~122695446 & 0x903bdf9) ^ 0xf1ac0e29;
        int seed2 = MersenneTwister.nextInt();
        int seed3 = NativeSeedHolder.intSeed();
        // The thrown message is a decoded prefix with the missing resource name appended. Both
        // short keys are seed values XORed with masks.
        throw new NullPointerException(BindingFactory8.decryptString("", (short) ((seed3 | mask) & (~seed3 | ~mask)),
                (short) (NativeSeedHolder.intSeed() ^ (~-2017357061 & seed2 | ~seed2 & 0x87c192fb))).concat(missingId));
    }

    @NonNull
    public static FragmentPagerBinding inflateFragmentPager(@NonNull LayoutInflater layoutInflater) {
        // Forwards with a null parent and attach false, so the root is never attached here.
        return inflateAndBindFragmentPager(layoutInflater, null, false);
    }

    @NonNull
    public static IndicatorBinding2 bindDotsIndicator(@NonNull android.view.View rootView) {
        // The first id is a constant bit expression. It is also the id reported if the
        // DotsIndicator lookup fails.
        int id = ~1679116744 & 0x1b1c4bc6 | ~454839238 & 0x641549c8;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
        if (dotsIndicator != null) {
            int seed = SplitMixRandom.nextInt();
            int mask = 0x4487d8a8 ^ 0x7117d62e;
            // id is reassigned to seed ^ mask before the second lookup, so a missing
            // TouchViewPager reports the pager's id, not the indicator's.
            id = ~mask & seed | ~seed & mask;
            TouchViewPager touchViewPager = (TouchViewPager) ViewBindings.findChildViewById(rootView, id);
            if (touchViewPager != null) {
                return new IndicatorBinding2((ConstraintLayout) rootView, dotsIndicator, touchViewPager);
            }
        }
        // Both failure paths fall through to here, and id still holds whichever lookup failed
        // last.
        String missingId = rootView.getResources().getResourceName(id);
        int seed = RandomSource.getSeedInt();
        // (seed | K) & (~seed | ~K) equals seed ^ K, which produces this mask.
        int mask = (seed | 0xfa1b81b7) & (~seed | ~-98860617);
        int seed2 = SplitMixRandom.nextInt();
        // Java evaluates & before ^ only inside the parentheses here. The second key is a fresh
        // SplitMixRandom value XORed with a constant made from three XORed literals.
        throw new NullPointerException(ViewBindingFactory6.decodeString("", (short) ((seed2 | mask) & (~seed2 | ~mask)),
                (short) (SplitMixRandom.nextInt() ^ (0x6e30c0cc ^ 0x3312c55 ^ 0x6d019cb8))).concat(missingId));
    }

    @NonNull
    public static ImageTitleBinding bindImageAndTextViews(@NonNull android.view.View rootView) {
        int seed = RandomSource3.nextInt3();
        int mask = ~273707130 & 0x58cd2baa | ~1489841066 & 0x1050707a;
        // The image id is seed ^ mask, read from RandomSource3.
        int id = ~mask & seed | ~seed & mask;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The first text id is a plain XOR of two constants and does not depend on any seed.
            id = 0x4cda8669 ^ 0x33d383f5;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                int seed2 = RandomSource4.nextInt();
                int mask2 = ~1199148452 & 0x621558bb | ~1645566139 & 0x47798da4;
                // The second text id is seed2 ^ mask2, written in the (a|b)&(~a|~b) form.
                id = (seed2 | mask2) & (~seed2 | ~mask2);
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    // Binding succeeds only when the image and both text views were all found. The
                    // root is cast to ConstraintLayout.
                    return new ImageTitleBinding((ConstraintLayout) rootView, imageView, textView, textView2);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The key is a RandomSource2 value XORed with a constant XOR, cast to short.
        throw new NullPointerException(LayoutBinders3.decodeString("",
                (short) (RandomSource2.nextInt2() ^ (0x5c275277 ^ 0x5c2716bd))).concat(missingId));
    }

    @NonNull
    public static FragmentPagerBinding inflateAndBindFragmentPager(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int seed = MersenneTwister.nextInt();
        // The layout id is the current MersenneTwister value XORed with a constant, using the
        // (a|b)&(~a|~b) form.
        @NonNull android.view.View root = inflater.inflate((seed | 0x7327735) & (~seed | ~120747829), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutBinder.bindFragmentContainer(root);
    }

    @NonNull
    public static FormBinding4 inflateForm(@NonNull LayoutInflater layoutInflater) {
        // Single-argument form: null parent, not attached.
        return ViewBinders3.inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static CardItemBinding8 inflateCardItem(@NonNull LayoutInflater layoutInflater) {
        // Delegates to a different helper class than the other card inflater. The root is still
        // left unattached.
        return ViewBindingHelper4.inflateFromAxe(layoutInflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding2 bindFiveTextViews(@NonNull android.view.View rootView) {
        // The first child is looked up as a plain View, so any view type with this id is accepted.
        int id = RandomSource2.nextInt2() ^ (0x36fe9b82 ^ 0x7dd39f17);
        android.view.View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            // Three constants XORed together give this id. Each later id is a separate constant
            // expression.
            id = 0x7d12b119 ^ 0x208872c0 ^ 0x2293c613;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = (0x261ea0d | 0x7d68ec83) & (~39971341 | ~2104028291);
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = (0x66e76c40 | 0x19ee6add) & (~1726442560 | ~435055325);
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        id = (0x1862240e | 0x676b22c1) & (~409084942 | ~1735074497);
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            // Success requires the first view and all four text views. A failure
                            // at any step leaves id set to that step's value for the message.
                            return new ConstraintTextBinding2((ConstraintLayout) rootView, view, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The mask is a NativeSeedHolder value XORed with a constant XOR, and the key below is
        // seed ^ mask truncated to a short.
        int mask = NativeSeedHolder.intSeed() ^ (0x3d3b0473 ^ 0xf607bc9d);
        int seed = SeedGenerator.intSeed();
        throw new NullPointerException(LayoutBinder.decryptText("",
                (short) ((seed | mask) & (~seed | ~mask))).concat(missingId));
    }

    @NonNull
    public static RecyclerLayoutBinding3 bindRecyclerLayout(@NonNull android.view.View rootView) {
        int mask = (0x4b51ff9f | 0x19c0c117) & (~1263665055 | ~432062743);
        // The form ~K & mask | ~mask & k builds the id from mask and a constant. This first child
        // is the included layout.
        int id = ~764952509 & mask | ~mask & 0x2d983fbd;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            // The included view is bound right away. If its own children are missing, that inner
            // bind throws before the later lookups in this method run.
            ListItemBinding3 bind = LayoutBinders7.bindGuidedConstraintLayout(view);
            // Three XORed constants give the StatusView id.
            id = 0x3fc308a8 ^ 0x23a16912 ^ 0x636b60ce;
            StatusView statusView = (StatusView) ViewBindings.findChildViewById(rootView, id);
            if (statusView != null) {
                int seed = RandomSource.getSeedInt();
                int mask2 = (0x34ea6f5b | 0xb1f89a36) & (~887779163 | ~-1309107658);
                // The image id is seed ^ mask2, written in the ~m&s | ~s&m form.
                id = ~mask2 & seed | ~seed & mask2;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    int seed2 = RandomSource4.nextInt();
                    int mask3 = (0x79157674 | 0x5c79a743) & (~2031449716 | ~1551476547);
                    id = ~mask3 & seed2 | ~seed2 & mask3;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        // Java evaluates & before ^, so this is ((A|B) & (~a|~b)) ^ C.
                        id = (0x1ce4d426 | 0x395e696a) & (~484758566 | ~962488682) ^ 0x5ab3b900;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // The root must be a ConstraintLayout. The included binding is stored
                            // along with the four directly found children.
                            return new RecyclerLayoutBinding3((ConstraintLayout) rootView, bind, statusView, imageView, linearLayout, recyclerView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        int seed = RandomSource.getSeedInt();
        int mask2 = (0x3dfc8d09 | 0xc7e74110) & (~1039961353 | ~-941145840);
        // mask3 is seed ^ mask2, and the key below is seed2 ^ mask3 cut to 16 bits.
        int mask3 = (seed | mask2) & (~seed | ~mask2);
        int seed2 = RandomSource3.nextInt3();
        short key = (short) ((seed2 | mask3) & (~seed2 | ~mask3));
        // The output buffer is sized to the input string's length. new String(chars, 0, index)
        // keeps only the slots the loop actually filled.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the message prefix character by character
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            // The operation is chosen per character from that character's value, and mask and
            // unmask are its paired transforms.
            CipherOperation op = CipherOperation.forIndex(ch);
            int masked = op.mask(ch);
            short[] table = ShortLookup.values;
            // Salts cycle through ShortLookup.values by position. An empty table would make the
            // modulo throw ArithmeticException.
            short salt = table[index % table.length];
            int doubled = key + key;
            // (a&b)+(a|b) equals a+b, so doubled is key+key and shift is doubled+index. For
            // example, key 3 at index 2 gives doubled 6 and shift 8.
            int shift = (doubled & index) + (doubled | index);
            // mixed is salt ^ shift. Continuing the example, salt 5 with shift 8 gives 13.
            int mixed = (salt | shift) & (~salt | ~shift);
            // The (x&y)+(x|y) form is plain addition, so the operation unmasks mixed + masked.
            chars[index] = op.unmask((mixed & masked) + (mixed | masked));
            index++;
        }
        // The decoded prefix comes first and the missing resource's name is appended after it.
        String message = new String(chars, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }

    @NonNull
    public static ShimmerLoadingBinding bindShimmerLayout(@NonNull android.view.View rootView) {
        // The first child id is a NativeSeedHolder value XORed with a constant, and the child is
        // accepted as any View type.
        int id = NativeSeedHolder.intSeed() ^ 0xb435ebf6;
        android.view.View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            int mask = 0x3e1b5edf ^ 0x3058a46a;
            // mask is an XOR of two constants, and the ShimmerFrameLayout id is mask XORed with a
            // third constant.
            id = (mask | 0x714afe8b) & (~mask | ~1900740235);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout != null) {
                id = ~1115666499 & 0x3d76be40 | ~1031192128 & 0x427fb843;
                TextView tv_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tv_title != null) {
                    int seed = MersenneTwister.nextInt();
                    int mask2 = (0x770e0139 | 0x703970fb) & (~1997406521 | ~1882812667);
                    // The position text id is seed ^ mask2, with the seed read from
                    // MersenneTwister.
                    id = ~mask2 & seed | ~seed & mask2;
                    TextView tv_position = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tv_position != null) {
                        int mask3 = (0x77b31006 | 0x631a20a8) & (~2008223750 | ~1662656680);
                        id = ~1805661699 & mask3 | ~mask3 & 0x6ba03603;
                        TextView tv_des = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_des != null) {
                            // The tag text id is a MersenneTwister value XORed directly with a
                            // constant.
                            id = MersenneTwister.nextInt() ^ 0x737718b;
                            TextView tv_tag = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_tag != null) {
                                // Binding needs all six children. The root is cast to
                                // ConstraintLayout.
                                return new ShimmerLoadingBinding((ConstraintLayout) rootView, view, shimmerFrameLayout, tv_title, tv_position, tv_des, tv_tag);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        int mask = 0x537bea25 ^ 0x6c504485;
        int mask2 = ~-1059835670 & mask | ~mask & 0xc0d430ea;
        int seed = RandomSource2.nextInt2();
        int mask3 = ~-2116256596 & 0x4a07cd76 | ~1242025334 & 0x81dc7cac;
        int mask4 = (seed | mask3) & (~seed | ~mask3);
        int seed2 = NativeSeedHolder.intSeed();
        // key1 is seed2 ^ mask2 and key2 is seed3 ^ mask4, each cut to a short. Both seeds come
        // from separate NativeSeedHolder calls.
        short key1 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
        int seed3 = NativeSeedHolder.intSeed();
        short key2 = (short) ((seed3 | mask4) & (~seed3 | ~mask4));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int masked = op.mask(ch);
            short[] table = ShortLookup.values;
            short salt = table[index % table.length];
            // (k&k)+(k|k) is k+k, so sum starts at twice key1.
            int sum = (key1 & key1) + (key1 | key1);
            int step = index * key2;
            // carry-propagating addition of step to sum
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            // mixed is sum ^ salt.
            int mixed = ~sum & salt | ~salt & sum;
            // carry-propagating addition of masked to mixed
            while (masked != 0) {
                int partial = mixed ^ masked;
                masked = (mixed & masked) << 1;
                mixed = partial;
            }
            chars[index] = op.unmask(mixed);
            // (i&1)+(i|1) equals i+1, so index advances by one per character. That also makes
            // index the count of filled slots.
            index = (index & 1) + (index | 1);
        }
        String message = new String(chars, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }

    @NonNull
    public static DetailBinding7 inflateAndBindDetail(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int seed = RandomSource3.nextInt3();
        // The detail layout id is the current RandomSource3 value XORed with a constant.
        @NonNull android.view.View root = inflater.inflate((seed | 0x48985918) & (~seed | ~1217943832), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must contain whatever children bindButtonLayout requires, or that helper
        // throws.
        return LayoutBinder.bindButtonLayout(root);
    }

    @NonNull
    public static ConstraintFormBinding bindEditTextViews(@NonNull android.view.View rootView) {
        // The lookups below are nested in declaration order, and each needs every earlier one to
        // have succeeded. The first missing child stops the chain, and its id is the one reported.
        int id = (0x4a8c79d5 | 0x35857966) & (~1250720213 | ~897939814);
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = RandomSource3.nextInt3() ^ (0x277f67a4 ^ 0x6fe23f1e);
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = ~1415640947 & 0x2b69f6fa | ~728364794 & 0x5460f773;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (editText2 != null) {
                    id = 0x26c32264 ^ 0x59ca23ee;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (editText3 != null) {
                        int mask = 0x1b5792e4 ^ 0x27e95584;
                        id = ~1136117483 & mask | ~mask & 0x43b7c6eb;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (editText4 != null) {
                            int seed = SeedGenerator.intSeed();
                            int mask2 = 0xe6e6919 ^ 0xeae766ca;
                            id = ~mask2 & seed | ~seed & mask2;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (editText5 != null) {
                                int seed2 = SeedGenerator.intSeed();
                                id = (seed2 | 0xe4890f24) & (~seed2 | ~-460779740);
                                EditText editText6 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (editText6 != null) {
                                    // & binds tighter than ^, so the logo id is the RandomSource4
                                    // value XORed with the result of the whole (A|B)&(~a|~b)
                                    // constant.
                                    id = RandomSource4.nextInt() ^ (0x60783464 | 0x4514e411) & (~1618490468 | ~1158997009);
                                    ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageLogo != null) {
                                        int seed3 = RandomSource.getSeedInt();
                                        // The form ~K & seed3 | ~seed3 & k builds the
                                        // hidden-number container id from seed3 and a constant.
                                        id = ~-2062355397 & seed3 | ~seed3 & 0x8512f43b;
                                        LinearLayout isHideNumberField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (isHideNumberField != null) {
                                            int mask3 = ~1211156361 & 0x17d14fab | ~399593387 & 0x4830c789;
                                            id = (mask3 | 0x20e88b02) & (~mask3 | ~552110850);
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout != null) {
                                                int seed4 = RandomSource4.nextInt();
                                                id = (seed4 | 0x256cd117) & (~seed4 | ~627888407);
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout2 != null) {
                                                    id = 0x613fd5dd ^ 0x1e36d6af;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout3 != null) {
                                                        int seed5 = MersenneTwister.nextInt();
                                                        id = ~121074914 & seed5 | ~seed5 & 0x73774e2;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (linearLayout4 != null) {
                                                            id = SeedGenerator.intSeed() ^ 0xe4890ad2;
                                                            ObservableScrollView scrollView = (ObservableScrollView) ViewBindings.findChildViewById(rootView, id);
                                                            if (scrollView != null) {
                                                                id = 0x41afacb6 ^ 0x3ea6a9d4;
                                                                android.view.View layoutTbl = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutTbl != null) {
                                                                    // The toolbar include is bound as soon as it is
                                                                    // found. A failure inside bindRelative throws before
                                                                    // the remaining text views are searched.
                                                                    ToolbarBinding toolbarBinding = ViewBinders6.bindRelative(layoutTbl);
                                                                    id = SplitMixRandom.nextInt() ^ 0x35900c99;
                                                                    TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView1 != null) {
                                                                        int seed6 = SplitMixRandom.nextInt();
                                                                        id = ~898632944 & seed6 | ~seed6 & 0x35900cf0;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView2 != null) {
                                                                            int seed7 = MersenneTwister.nextInt();
                                                                            int mask4 = 0x731777f0 ^ 0x7420056b;
                                                                            id = ~mask4 & seed7 | ~seed7 & mask4;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView3 != null) {
                                                                                int seed8 = MersenneTwister.nextInt();
                                                                                int mask5 = (0x28bc3ebc | 0x2f8b4f21)
                                                                                        & (~683425468 | ~797658913);
                                                                                id = ~mask5 & seed8 | ~seed8 & mask5;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView4 != null) {
                                                                                    id = 0x1fb611f6 ^ 0x60bf1632;
                                                                                    android.view.View layoutNote = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutNote != null) {
                                                                                        // The root is cast to ConstraintLayout, and every
                                                                                        // child found above is passed to the binding
                                                                                        // constructor in lookup order.
                                                                                        return new ConstraintFormBinding((ConstraintLayout) rootView, cardView, editText, editText2, editText3, editText4, editText5, editText6, imageLogo, isHideNumberField, linearLayout, linearLayout2, linearLayout3, linearLayout4, scrollView, toolbarBinding, textView1, textView2, textView3, textView4, layoutNote);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The reported name is that of the last id assigned before the chain broke.
        String missingId = rootView.getResources().getResourceName(id);
        int seed = RandomSource4.nextInt();
        int mask = 0x5dcba3a7 ^ 0x7ae786c;
        int seed2 = RandomSource3.nextInt3();
        int mask2 = ~932451154 & seed2 | ~seed2 & 0x37941352;
        // & binds tighter than ^, so key1 is SeedGenerator.intSeed() ^ seed ^ mask, cut to a
        // short.
        short key1 = (short) (SeedGenerator.intSeed() ^ (seed | mask) & (~seed | ~mask));
        int seed3 = SeedGenerator.intSeed();
        String string = StringDecoder2.decryptString("", key1,
                (short) ((seed3 | mask2) & (~seed3 | ~mask2))).concat(missingId);
        throw new NullPointerException(string);
    }

    public static void throwUnchecked(final Throwable pThrowable) {
        // The explicit type argument makes T a RuntimeException, so a checked exception passes
        // through without being declared.
        ViewBindingFactory8.<RuntimeException>sneakyRethrow(pThrowable);
    }

    /**
     * Generic casts are erased at runtime, so the cast to T does nothing. The original throwable
     * is thrown unchanged and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable pThrowable) throws T {
        throw (T) pThrowable;
    }

    /**
     * The output has one character per cursor step. The short parameter acts as the key, and each
     * character is unmasked by the operation its own value selects.
     */
    public static String decodeChars(String string, short length) {
        int buffer[] = new int[string.length()];
        int p = 0;

        StringCursor st = new StringCursor(string);
        while (st.hasNext()) {
            int ch = st.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int masked = op.mask(ch);

            short[] table = ShortLookup.values;
            // Salts repeat every table.length positions. An empty table would throw
            // ArithmeticException here.
            short salt = table[p % table.length];

            // (x&x)+(x|x) is x+x, so doubled is twice the key, and shift is doubled+p by the
            // (a&b)+(a|b) identity.
            int doubled = (length & length) + (length | length);
            int shift = (doubled & p) + (doubled | p);
            // ~shift & salt | ~salt & shift is shift ^ salt, and masked is added to it before
            // unmasking. For example, doubled 4 at p 1 gives shift 5, and salt 2 then gives
            // 7+masked.
            buffer[p] = op.unmask((~shift & salt | ~salt & shift) + masked);

            p++;
        }

        return new String(buffer, 0, p);
    }

    public static ReflectField getStaticFieldValue() {
        int mask = RandomSource4.nextInt() ^ 0x5a6595d9;
        int mask2 = ~1434400048 & 0x16018c0c | ~369200140 & 0x557f3530;
        int mask3 = (mask2 | 0x437e8499) & (~mask2 | ~1132364953);
        int seed = SeedGenerator.intSeed();
        int seed2 = SeedGenerator.intSeed();
        // The decoded string is used below as a fully qualified class name for Class.forName, with
        // two short keys each built as seed XOR mask.
        String clNm = StringDecoder3.decryptString("", (short) (~mask & seed | ~seed & mask),
                (short) ((seed2 | mask3) & (~seed2 | ~mask3)));
        int mask4 = RandomSource2.nextInt2() ^ 0xcbdbd8cd;
        int seed3 = RandomSource.getSeedInt();
        int seed4 = RandomSource4.nextInt();
        short l = (short) (~mask4 & seed4 | ~seed4 & mask4);
        // f is a RandomSource4 value XORed with seed3 ^ constant, and l is seed4 ^ mask4. Both are
        // cut to shorts.
        short f = (short) (RandomSource4.nextInt() ^ (seed3 | 0x5e42906) & (~seed3 | ~98838790));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            // Multiplication comes first, so each character has (index*f)^l subtracted from its
            // masked value before unmasking.
            chars[index] = op.unmask(op.mask(ch) - (index * f ^ l));
            index = (index & 1) + (index | 1);
        }
        String fN = new String(chars, 0, index);

        Object staticField = null;
        try {
            Class<?> c = Class.forName(clNm);
            Field field;
            if (0 != 0) {
                field = c.getField(fN);
            } else {
                // getDeclaredField finds a field of any access level, but only one declared on
                // that exact class, not one inherited from a superclass.
                field = c.getDeclaredField(fN);
            }
            // setAccessible lets a non-public field be read. get(null) works only for a static
            // field, since there is no instance to read from.
            field.setAccessible(true);
            staticField = field.get(null);
        } catch (final Throwable e) {
            // ignore
        }
        // This cast sits outside the try block, so a value of another type throws
        // ClassCastException to the caller.
        return (ReflectField) staticField;
    }

    public static void runReflectiveCall() {
        int seed = SplitMixRandom.nextInt();
        int mask = 0x1479adde ^ 0xa11f5105;
        int mask2 = (seed | mask) & (~seed | ~mask);
        int seed2 = RandomSource2.nextInt2();
        int seed3 = NativeSeedHolder.intSeed();
        // key1 is seed3 ^ mask2, and mask2 is itself seed ^ mask. key2 is a NativeSeedHolder value
        // XORed with seed2 ^ constant.
        short key1 = (short) (~mask2 & seed3 | ~seed3 & mask2);
        short key2 = (short) (NativeSeedHolder.intSeed() ^ (~-874804139 & seed2 | ~seed2 & 0xcbdb8c55));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int masked = op.mask(ch);
            int step = index * key2;
            // For each position, mixed is (index*key2) ^ key1. It is then added to the masked
            // character through the (x&y)+(x|y) identity.
            int mixed = (step | key1) & (~step | ~key1);
            chars[index] = op.unmask((mixed & masked) + (mixed | masked));
            index = (index & 1) + (index | 1);
        }
        String dl = new String(chars, 0, index);
        int mask3 = RandomSource4.nextInt() ^ 0xa59a08db;
        // The second argument is decoded inline from a key of RandomSource value ^ mask3. Both
        // decoded strings are passed to the reflective call unchanged.
        ViewBindingUtils2.invokeReflective(dl, StringDecoder4.decodeString("", (short) (RandomSource.getSeedInt() ^ mask3)));
    }

    public static String decode(String text, short key1) {
        // Returns exactly what decodeChars gives for the same text and key. decodeBlank,
        // decodeMessage, decodeString, getText and unscrambleText below are identical one-line
        // wrappers.
        return ViewBindingFactory8.decodeChars(text, key1);
    }

    public static String decodeBlank(String text, short key1) {
        return ViewBindingFactory8.decodeChars(text, key1);
    }

    public static String decodeMessage(String text, short key1) {
        return ViewBindingFactory8.decodeChars(text, key1);
    }

    public static String decodeString(String text, short key1) {
        return ViewBindingFactory8.decodeChars(text, key1);
    }

    public static String getText(String text, short key1) {
        return ViewBindingFactory8.decodeChars(text, key1);
    }

    public static ToolbarLayoutBinding inflateBinding(LayoutInflater inflater) {
        // Same result as inflateToolbarLayout: null parent, not attached.
        return ViewBindingFactory8.inflateToolbarLayout(inflater);
    }

    public static String unscrambleText(String text, short key1) {
        return ViewBindingFactory8.decodeChars(text, key1);
    }

    public static DialogBinding inflateAndBindDialog(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The dialog, footer, header and menu forwarders pass their three arguments through
        // unchanged, so the attach rules are whatever each helper applies.
        return BindingInflaters.inflateAndAttachDialog(inflater, parent, attach);
    }

    public static FooterBinding inflateAndBindFooter(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return LayoutBindings6.inflateFooter(inflater, parent, attach);
    }

    public static HeaderBinding inflateAndBindHeader(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return LayoutBindings6.inflateHeader(inflater, parent, attach);
    }

    public static MenuBinding inflateAndBindMenu(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return LayoutBindings6.inflateMenu(inflater, parent, attach);
    }

    public static TextBinding2 inflateCreditItem(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Same as inflateAndBindText. attach true needs a non-null parent, because addView is
        // called on it.
        return inflateAndBindText(inflater, parent, attach);
    }

    public static String decodeText(String text, short key1) {
        // The single-key overload forwards to BindingFactory2 and the two-key overload to
        // BindingFactory8. The key count alone decides which decoder runs.
        return BindingFactory2.unscrambleText(text, key1);
    }

    public static String decodeText(String text, short key1, short key2) {
        return BindingFactory8.decryptString(text, key1, key2);
    }
}
