/*
 * Inflates layouts and binds their child views into holder objects, and swaps a fragment into a
 * container. Each inflate method follows one order: inflate against the parent without attaching,
 * add the root to the parent when asked, then pass the root to a separate binder such as
 * ViewBinders or CardBinders. Each bind method looks up its required children by id in a fixed
 * order and builds the holder only when every lookup succeeds. The first missing child ends the
 * chain, and a NullPointerException is thrown whose message ends with that child's resource name.
 * Many ids, layout ids and message keys are computed at call time from KeySeed, KeySalt, KeyMask,
 * KeyPad, KeyOffset, KeyShift, KeyBias and KeyNonce, so which resource a lookup targets depends on
 * what those calls return. Every method is static and the class keeps no state.
 */
package app.ui;

import android.content.DialogInterface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garvario.mymobione.R;

/**
 * Most computed ids use one of two bitwise forms that equal XOR in Java: (a | b) & (~a | ~b) and
 * ~b & a | ~a & b both give a ^ b when both spellings of b are the same number. For example, with
 * a = 0b1100 and b = 0b1010, a | b is 0b1110, ~a | ~b clears only bit 0b1000, and their AND is
 * 0b0110, which is a ^ b. Java's precedence puts & above ^ and ^ above |, and this decides the
 * grouping wherever these forms appear without outer parentheses.
 */
public class ViewBindingHelper4 {

    /**
     * 替换Fragment
     */
    public static void replaceFragment(FragmentManager _fragmentManager, Fragment _fragment, int _containerId) {
        // TaskRegistry cleanup is best effort: any Exception it throws is caught and dropped, so
        // the fragment swap still goes ahead. The cleanup is called once before the transaction is
        // opened and once after.
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception e) {
        }
        // The manager must be non-null, or this line throws before anything is replaced.
        FragmentTransaction _fragmentTransaction = _fragmentManager.beginTransaction();
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception e) {
        }
        // replace removes every fragment currently added to the container with this id and adds
        // the given one. The id must name a view in the host's hierarchy by the time the
        // transaction runs.
        _fragmentTransaction.replace(_containerId, _fragment);
        // commitAllowingStateLoss schedules the transaction rather than running it at once. Unlike
        // commit, it does not throw when the host's state has already been saved, but the change
        // can then be lost if the host is rebuilt from that saved state.
        _fragmentTransaction.commitAllowingStateLoss();
    }

    public static TextViewBinding inflateDefault(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and
        // putting it in a container is the caller's job.
        return BindingInflater.inflateTextViewBinding(inflater, null, false);
    }

    public static CardPairBinding inflateOptionalAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with the parent but attachToRoot false lets the inflater build layout params
        // suited to the parent while returning the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.layout_cm_card, parent, false);
        // Adding the root by hand gives the same tree as attaching during inflation. Because
        // addView is called on parent directly, parent must be non-null whenever attachToRoot is
        // true.
        if (attachToRoot) {
            parent.addView(root);
        }
        // The binder always receives the layout root, whether or not it was just attached.
        return ViewBinders.bindCardView(root);
    }

    public static PairBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Uses the same inflate-then-attach order as inflateOptionalAttach, for a different
        // layout, so the binder again sees the layout root and never the parent.
        View root = inflater.inflate(R.layout.layout_ad_zone_complex, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return ViewBinders.bindDualView(root);
    }

    public static ItemBinding inflateSimple(LayoutInflater inflater) {
        // No parent is given here either, so the root comes back detached.
        return BindingInflater.inflateItemBinding(inflater, null, false);
    }

    public static FrameBinding5 inflateWithRoot(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Layout id is masked with a runtime key
        int seed = KeySeed.seed();
        // 0x4b280484 and 1260913796 are the same number, so by the XOR identity the layout id is
        // seed ^ 0x4b280484, and it changes whenever seed changes.
        View root = inflater.inflate((seed | 0x4b280484) & (~seed | ~1260913796), parent, false);
        // parent must be non-null when attachToRoot is true.
        if (attachToRoot) {
            parent.addView(root);
        }
        // bindFrameLayout is given the inflated root, not parent.
        return ViewBinders.bindFrameLayout(root);
    }

    public static ScrollViewBinding bindHorizontalScroll(View rootView) {
        // A null root is reported explicitly here, before the cast below is attempted.
        if (rootView == null) {
            // padKey is pad() XORed with a constant. It is XORed again with mask() below and then
            // narrowed to a short, which keeps only the low 16 bits: for example, 0x12345678
            // becomes 0x5678.
            int padKey = KeyPad.pad() ^ 0x5e44ad3;
            String message = TextDecoder.decodeString("", (short) (KeyMask.mask() ^ padKey));
            throw new NullPointerException(message);
        }
        // No children are looked up; the root itself is wrapped. A root that is not a
        // HorizontalScrollView throws ClassCastException.
        return new ScrollViewBinding((HorizontalScrollView) rootView);
    }

    public static FragmentBinding inflateQuick(LayoutInflater inflater) {
        // Called with a null parent, so attaching is left to the caller.
        return BindingInflater.inflateFragmentBinding(inflater, null, false);
    }

    public static IndicatorBinding2 inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int salt = KeySalt.salt();
        int layoutMask = 0x18010d0 ^ 0x34151854;
        View root = inflater.inflate((salt | layoutMask) & (~salt | ~layoutMask), parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // bindDotsIndicator receives the inflated root whether or not it was attached.
        return ViewBinders.bindDotsIndicator(root);
    }

    public static ListBinding5 inflateBase(LayoutInflater inflater) {
        // Same detached inflation as the other single-argument inflaters.
        return BindingInflater.inflateListBinding(inflater, null, false);
    }

    public static ImageTitleBinding inflateContainer(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Because & binds tighter than |, the parenthesised part groups as (~A & B) | (~C & D)
        // over the four literals, and the layout id is offset() XORed with that result.
        View root = inflater.inflate(KeyOffset.offset() ^ (~1574849664 & 0x5aec3ad4 | ~1525430996 & 0x5dde4c80), parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return ViewBinders.bindImageAndTextViews(root);
    }

    public static RecyclerLayoutBinding inflateLite(LayoutInflater inflater) {
        // The parent is null, so the root is returned unattached.
        return BindingInflater.inflateRecyclerLayoutBinding(inflater, null, false);
    }

    public static TextRowBinding2 bindLinearLayout(View rootView) {
        // The id comes from the R class of the com.base.common package, not from the app's own R,
        // so the child must use that package's id.
        int id = com.base.common.R.id.cell_text;
        // findChildViewById searches the root's descendants but not the root itself. It returns
        // null when no descendant has the id or when the root is not a ViewGroup.
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The root is cast to LinearLayout only after the child is found; a root of any other
            // class throws ClassCastException here.
            return new TextRowBinding2((LinearLayout) rootView, textView);
        }
        // getResourceName gives the full "package:type/entry" name of the id that failed, which
        // becomes the tail of the message. It throws Resources.NotFoundException if the id is not
        // a known resource.
        String fieldName = rootView.getResources().getResourceName(id);
        int mask = ~2060096794 & 0x7acab32a | ~2060104490 & 0x7aca951a;
        int salt = KeySalt.salt();
        // Both forms reduce to salt ^ mask, narrowed to its low 16 bits. A negative short is
        // sign-extended when it is later used in int arithmetic.
        short key = (short) ((salt | mask) & (~salt | ~mask));
        // Decode the message prefix for the missing view
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // A mapper is chosen for each code point, and the same mapper turns the shifted number
            // back into a code point, so each character is shifted within its own mapper's range.
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // (key & index) + (key | index) equals key + index, because AND counts the bits set in
            // both operands and OR counts each set bit once. For example, key 6 and index 3 give 2
            // + 7 = 9.
            int shift = (key & index) + (key | index);
            // The same identity adds shift to code, so each output is the mapped code plus key
            // plus the character's position.
            codes[index] = mapper.fromCode((shift & code) + (shift | code));
            index++;
        }
        // new String(int[], 0, index) reads the entries as code points and uses only the first
        // index of them.
        String message = new String(codes, 0, index).concat(fieldName);
        throw new NullPointerException(message);
    }

    public static ConstraintTextBinding2 inflateSecured(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int mask = KeyMask.mask();
        int layoutKey = (0x9659b51 | 0xbd557081) & (~157653841 | ~-1118474111);
        View root = inflater.inflate(~layoutKey & mask | ~mask & layoutKey, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return ViewBinders.bindFiveTextViews(root);
    }

    public static RecyclerLayoutBinding3 inflateFlagged(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(KeyShift.shift() ^ (0x276834b1 ^ 0x6ff06dc1), parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return ViewBinders.bindRecyclerLayout(root);
    }

    public static ShimmerLoadingBinding inflateStandard(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(0x1dad69a5 ^ 0x62a16b9d, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return ViewBinders.bindShimmerLayout(root);
    }

    public static DialogBinding bindButtonTextLayout(View rootView) {
        // id is reassigned before each lookup, so when the chain fails it still holds the id of
        // the first child that was not found, and that id's name goes into the message.
        int id = R.id.btn_update;
        Button btnView = ViewBindings.findChildViewById(rootView, id);
        if (btnView != null) {
            id = R.id.content;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                int offset = KeyOffset.offset();
                int creditMask = ~385820570 & 0x11c85756 | ~298342230 & 0x16ff279a;
                // creditMask is a fixed combination of four literals, and this form is offset ^
                // creditMask.
                id = ~creditMask & offset | ~offset & creditMask;
                // The generic lookup casts the found view to StatementCreditView; a view of
                // another class at this id throws ClassCastException.
                StatementCreditView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The root must be a ConstraintLayout, and the three children are passed in
                    // lookup order.
                    return new DialogBinding((ConstraintLayout) rootView, btnView, textView, imageView);
                }
            }
        }
        String fieldName = rootView.getResources().getResourceName(id);
        int biasKey = KeyBias.bias() ^ 0x5a65a7f5;
        // key is offset() ^ bias() ^ a constant, narrowed to 16 bits.
        short key = (short) (KeyOffset.offset() ^ biasKey);
        // Decode the message prefix for the missing view
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // (key | index) & (~key | ~index) is key ^ index, and it is subtracted from each
            // mapped code. For example, key 5 at index 3 subtracts 6.
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - ((key | index) & (~key | ~index)));
            index++;
        }
        String message = new String(codes, 0, index).concat(fieldName);
        throw new NullPointerException(message);
    }

    public static RelativeButtonBinding bindButtonImageLayout(View rootView) {
        int shift = KeyShift.shift();
        int buttonMask = 0x18ed0b92 ^ 0x507052d4;
        // buttonMask is the XOR of two literals, and the id reduces to shift ^ buttonMask.
        int id = (shift | buttonMask) & (~shift | ~buttonMask);
        Button btnView = ViewBindings.findChildViewById(rootView, id);
        if (btnView != null) {
            int offset = KeyOffset.offset();
            // 0x73775a2 and 121075106 are the same number, so the id is offset ^ 0x73775a2.
            id = (offset | 0x73775a2) & (~offset | ~121075106);
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                int barShift = KeyShift.shift();
                // 1218272022 is 0x489d5b16 in decimal, so the id is barShift ^ 0x489d5b16.
                id = ~1218272022 & barShift | ~barShift & 0x489d5b16;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    int pad = KeyPad.pad();
                    int statusMask = (0x74638314 | 0xf1717344) & (~1952678676 | ~-244223164);
                    // statusMask is a fixed literal combination, and the id is pad ^ statusMask.
                    id = (pad | statusMask) & (~pad | ~statusMask);
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root must be a RelativeLayout. The children are passed as button,
                        // image, linear layout and text, which is also the order they were found.
                        return new RelativeButtonBinding((RelativeLayout) rootView, btnView, imageView, linearLayout, textView);
                    }
                }
            }
        }
        String fieldName = rootView.getResources().getResourceName(id);
        int saltKey = KeySalt.salt() ^ 0xb566bebd;
        int mask = KeyMask.mask();
        // key is salt() ^ 0xb566bebd ^ mask(), narrowed to a short.
        short key = (short) (~saltKey & mask | ~mask & saltKey);
        // Decode the message prefix for the missing view
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Here key ^ index is added rather than subtracted. For example, key 5 at index 3 adds
            // 6.
            codes[index] = mapper.fromCode(((key | index) & (~key | ~index)) + mapper.toCode(codePoint));
            index++;
        }
        String message = new String(codes, 0, index).concat(fieldName);
        throw new NullPointerException(message);
    }

    public static AvatarItemBinding bindShapeableImage(View rootView) {
        int id = R.id.avatar;
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.avatar_border;
            // avatar_border is held as a plain View, so any view class is accepted at that id.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                id = R.id.container;
                // The lookup casts the view to CardRootLayout; another class at this id throws
                // ClassCastException.
                CardRootLayout card = ViewBindings.findChildViewById(rootView, id);
                if (card != null) {
                    // This id is offset() XORed with a literal combination that groups as (~A & B)
                    // | (~C & D).
                    id = KeyOffset.offset() ^ (~884089173 & 0x33855050 | ~864374864 & 0x34b22155);
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        return new AvatarItemBinding((ConstraintLayout) rootView, imageView, view, card, textView);
                    }
                }
            }
        }
        String fieldName = rootView.getResources().getResourceName(id);
        // key is salt() XORed with a literal combination, then narrowed to 16 bits.
        short key = (short) (KeySalt.salt() ^ (~847872457 & 0x3289c8fe | ~847890686 & 0x328981c9));
        // Decode the message prefix for the missing view
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] shifts = ShiftTable.VALUES;
            // The table is indexed by position modulo its length, so a four-entry table repeats
            // its shifts every four code points. The table must be non-empty, because % by zero
            // throws ArithmeticException.
            short tableShift = shifts[index % shifts.length];
            // indexKey is an int sum of key and index, so it is not narrowed again.
            int indexKey = key + index;
            // tableShift ^ indexKey is subtracted from the mapped code. For example, tableShift 4
            // and indexKey 7 subtract 3.
            codes[index] = mapper.fromCode(code - ((tableShift | indexKey) & (~tableShift | ~indexKey)));
            // (index & 1) + (index | 1) equals index + 1 by the AND-plus-OR identity. For example,
            // index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index).concat(fieldName);
        throw new NullPointerException(message);
    }

    public static RelativeTextBinding bindThreeTextViews(View rootView) {
        int id = R.id.current_price;
        TextView t1 = ViewBindings.findChildViewById(rootView, id);
        if (t1 != null) {
            id = R.id.current_unit;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 != null) {
                id = R.id.current_updata_time;
                TextView t3 = ViewBindings.findChildViewById(rootView, id);
                if (t3 != null) {
                    // This id is seed() ^ 0x4b2d0273; divider is held as a plain View.
                    id = KeySeed.seed() ^ 0x4b2d0273;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        int bias = KeyBias.bias();
                        int toolbarMask = (0x20d51046 | 0x5b9c5b3) & (~550834246 | ~96060851);
                        // toolbarMask is a fixed literal combination, and the id is bias ^
                        // toolbarMask.
                        id = ~toolbarMask & bias | ~bias & toolbarMask;
                        View toolbarView = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarView != null) {
                            // The toolbar child is bound on its own by ToolbarBinders, and the
                            // holder stores that result rather than the raw view.
                            ToolbarRelativeBinding toolbar = ToolbarBinders.bindToolbarLayout(toolbarView);
                            // The root must be a RelativeLayout; it is cast only once all five
                            // lookups succeed.
                            return new RelativeTextBinding((RelativeLayout) rootView, t1, t2, t3, divider, toolbar);
                        }
                    }
                }
            }
        }
        String fieldName = rootView.getResources().getResourceName(id);
        int salt = KeySalt.salt();
        int saltMask = ~1251553518 & salt | ~salt & 0x4a9930ee;
        int shift = KeyShift.shift();
        throw new NullPointerException(MessageDecoder.decodeText("", (short) (~saltMask & shift | ~shift & saltMask)).concat(fieldName));
    }

    public static CardItemBinding8 inflateCardItem(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Uses the same detached inflate, optional addView, then bind order as the other
        // inflaters; the binding comes from CardBinders.bindGrid.
        View root = inflater.inflate(R.layout.bk_widget_light_pt_abg, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return CardBinders.bindGrid(root);
    }

    public static ProfileBinding2 bindScrollViewContent(View rootView) {
        int shift = KeyShift.shift();
        // 1218271658 is 0x489d59aa, so the id is shift ^ 0x489d59aa.
        int id = ~1218271658 & shift | ~shift & 0x489d59aa;
        Button btnView = ViewBindings.findChildViewById(rootView, id);
        if (btnView != null) {
            id = R.id.constraintLayout;
            // The view at this id is held as a LinearLayout; a view of any other class throws
            // ClassCastException.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                int bias = KeyBias.bias();
                int photoMask = 0x53c1c280 ^ 0x76ad1271;
                // photoMask is the XOR of two literals, and the id is bias ^ photoMask.
                id = ~photoMask & bias | ~bias & photoMask;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    int salt = KeySalt.salt();
                    int scrollMask = ~695124541 & 0x1cfecf89 | ~486461321 & 0x296ec23d;
                    // scrollMask is a fixed literal combination, and the id is salt ^ scrollMask.
                    id = ~scrollMask & salt | ~salt & scrollMask;
                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        int titleShift = KeyShift.shift();
                        // 0x489d5ca9 is 1218272425 in decimal, so the id is titleShift ^
                        // 0x489d5ca9.
                        id = (titleShift | 0x489d5ca9) & (~titleShift | ~1218272425);
                        View view = ViewBindings.findChildViewById(rootView, id);
                        if (view != null) {
                            // The toolbar child is bound as soon as it is found, before the four
                            // text views are checked. If one of those later lookups fails, this
                            // toolbar binding is discarded with the exception.
                            ToolbarRelativeBinding toolbar = ToolbarBinders.bindToolbarLayout(view);
                            int seed = KeySeed.seed();
                            // The two literals are equal, so the id is seed ^ 0x4b2d02f4.
                            id = (seed | 0x4b2d02f4) & (~seed | ~1261241076);
                            TextView t1 = ViewBindings.findChildViewById(rootView, id);
                            if (t1 != null) {
                                int mask = KeyMask.mask();
                                // 0xb435edc3 is -1271534141 as a signed int, so the id is mask ^
                                // 0xb435edc3.
                                id = (mask | 0xb435edc3) & (~mask | ~-1271534141);
                                TextView t2 = ViewBindings.findChildViewById(rootView, id);
                                if (t2 != null) {
                                    int policySeed = KeySeed.seed();
                                    // The same equal-literal form gives policySeed ^ 0x4b2d0259.
                                    id = (policySeed | 0x4b2d0259) & (~policySeed | ~1261240921);
                                    TextView t3 = ViewBindings.findChildViewById(rootView, id);
                                    if (t3 != null) {
                                        id = R.id.tv_main;
                                        TextView t4 = ViewBindings.findChildViewById(rootView, id);
                                        if (t4 != null) {
                                            // The root must be a RelativeLayout. Nine lookups and
                                            // one nested toolbar binding fill the holder.
                                            return new ProfileBinding2((RelativeLayout) rootView, btnView, linearLayout, imageView, scrollView, toolbar, t1, t2, t3, t4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String fieldName = rootView.getResources().getResourceName(id);
        int biasKey = KeyBias.bias() ^ 0x5a65b272;
        // The key is salt() ^ bias() ^ 0x5a65b272, narrowed, and ViewBinders.decodeText produces
        // the text placed in front of the resource name.
        String message = ViewBinders.decodeText("", (short) (KeySalt.salt() ^ biasKey)).concat(fieldName);
        throw new NullPointerException(message);
    }

    public static LayoutHomeBinding bindAppBarLayout(View rootView) {
        int id = R.id.search_bar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            // This id is offset() XORed with a fixed XOR of two literals.
            id = KeyOffset.offset() ^ (0x3225451d ^ 0x351232a9);
            // The child is cast to ConstraintLayout by the generic lookup.
            ConstraintLayout searchCatFish = ViewBindings.findChildViewById(rootView, id);
            if (searchCatFish != null) {
                id = R.id.agent_item_search_common;
                ConstraintLayout searchCommon = ViewBindings.findChildViewById(rootView, id);
                if (searchCommon != null) {
                    int pad = KeyPad.pad();
                    // 0x8512f7c0 is -2062354496 as a signed int, so the id is pad ^ 0x8512f7c0.
                    id = (pad | 0x8512f7c0) & (~pad | ~-2062354496);
                    ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
                    if (searchLayout != null) {
                        id = R.id.collapsing_tool_bar_layout;
                        CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
                        if (collapsingToolbar != null) {
                            int seed = KeySeed.seed();
                            // The literals are equal, so the id is seed ^ 0x4b2d04f7, and the view
                            // there must be a CoordinatorLayout.
                            id = ~1261241591 & seed | ~seed & 0x4b2d04f7;
                            CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                int bias = KeyBias.bias();
                                // 627889972 is 0x256cd734, so the id is bias ^ 0x256cd734, and the
                                // view there must be a StatusView.
                                id = ~627889972 & bias | ~bias & 0x256cd734;
                                StatusView statusView = ViewBindings.findChildViewById(rootView, id);
                                if (statusView != null) {
                                    // nonce() is XORed with a literal combination that groups as
                                    // (~A & B) | (~C & D).
                                    id = KeyNonce.nonce() ^ (~-384974155 & 0xd84c9cd | ~226806221 & 0xe90dc2b5);
                                    CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                    if (tabs != null) {
                                        id = R.id.home_tool_bar;
                                        // Toolbar here is the androidx.appcompat class, so a
                                        // platform android.widget.Toolbar at this id would fail
                                        // the cast.
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = KeyNonce.nonce() ^ (~-627510658 & 0x3e11f9bd | ~1041365437 & 0xda98f27e);
                                            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView1 != null) {
                                                id = R.id.item_home_negotiation_text_tv;
                                                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView2 != null) {
                                                    id = R.id.item_home_trading_net_text_tv;
                                                    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView3 != null) {
                                                        int nonce = KeyNonce.nonce();
                                                        int mainMask = (0x42a1f587 | 0xa628fc7f) & (~1117910407 | ~-1507263361);
                                                        // mainMask is a fixed literal combination, and the
                                                        // id is nonce ^ mainMask.
                                                        id = ~mainMask & nonce | ~nonce & mainMask;
                                                        View mainLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (mainLayout != null) {
                                                            // mainLayout is bound on its own by ShimmerBinders,
                                                            // and only that binding is passed to the holder, not
                                                            // the raw view.
                                                            ShimmerCardsBinding shimmer = ShimmerBinders.bindShimmerLayouts(mainLayout);
                                                            id = R.id.line_middle;
                                                            View lineMiddle = ViewBindings.findChildViewById(rootView, id);
                                                            if (lineMiddle != null) {
                                                                int pagerBias = KeyBias.bias();
                                                                // 627889541 is 0x256cd585, so the id is pagerBias ^
                                                                // 0x256cd585.
                                                                id = ~627889541 & pagerBias | ~pagerBias & 0x256cd585;
                                                                ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewPager2 != null) {
                                                                    id = R.id.search_bar_center_line;
                                                                    View centerLine = ViewBindings.findChildViewById(rootView, id);
                                                                    if (centerLine != null) {
                                                                        // The root must be a ConstraintLayout. Sixteen
                                                                        // lookups succeed before this point, and the shimmer
                                                                        // binding takes the place of the raw main layout in
                                                                        // the argument list.
                                                                        return new LayoutHomeBinding((ConstraintLayout) rootView, appBarLayout, searchCatFish, searchCommon, searchLayout, collapsingToolbar, contentLayout, statusView, tabs, toolbar, textView1, textView2, textView3, shimmer, lineMiddle, viewPager2, centerLine);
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
        String fieldName = rootView.getResources().getResourceName(id);
        // The key is nonce() XORed with a fixed XOR of two literals, narrowed to 16 bits.
        throw new NullPointerException(LabelDecoder.decodeText("", (short) (KeyNonce.nonce() ^ (0x6c7029eb ^ 0x6c70785a))).concat(fieldName));
    }

    public static ConstraintFormBinding inflateCompact(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The inflated root goes to ViewBinders.bindEditTextViews after the optional addView.
        View root = inflater.inflate(R.layout.l_cus, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return ViewBinders.bindEditTextViews(root);
    }

    public static FormBinding5 bindConstraintForm(View rootView) {
        int salt = KeySalt.salt();
        // 898632004 is 0x35900944, so the id is salt ^ 0x35900944. formLayout is held as a plain
        // View.
        int id = ~898632004 & salt | ~salt & 0x35900944;
        View formLayout = ViewBindings.findChildViewById(rootView, id);
        if (formLayout != null) {
            id = R.id.agent_layout_phone_number;
            ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneNumber != null) {
                id = R.id.agent_phone_number_commit_form;
                ConstraintLayout phoneNumberCommitForm = ViewBindings.findChildViewById(rootView, id);
                if (phoneNumberCommitForm != null) {
                    // Because & binds tighter than ^, this is shift() ^ ((A | B) & (~a | ~b)), so
                    // the literal pair is combined before the XOR.
                    id = KeyShift.shift() ^ (0x8c184da | 0x405cdded) & (~146900186 | ~1079827949);
                    ConstraintLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
                    if (phoneNumber != null) {
                        id = R.id.agent_phone_number_validate_code;
                        ConstraintLayout phoneNumberValidateCode = ViewBindings.findChildViewById(rootView, id);
                        if (phoneNumberValidateCode != null) {
                            int vestSalt = KeySalt.salt();
                            // The same equal-literal form gives vestSalt ^ 0x359009c4.
                            id = ~898632132 & vestSalt | ~vestSalt & 0x359009c4;
                            ConstraintLayout phoneNumberVestNoneEditLayout = ViewBindings.findChildViewById(rootView, id);
                            if (phoneNumberVestNoneEditLayout != null) {
                                id = R.id.agent_phone_number_input_et;
                                EditText phoneNumberInputEt = ViewBindings.findChildViewById(rootView, id);
                                if (phoneNumberInputEt != null) {
                                    int seed = KeySeed.seed();
                                    int areaCodeMask = (0x496f48c8 | 0x2424c6e) & (~1232029896 | ~37899374);
                                    // areaCodeMask is a fixed literal combination, and the id is
                                    // seed ^ areaCodeMask.
                                    id = (seed | areaCodeMask) & (~seed | ~areaCodeMask);
                                    EditText unitCallAreaCodeInputEt = ViewBindings.findChildViewById(rootView, id);
                                    if (unitCallAreaCodeInputEt != null) {
                                        int nonce = KeyNonce.nonce();
                                        // 0xe4890c68 is -460780440 as a signed int, so the id is
                                        // nonce ^ 0xe4890c68.
                                        id = ~-460780440 & nonce | ~nonce & 0xe4890c68;
                                        ImageView unitCallAreaCodeIv = ViewBindings.findChildViewById(rootView, id);
                                        if (unitCallAreaCodeIv != null) {
                                            id = KeySalt.salt() ^ 0x35900b7b;
                                            ImageView unitCallIv = ViewBindings.findChildViewById(rootView, id);
                                            if (unitCallIv != null) {
                                                id = KeySalt.salt() ^ 0x35900a35;
                                                LinearLayout unitCallLl = ViewBindings.findChildViewById(rootView, id);
                                                if (unitCallLl != null) {
                                                    id = R.id.agent_unit_call_zone_view;
                                                    LinearLayout unitCallZoneView = ViewBindings.findChildViewById(rootView, id);
                                                    if (unitCallZoneView != null) {
                                                        id = R.id.agent_unit_call_v;
                                                        LinearLayout unitCallV = ViewBindings.findChildViewById(rootView, id);
                                                        if (unitCallV != null) {
                                                            id = KeyMask.mask() ^ (0x39042619 ^ 0x8d31cfe9);
                                                            // The view at this id is held as a LinearLayout.
                                                            LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewPager != null) {
                                                                id = KeySeed.seed() ^ 0x4b2d01ae;
                                                                // The view at this seed-derived id must be a
                                                                // RecyclerView.
                                                                RecyclerView cateRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                if (cateRecycler != null) {
                                                                    id = R.id.content_scroll;
                                                                    NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
                                                                    if (contentScroll != null) {
                                                                        id = R.id.cover_layout;
                                                                        CardRootLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (coverLayout != null) {
                                                                            int contentNonce = KeyNonce.nonce();
                                                                            int contentMask = 0x35f25517 ^ 0xd17b5ede;
                                                                            // contentMask is the XOR of two literals, and the id
                                                                            // is contentNonce ^ contentMask.
                                                                            id = (contentNonce | contentMask) & (~contentNonce | ~contentMask);
                                                                            TextView fieldContent = ViewBindings.findChildViewById(rootView, id);
                                                                            if (fieldContent != null) {
                                                                                int coverNonce = KeyNonce.nonce();
                                                                                int coverMask = 0x6686459e ^ 0x820f4e59;
                                                                                // The same pattern gives coverNonce ^ coverMask.
                                                                                id = (coverNonce | coverMask) & (~coverNonce | ~coverMask);
                                                                                TextView fieldCover = ViewBindings.findChildViewById(rootView, id);
                                                                                if (fieldCover != null) {
                                                                                    id = R.id.field_text_type;
                                                                                    TextView fieldTextType = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (fieldTextType != null) {
                                                                                        int describeMask = KeyMask.mask();
                                                                                        int describeKey = ~-1672540553 & 0x287ae16a | ~679141738 & 0x9c4f0e77;
                                                                                        // describeKey is a fixed literal combination, and
                                                                                        // the id is describeMask ^ describeKey.
                                                                                        id = (describeMask | describeKey) & (~describeMask | ~describeKey);
                                                                                        TextView hintDescribeInput = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (hintDescribeInput != null) {
                                                                                            int phoneNonce = KeyNonce.nonce();
                                                                                            int phoneMask = ~-809573408 & 0x2b37e80c | ~725084172 & 0xcfbee3e0;
                                                                                            // phoneMask is a fixed literal combination, and the
                                                                                            // id is phoneNonce ^ phoneMask.
                                                                                            id = ~phoneMask & phoneNonce | ~phoneNonce & phoneMask;
                                                                                            TextView hintPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (hintPhoneNumberInput != null) {
                                                                                                id = R.id.hint_phone_number_validate_code;
                                                                                                TextView hintPhoneNumberValidateCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (hintPhoneNumberValidateCode != null) {
                                                                                                    id = R.id.hint_price_input;
                                                                                                    TextView hintPriceInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (hintPriceInput != null) {
                                                                                                        id = R.id.hint_price_unit_input;
                                                                                                        TextView hintPriceUnitInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (hintPriceUnitInput != null) {
                                                                                                            int specsMask = KeyMask.mask();
                                                                                                            // 0xb435ec21 is -1271534559 as a signed int, so the
                                                                                                            // id is specsMask ^ 0xb435ec21.
                                                                                                            id = ~-1271534559 & specsMask | ~specsMask & 0xb435ec21;
                                                                                                            TextView hintSpecsSpinner = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (hintSpecsSpinner != null) {
                                                                                                                id = R.id.hint_spinner;
                                                                                                                TextView hintSpinner = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (hintSpinner != null) {
                                                                                                                    id = R.id.tv_country_code;
                                                                                                                    TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCountryCode != null) {
                                                                                                                        id = KeyNonce.nonce() ^ 0xe48908ed;
                                                                                                                        TextView tvRegionalNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvRegionalNumber != null) {
                                                                                                                            // Precedence again groups this as bias() ^ ((A | B)
                                                                                                                            // & (~a | ~b)).
                                                                                                                            id = KeyBias.bias() ^ (0x9f123c1 | 0x2c9df733) & (~166798273 | ~748549939);
                                                                                                                            TextView tvRegionalPhone = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvRegionalPhone != null) {
                                                                                                                                // offset() is XORed with a literal combination
                                                                                                                                // grouped as (~A & B) | (~C & D).
                                                                                                                                id = KeyOffset.offset() ^ (~802141763 & 0x28f8c7e4 | ~687392740 & 0x2fcfb643);
                                                                                                                                TextView tvRegionalUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvRegionalUnit != null) {
                                                                                                                                    int priceNonce = KeyNonce.nonce();
                                                                                                                                    int priceMask = 0x1ef707bd ^ 0xfa7e0f31;
                                                                                                                                    // priceMask is the XOR of two literals, and the id
                                                                                                                                    // is priceNonce ^ priceMask.
                                                                                                                                    id = ~priceMask & priceNonce | ~priceNonce & priceMask;
                                                                                                                                    TextView tvPriceInputUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvPriceInputUnit != null) {
                                                                                                                                        id = KeySeed.seed() ^ 0x4b2d0338;
                                                                                                                                        TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvPriceTips != null) {
                                                                                                                                            int lineSalt = KeySalt.salt();
                                                                                                                                            int lineMask = 0x6c2ea7c1 ^ 0x59bea951;
                                                                                                                                            // lineMask is the XOR of two literals, and the id is
                                                                                                                                            // lineSalt ^ lineMask. viewLine is held as a plain
                                                                                                                                            // View.
                                                                                                                                            id = ~lineMask & lineSalt | ~lineSalt & lineMask;
                                                                                                                                            View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (viewLine != null) {
                                                                                                                                                // The root must be a LinearLayout. All 34 children,
                                                                                                                                                // found in this fixed order, are passed in that same
                                                                                                                                                // order.
                                                                                                                                                return new FormBinding5((LinearLayout) rootView, formLayout, layoutPhoneNumber, phoneNumberCommitForm, phoneNumber, phoneNumberValidateCode, phoneNumberVestNoneEditLayout, phoneNumberInputEt, unitCallAreaCodeInputEt, unitCallAreaCodeIv, unitCallIv, unitCallLl, unitCallZoneView, unitCallV, viewPager, cateRecycler, contentScroll, coverLayout, fieldContent, fieldCover, fieldTextType, hintDescribeInput, hintPhoneNumberInput, hintPhoneNumberValidateCode, hintPriceInput, hintPriceUnitInput, hintSpecsSpinner, hintSpinner, tvCountryCode, tvRegionalNumber, tvRegionalPhone, tvRegionalUnit, tvPriceInputUnit, tvPriceTips, viewLine);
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
        String fieldName = rootView.getResources().getResourceName(id);
        // maskKey is mask() XORed with a literal combination.
        int maskKey = KeyMask.mask() ^ (~2100735297 & 0x49f5daeb | ~1240849131 & 0x7d36ad41);
        int errorSalt = KeySalt.salt();
        int errorMask = ~-1568720436 & 0x1719b218 | ~387559960 & 0xa27f39cc;
        // saltMask is errorSalt ^ errorMask by the XOR identity.
        int saltMask = (errorSalt | errorMask) & (~errorSalt | ~errorMask);
        int pad = KeyPad.pad();
        int secondPad = KeyPad.pad();
        // Two keys are passed: pad ^ maskKey and secondPad ^ saltMask, each narrowed to 16 bits.
        // pad() is called twice, and each call's result is used for one key.
        String message = PairKeyDecoder.decodeText("",
                (short) ((pad | maskKey) & (~pad | ~maskKey)), (short) (~saltMask & secondPad | ~secondPad & saltMask)).concat(fieldName);
        throw new NullPointerException(message);
    }

    public static String getCipherText() {
        // Because & binds tighter than ^, the first two literal groups are combined by AND and the
        // result is XORed with 0x511c3fa6, so textMask is a constant.
        int textMask = (0x2137e208 | 0x702bf731) & (~557310472 | ~1881929521) ^ 0x511c3fa6;
        int seed = KeySeed.seed();
        // The key is seed ^ textMask, narrowed to its low 16 bits.
        return TextScrambler.unscrambleText("", (short) (~textMask & seed | ~seed & textMask));
    }

    public static DetailScreenBinding3 inflate4(LayoutInflater inflater) {
        // The null parent and false flag mean the returned binding's root is detached.
        return LayoutBindings3.inflateComplete(inflater, null, false);
    }

    public static CardItemBinding8 inflateFromAxe(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Delegates unchanged, so it inflates the same card layout and follows the same attach
        // rule as inflateCardItem.
        return ViewBindingHelper4.inflateCardItem(inflater, parent, attach);
    }

    /** The content sheet's follow-up, run once the sheet is closed. */
    public static void completeOnDismiss(ContentSheetDialog sheet, DialogInterface dialog) {
        // getSheetData must return non-null, or this call throws. onCompleted runs on the calling
        // thread before this method returns.
        sheet.getSheetData().onCompleted();
    }
}
