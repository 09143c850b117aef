/*
 * Inflates several screen layouts and binds their child views into binding objects, and holds a
 * shared generator getter, a dialog prompt and a byte check. The three-argument inflate methods
 * inflate a layout whose resource id is computed at run time, add the root to the parent only on
 * request, and pass it to a binder in ViewBinders. The one-argument inflate methods pass a null
 * parent and false to ViewBinders4. Each bind method looks up its required children one by one,
 * stops at the first missing one, and then throws a NullPointerException whose message ends with
 * that id's resource name. Most ids and message keys mix a literal with a static seed() value from
 * another class, so they can change at run time.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.garvario.mymobione.utils.GarvarioLogger;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding factories and related helpers.
 */
public class LayoutBinders10 {

    /**
     * Inflates a layout and returns its tab-pager binding. Passing parent with attachToParent
     * false lets the inflater build layout params from the parent without adding the view. Adding
     * it by hand afterwards keeps one code path for both cases, and the view that gets bound is
     * always the inflated root. When attachToParent is true, parent must be non-null, because
     * addView is called on it.
     */
    public static TabPagerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int seed = LayoutSeed.seed();
        // The pattern ~K & s | ~s & K is s XOR K. Here the mask literal and the second literal are
        // the same number, so the layout id is the seed XOR a fixed constant. A change to
        // LayoutSeed.seed() changes which layout is inflated.
        View root = inflater.inflate(~1260913689 & seed | ~seed & 0x4b280419, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the binding is valid in both cases.
        return ViewBinders.bindTabPager(root);
    }

    /**
     * Creates the BarcodeGenerator lazily on the first call and stores it in the static field
     * ViewBinders.navigationListener. Later calls return whatever that field holds. Any code that
     * writes that field changes what this method returns, because the instance lives in
     * ViewBinders and not in this class.
     */
    public static BarcodeGenerator getSingleton() {
        if (ViewBinders.navigationListener == null) {
            ViewBinders.navigationListener = new BarcodeGenerator();
        }
        return ViewBinders.navigationListener;
    }

    /**
     * Uses no parent and no attachment, so the inflated root gets no layout params from a
     * container. Callers must add it to a view hierarchy themselves if it is to be shown.
     */
    public static DetachedPanelBinding inflateDetached(LayoutInflater inflater) {
        return ViewBinders4.inflateDetachedPanel(inflater, null, false);
    }

    /**
     * Same detached pattern as inflateDetached: null parent, no attachment, and the work is
     * delegated to ViewBinders4.
     */
    public static ImageTextItemBinding inflateStandalone(LayoutInflater inflater) {
        return ViewBinders4.inflateImageTextItem(inflater, null, false);
    }

    /**
     * Follows the same inflate-then-optionally-attach pattern as inflateAndAttach. Here the layout
     * id uses only literals, so it is the same on every call and does not depend on any seed.
     */
    public static MainScreenBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate((~379813786 & 0x52a7fcd3 | ~1386740947 & 0x16a37f9a) ^ 0x3b08830e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewBinders.bindMainScreen(root);
    }

    /**
     * Binds a layout whose root must be a RelativeLayout and which holds a FrameLayout and a
     * Toolbar. The lookups run in order, and id is overwritten before each one. If a lookup
     * returns null, id still holds the id that failed, which the error message below then names.
     */
    public static ToolbarFrameBinding2 bindFrameToolbar(View rootView) {
        int mask = 0x5e76b8ce ^ 0x1c75e692;
        // The mask literal equals the second literal, so this select pattern reduces to mask XOR
        // that literal. It is built only from literals and is fixed per call.
        int id = ~1024090013 & mask | ~mask & 0x3d0a5f9d;
        FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerFrame != null) {
            // Unlike the first id, this one depends on ViewIdSeed.seed(), so it can only be found
            // if that seed matches the layout's resource ids.
            id = ViewIdSeed.seed() ^ 0x256cd75a;
            Toolbar appToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (appToolbar != null) {
                // The cast throws ClassCastException if the root is not a RelativeLayout, even
                // when both children were found.
                RelativeLayout overlayContainer = (RelativeLayout) rootView;
                return new ToolbarFrameBinding2(overlayContainer, headerFrame, appToolbar);
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource. In
        // that case that exception escapes instead of the NullPointerException below.
        String resourceName = rootView.getResources().getResourceName(id);
        int keyMask = ~1472362392 & 0x41cdff6 | ~69001206 & 0x57c27798;
        int key = (keyMask | 0xac211cd3) & (~keyMask | ~-1407116077);
        short offset = (short) (MessageSeed.seed() ^ (~-1158702984 & 0x45103daf | ~1158692271 & 0xbaef9878));
        int messageSeed = MessageSeed.seed();
        // The step is key XOR the message seed, truncated to 16 bits. Together with offset, it
        // sets how far each character code is shifted.
        short step = (short) (~key & messageSeed | ~messageSeed & key);
        // Decode the prefix of the missing-view message
        int[] codes = new int["".length()];
        // Walks the source text one code point at a time. For each one, CharMapper picks a mapper
        // that turns the code point into a value and later turns the adjusted value back into a
        // code point.
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // Adds offset and index without using +. XOR gives the bits without carry, AND shifted
            // left gives the carry, and the loop repeats until no carry is left. For example,
            // offset 5 and index 3 go 5,3 → 6,2 → 4,4 → 0,8 → 8,0, which gives 8.
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The stored code is decoded - (offset + index) - step, so the shift grows by one for
            // each position.
            codes[index] = mapper.encode(decoded - sum - step);
            // Adds one to index with the same carry loop. For example, index 3 goes 3 → 2 → 0 → 4.
            // The index is both the write position and the count of codes written.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // new String(int[], offset, count) reads the array as code points. Only the first index
        // entries are used, and the resource name of the missing view is appended after them.
        String message = new String(codes, 0, index).concat(resourceName);
        // A NullPointerException is thrown rather than a null binding being returned, so callers
        // never receive a partly filled binding.
        throw new NullPointerException(message);
    }

    public static SimpleItemBinding inflateSimple(LayoutInflater inflater) {
        return ViewBinders4.inflateSimpleItem(inflater, null, false);
    }

    /**
     * Binds a FrameLayout root with three TextViews, checked in order. On a miss, id holds the id
     * that failed.
     */
    public static TripleTextBinding2 bindThreeTextFrame(View rootView) {
        int id = ViewIdSeed.seed() ^ 0x256cd7d2;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            // & binds tighter than ^, so the literal pair is combined first ((A|B)&(~A|~B), which
            // is A XOR B when the two sides match). The seed is XORed in last.
            id = ResourceSeed.seed() ^ (0x37fe1766 | 0xd3771cd5) & (~939399014 | ~-747168555);
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                int seed = BindingSeed.seed();
                int mask = ~297186821 & 0x2426b9e8 | ~606517736 & 0x11b6b605;
                // (s | m) & (~s | ~m) is another form of s XOR m, so this id is BindingSeed.seed()
                // XOR mask.
                id = (seed | mask) & (~seed | ~mask);
                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    FrameLayout root = (FrameLayout) rootView;
                    return new TripleTextBinding2(root, firstText, secondText, thirdText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        int keyMask = 0x79976649 ^ 0x79970e70;
        int messageSeed = ResourceSeed.seed();
        // offset is keyMask XOR the ResourceSeed value, truncated to a short. Because of that
        // truncation, only its low 16 bits, sign-extended, take part in the sums below.
        short offset = (short) (~keyMask & messageSeed | ~messageSeed & keyMask);
        // Decode the prefix of the missing-view message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // The two carry loops add offset to itself twice, which gives three times offset. For
            // example, offset 2 becomes 4 after the first loop and 6 after the second.
            int sum = offset;
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = offset;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so shifted is 3*offset + index. For example, sum 6
            // and index 1 give 0 + 7 = 7.
            int shifted = (sum & index) + (sum | index);
            // Unlike the other decoders here, this one adds the shift to the decoded value. The
            // same identity gives shifted + decoded.
            codes[index] = mapper.encode((shifted & decoded) + (shifted | decoded));
            index++;
        }
        String message = new String(codes, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Binds a ConstraintLayout root with three TextViews. The first two ids use only literals and
     * the third depends on ResourceSeed.seed().
     */
    public static TripleTextBinding bindThreeTextRow(View rootView) {
        int mask = ~1167709932 & 0x74e8499c | ~1961380252 & 0x4599d6ec;
        int id = (mask | 0x4e789833) & (~mask | ~1316526131);
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ~1424707800 & 0x2be2579c | ~736253852 & 0x54eb50d8;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = ResourceSeed.seed() ^ (~-2004109054 & 0x6c02b018 | ~1812115480 & 0x888bb902);
                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    return new TripleTextBinding(root, firstText, secondText, thirdText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        int textSeed = TextSeed.seed();
        // The key mixes two seeds, TextSeed and MessageSeed, so both must stay stable for the
        // message to read the same.
        short offset = (short) (MessageSeed.seed() ^ (~-932477352 & textSeed | ~textSeed & 0xc86b8658));
        // Decode the prefix of the missing-view message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // This select pattern is index XOR offset, not their sum. For example, index 2 and
            // offset 7 give 5.
            int sum = ~index & offset | ~offset & index;
            // Adds decoded into sum with the carry loop, using decoded itself as the carry, so
            // decoded ends at zero. For example, 5 + 10 gives 15 after one pass, since 5 & 10 is
            // 0.
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            codes[index] = mapper.encode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        String message = new String(codes, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Binds a LinearLayout root with a content FrameLayout, an included header and a Toolbar. The
     * header view is not kept as a view: it is bound right away into its own nested binding.
     */
    public static ToolbarContentBinding bindToolbarContent(View rootView) {
        int id = ResourceSeed.seed() ^ 0xe4890fee;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            id = (0x3440ffe5 | 0x4b49fab3) & (~876675045 | ~1263139507);
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                // Any exception from binding the header's own children comes from HeaderBinders,
                // before the Toolbar is looked up.
                IncludedHeaderBinding header = HeaderBinders.bindIncludedHeader(headerView);
                int seed = TextSeed.seed();
                int mask = 0x7f6b7eb ^ 0x4f6beb44;
                id = (seed | mask) & (~seed | ~mask);
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    LinearLayout root = (LinearLayout) rootView;
                    return new ToolbarContentBinding(root, contentFrame, header, toolbar);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        int viewSeed = ViewIdSeed.seed();
        int keyMask = ~-799888792 & 0x75c8eb5d | ~1976101725 & 0xd052aa68;
        // The message prefix is built by HeaderBinders.decode with a key from ViewIdSeed and
        // MessageSeed. The name of the id that failed is then appended.
        String message = HeaderBinders.decode("", (short) (MessageSeed.seed() ^ (~keyMask & viewSeed | ~viewSeed & keyMask)))
                .concat(resourceName);
        throw new NullPointerException(message);
    }

    public static PlainCardBinding inflatePlainCard(LayoutInflater inflater) {
        return ViewBinders4.inflatePlainCard(inflater, null, false);
    }

    /**
     * Binds a FrameLayout root with a LinearLayout, a StatusView, two TextViews and a WebView,
     * checked in that order. The first miss ends the chain.
     */
    public static WebContentBinding bindWebContent(View rootView) {
        int frameSeed = FrameSeed.seed();
        int id = ~-1271535154 & frameSeed | ~frameSeed & 0xb435e9ce;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = (0x469e8206 | 0x39978708) & (~1184793094 | ~966231816);
            StatusView headerView = (StatusView) ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                int seed = BindingSeed.seed();
                int mask = 0x571dacbf ^ 0x628da397;
                id = ~mask & seed | ~seed & mask;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = 0x356b2437 ^ 0x4a6222ca;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        int webMask = 0x750a0e4f ^ 0x18a53965;
                        id = (webMask | 0x12a630c9) & (~webMask | ~312881353);
                        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                        if (webView != null) {
                            FrameLayout root = (FrameLayout) rootView;
                            return new WebContentBinding(root, contentLayout, headerView, titleText, subtitleText, webView);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        int bindingSeed = BindingSeed.seed();
        short offset = (short) (MessageSeed.seed() ^ (~-1378984255 & 0x5231f1b2 | ~1379004850 & 0xadce5ec1));
        // step depends on both MessageSeed and BindingSeed, while offset depends only on
        // MessageSeed.
        short step = (short) (MessageSeed.seed() ^ (~-1251573468 & bindingSeed | ~bindingSeed & 0xb5668124));
        // Decode the prefix of the missing-view message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // KeyTable.values is used cyclically through index % length, so it must be non-empty,
            // or the modulo throws ArithmeticException.
            short[] table = KeyTable.values;
            short tableKey = table[index % table.length];
            // shift grows linearly with position. For example, index 2, step 3 and offset 1 give
            // 7. With a table key of 5, the subtracted amount is 5 XOR 7 = 2.
            int shift = index * step + offset;
            // (k | s) & (~k | ~s) is k XOR s, so the table key and the position shift are XORed,
            // not added.
            codes[index] = mapper.encode(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
            // (i & 1) + (i | 1) equals i + 1. For example, index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Follows the same inflate-then-optionally-attach pattern, with a layout id that depends on
     * FrameSeed.seed(). The inflated root is bound by ViewBinders.bindSection.
     */
    public static SectionBinding inflateSection(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(FrameSeed.seed() ^ (0x408c6084 | 0xf4bc8aa2) & (~1082941572 | ~-188970334), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewBinders.bindSection(root);
    }

    /**
     * Same detached delegation to ViewBinders4, with no parent and no attachment.
     */
    public static RowBinding inflateRow(LayoutInflater inflater) {
        return ViewBinders4.inflateRow(inflater, null, false);
    }

    /**
     * Same detached delegation to ViewBinders4, with no parent and no attachment.
     */
    public static TitleBinding inflateTitle(LayoutInflater inflater) {
        return ViewBinders4.inflateTitle(inflater, null, false);
    }

    /**
     * Binds a ConstraintLayout root with nine children in a fixed order: app bar, toolbar,
     * divider, two LinearLayouts, an animation view, a tab layout and a ViewPager2. The toolbar
     * view is turned into a nested ShimmerLoadingBinding2, while the divider is kept as a plain
     * View.
     */
    public static OnboardingBinding2 bindPagerScreen(View rootView) {
        int mask = (0x28e4a7ec | 0x80e7639) & (~686073836 | ~135165497);
        int id = ~1608765839 & mask | ~mask & 0x5fe3d18f;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = (0x165f59fc | 0x695658cc) & (~375347708 | ~1767266508);
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView != null) {
                // Exceptions from the nested bind come from ViewBindingFactory, before the divider
                // is looked up.
                ShimmerLoadingBinding2 toolbar = ViewBindingFactory.bindShimmerLayout(toolbarView);
                int dividerMask = 0x2f0d725f ^ 0x71ece34b;
                id = (dividerMask | 0x21e8905a) & (~dividerMask | ~568889434);
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    id = ViewIdSeed.seed() ^ (0xd39f4b ^ 0x25bf4e27);
                    LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (firstLayout != null) {
                        int secondMask = (0x600b273d | 0x46c78b34) & (~1611343677 | ~1187482420);
                        id = ~1506127729 & secondMask | ~secondMask & 0x59c5af71;
                        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (secondLayout != null) {
                            int animationMask = (0x138eb057 | 0x2cec365a) & (~328118359 | ~753677914);
                            id = (animationMask | 0x406b8583) & (~animationMask | ~1080788355);
                            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                            if (animationView != null) {
                                int seed = MessageSeed.seed();
                                // The id is MessageSeed.seed() XOR a literal, so this child's id
                                // shifts with that seed.
                                id = (seed | 0x8512f20c) & (~seed | ~-2062355956);
                                ViewPagerTabLayout tabLayout = (ViewPagerTabLayout) ViewBindings.findChildViewById(rootView, id);
                                if (tabLayout != null) {
                                    int pagerMask = ~599506486 & 0x32b2c226 | ~850575910 & 0x23bbbe36;
                                    id = (pagerMask | 0x6e007baf) & (~pagerMask | ~1845525423);
                                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        return new OnboardingBinding2(root, appBar, toolbar, dividerView, firstLayout,
                                                secondLayout, animationView, tabLayout, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        int keyMask = (0x553240ab | 0x55327a5c) & (~1429356715 | ~1429371484);
        int widgetSeed = WidgetSeed.seed();
        // offset is WidgetSeed XOR keyMask, truncated to a short.
        short offset = (short) ((widgetSeed | keyMask) & (~widgetSeed | ~keyMask));
        // Decode the prefix of the missing-view message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            short[] table = KeyTable.values;
            // + binds tighter than ^, so the subtracted amount is tableKey XOR (offset + index).
            // For example, offset 4 and index 1 give 0 + 5 = 5. With tableKey 3, that is 3 XOR 5 =
            // 6.
            codes[index] = mapper.encode(decoded - (table[index % table.length] ^ (offset & index) + (offset | index)));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        String message = new String(codes, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Binds a ConstraintLayout root with ten children: a View, a Guideline, three LinearLayouts
     * and five TextViews, looked up in that order. Several ids mix in WidgetSeed, ResourceSeed or
     * BindingSeed.
     */
    public static TransactionDetailBinding bindInfoPanel(View rootView) {
        int id = WidgetSeed.seed() ^ (~584945424 & 0x25eaf933 | ~636156211 & 0x22dd8f10);
        View topView = ViewBindings.findChildViewById(rootView, id);
        if (topView != null) {
            id = WidgetSeed.seed() ^ (0x5e3ca35b ^ 0x590bd5eb);
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = ResourceSeed.seed() ^ 0xe4890d59;
                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (firstLayout != null) {
                    int seed = BindingSeed.seed();
                    id = ~898632216 & seed | ~seed & 0x35900a18;
                    LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (secondLayout != null) {
                        // & binds tighter than ^, so the literal pair is combined first and the
                        // trailing literal is XORed last.
                        id = (0xd152763 | 0xb65df47) & (~219490147 | ~191225671) ^ 0x7979fb45;
                        LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (thirdLayout != null) {
                            id = 0x1dd3bf8b ^ 0x62dabaf7;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (firstText != null) {
                                id = (0x151c6469 | 0x6a1561a5) & (~354182249 | ~1779786149);
                                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (secondText != null) {
                                    id = ~250897773 & 0x71fd6371 | ~1912431473 & 0xef4656d;
                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (thirdText != null) {
                                        int widgetSeed = WidgetSeed.seed();
                                        id = (widgetSeed | 0x737710a) & (~widgetSeed | ~121073930);
                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (fourthText != null) {
                                            int bindingSeed = BindingSeed.seed();
                                            id = (bindingSeed | 0x35900fc8) & (~bindingSeed | ~898633672);
                                            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (fifthText != null) {
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                return new TransactionDetailBinding(root, topView, guideline, firstLayout, secondLayout,
                                                        thirdLayout, firstText, secondText, thirdText, fourthText, fifthText);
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
        String resourceName = rootView.getResources().getResourceName(id);
        // Three literals are XORed into the message seed, so offset changes whenever
        // MessageSeed.seed() changes.
        short offset = (short) (MessageSeed.seed() ^ (0x3aae92f6 ^ 0x3866b501 ^ 0xfd37f1ad));
        // Decode the prefix of the missing-view message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // Adds offset to itself, giving 2*offset, before index is added in the second loop.
            int sum = offset;
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Subtracts 2*offset + index. For example, offset 3 and index 2 give 8, so a decoded
            // 100 becomes 92.
            codes[index] = mapper.encode(decoded - sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        String message = new String(codes, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Binds a CardRootLayout root with eleven children: a FrameLayout, a Guideline, two
     * ImageViews, a LinearLayout and six TextViews. Each id is checked before the next one is
     * computed.
     */
    public static CardDetailBinding bindCardDetail(View rootView) {
        int frameSeed = FrameSeed.seed();
        int mask = (0x540c33c6 | 0xe039d8c9) & (~1410085830 | ~-533079863);
        int id = (frameSeed | mask) & (~frameSeed | ~mask);
        FrameLayout imageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (imageFrame != null) {
            id = 0x68c01971 ^ 0x4f9d2dbe ^ 0x5854352b;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                int imageMask = (0x10d40458 | 0x1699a411) & (~282330200 | ~379167761);
                id = (imageMask | 0x7944a210) & (~imageMask | ~2034541072);
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (firstImage != null) {
                    id = FrameSeed.seed() ^ (~-1747204663 & 0x23ee2d1e | ~602811678 & 0x97dbc5c9);
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (secondImage != null) {
                        int viewSeed = ViewIdSeed.seed();
                        int layoutMask = ~982480447 & 0x1fe3a71d | ~535013149 & 0x3a8f763f;
                        id = ~layoutMask & viewSeed | ~viewSeed & layoutMask;
                        LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (textLayout != null) {
                            id = TextSeed.seed() ^ (0x74ddc3cd ^ 0x3c409fc8);
                            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (firstText != null) {
                                int secondFrameSeed = FrameSeed.seed();
                                id = ~-1271533736 & secondFrameSeed | ~secondFrameSeed & 0xb435ef58;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (secondText != null) {
                                    int messageSeed = MessageSeed.seed();
                                    int thirdMask = 0x4ee642f9 ^ 0xcbf4b395;
                                    id = ~thirdMask & messageSeed | ~messageSeed & thirdMask;
                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (thirdText != null) {
                                        id = TextSeed.seed() ^ (0x2edd3b96 ^ 0x66406432);
                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (fourthText != null) {
                                            int textSeed = TextSeed.seed();
                                            int fifthMask = ~1420454832 & 0x1c3734a7 | ~473380007 & 0x54aa6bb0;
                                            id = (textSeed | fifthMask) & (~textSeed | ~fifthMask);
                                            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (fifthText != null) {
                                                int resourceSeed = ResourceSeed.seed();
                                                id = (resourceSeed | 0xe48908b2) & (~resourceSeed | ~-460781390);
                                                TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (sixthText != null) {
                                                    // The root is cast inline, so a root of any other
                                                    // type throws ClassCastException even after all
                                                    // children were found.
                                                    return new CardDetailBinding((CardRootLayout) rootView, imageFrame, guideline,
                                                            firstImage, secondImage, textLayout, firstText, secondText,
                                                            thirdText, fourthText, fifthText, sixthText);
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
        String resourceName = rootView.getResources().getResourceName(id);
        int keyMask = ~2011462698 & 0x274e99d6 | ~659462614 & 0x77e47c2a;
        int key = ~-1353354029 & keyMask | ~keyMask & 0xaf5574d3;
        int seed;
        // seed is assigned inside the expression and reused right away, so the key is
        // MessageSeed.seed() XOR key. The prefix comes from TextDecoder.
        throw new NullPointerException(TextDecoder.decode("",
                (short) (((seed = MessageSeed.seed()) | key) & (~seed | ~key))).concat(resourceName));
    }

    /**
     * Same detached delegation to ViewBinders4, with no parent and no attachment.
     */
    public static LightItemBinding inflateLight(LayoutInflater inflater) {
        return ViewBinders4.inflateLightItem(inflater, null, false);
    }

    /**
     * Binds a LinearLayout root with fifteen children: five ConstraintLayout items, then five
     * ImageView icons, then five TextView labels. Lookups stop at the first missing child.
     */
    public static ExchangeDetailBinding bindIconGrid(View rootView) {
        int mask = (0xfacba6d | 0x5fd5704d) & (~262978157 | ~1607823437);
        int id = (mask | 0x2f70cafd) & (~mask | ~795921149);
        ConstraintLayout firstItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstItem != null) {
            int secondMask = (0x24bb612 | 0x247b1239) & (~38516242 | ~612045369);
            id = (secondMask | 0x5939a4c2) & (~secondMask | ~1496949954);
            ConstraintLayout secondItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondItem != null) {
                int thirdMask = (0x430e765f | 0x23a6ac2f) & (~1125021279 | ~598125615);
                id = ~530700942 & thirdMask | ~thirdMask & 0x1fa1da8e;
                ConstraintLayout thirdItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (thirdItem != null) {
                    id = ~615740170 & 0x5bba720b | ~1538945547 & 0x24b3730a;
                    ConstraintLayout fourthItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (fourthItem != null) {
                        int fifthMask = 0x1ebd611b ^ 0x668a0811;
                        id = (fifthMask | 0x73e6808) & (~fifthMask | ~121530376);
                        ConstraintLayout fifthItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (fifthItem != null) {
                            int resourceSeed = ResourceSeed.seed();
                            id = ~-460780438 & resourceSeed | ~resourceSeed & 0xe4890c6a;
                            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (firstIcon != null) {
                                id = FrameSeed.seed() ^ 0xb435e8ee;
                                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (secondIcon != null) {
                                    int bindingSeed = BindingSeed.seed();
                                    int thirdIconMask = 0xf87c842 ^ 0x3a17c3f0;
                                    id = ~thirdIconMask & bindingSeed | ~bindingSeed & thirdIconMask;
                                    ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (thirdIcon != null) {
                                        id = 0x459f80dc ^ 0x3a96824d;
                                        ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (fourthIcon != null) {
                                            id = WidgetSeed.seed() ^ (0x574105b6 | 0x5076704a) & (~1463879094 | ~1349939274);
                                            ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (fifthIcon != null) {
                                                id = (0x123ee2a2 | 0x6d37e731) & (~306111138 | ~1832380209);
                                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (firstLabel != null) {
                                                    id = (0x4a239110 | 0x352a94ed) & (~1243844880 | ~891983085);
                                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondLabel != null) {
                                                        id = ~1593926391 & 0x20086425 | ~537420837 & 0x5f0162f7;
                                                        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView,
                                                                id);
                                                        if (thirdLabel != null) {
                                                            id = (~1794283166 & 0x35b1c55b | ~900842843 & 0x6af2969e)
                                                                    ^ 0x204a551a;
                                                            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView,
                                                                    id);
                                                            if (fourthLabel != null) {
                                                                int viewSeed = ViewIdSeed.seed();
                                                                id = (viewSeed | 0x256cd4db) & (~viewSeed | ~627889371);
                                                                TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView,
                                                                        id);
                                                                if (fifthLabel != null) {
                                                                    return new ExchangeDetailBinding((LinearLayout) rootView, firstItem,
                                                                            secondItem, thirdItem, fourthItem, fifthItem,
                                                                            firstIcon, secondIcon, thirdIcon, fourthIcon,
                                                                            fifthIcon, firstLabel, secondLabel, thirdLabel,
                                                                            fourthLabel, fifthLabel);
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
        String resourceName = rootView.getResources().getResourceName(id);
        int keyMask = 0x266b399d ^ 0x148f772f;
        // The prefix is produced by LabelDecoder, with a key of TextSeed.seed() XOR a literal-only
        // value.
        throw new NullPointerException(LabelDecoder.decode("",
                (short) (TextSeed.seed() ^ (keyMask | 0x32e45980) & (~keyMask | ~853825920))).concat(resourceName));
    }

    /**
     * Binds a RelativeLayout root with fourteen children. The header and footer views are turned
     * into nested FormHeaderBinding and FormFooterBinding objects, and the rest are kept as views.
     * Lookups stop at the first missing child.
     */
    public static FormScreenBinding2 bindFormScreen(View rootView) {
        int resourceSeed = ResourceSeed.seed();
        int id = (resourceSeed | 0xe4890ec6) & (~resourceSeed | ~-460779834);
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            int layoutMask = ~1532544572 & 0x597a4416 | ~1501185046 & 0x5b58c63c;
            id = ~2100003621 & layoutMask | ~layoutMask & 0x7d2b8325;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                int headerSeed = ResourceSeed.seed();
                int headerMask = (0x37fdd696 | 0xd374d9bd) & (~939382422 | ~-747316803);
                id = ~headerMask & headerSeed | ~headerSeed & headerMask;
                View headerView = ViewBindings.findChildViewById(rootView, id);
                if (headerView != null) {
                    // The header is bound right after it is found. If its own children are
                    // missing, that error comes from FormBinders, before the EditText is looked
                    // up.
                    FormHeaderBinding header = FormBinders.bindFormHeader(headerView);
                    id = (0x757fc0f9 | 0xa76c16d) & (~1971306745 | ~175554925);
                    EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (inputView != null) {
                        int firstButtonMask = 0x719ebd6f ^ 0x400da039;
                        id = ~1318723563 & firstButtonMask | ~firstButtonMask & 0x4e9a1feb;
                        ImageButton firstImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (firstImageButton != null) {
                            int secondButtonMask = (0x42cc3b05 | 0x4f7cbdcf) & (~1120680709 | ~1333575119);
                            id = ~1924760586 & secondButtonMask | ~secondButtonMask & 0x72b9840a;
                            ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (secondImageButton != null) {
                                int linearMask = ~627893723 & 0x495460a | ~76891658 & 0x256ce5db;
                                id = ~1592827987 & linearMask | ~linearMask & 0x5ef0a053;
                                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (buttonLayout != null) {
                                    int relativeMask = ~87228976 & 0x6c6134b0 | ~1818309808 & 0x5330230;
                                    id = ~375076100 & relativeMask | ~relativeMask & 0x165b3504;
                                    RelativeLayout innerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (innerLayout != null) {
                                        id = ~167997980 & 0x750a76e8 | ~1963620072 & 0xa03721c;
                                        Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                                        if (space != null) {
                                            int firstTextMask = ~1643981303 & 0x11152517 | ~286598423 & 0x61fd29f7;
                                            id = (firstTextMask | 0xfe109a7) & (~firstTextMask | ~266406311);
                                            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (firstText != null) {
                                                int widgetSeed = WidgetSeed.seed();
                                                int secondTextMask = ~769657740 & 0x2ad77bc4 | ~718764996 & 0x2de00b8c;
                                                id = ~secondTextMask & widgetSeed | ~widgetSeed & secondTextMask;
                                                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (secondText != null) {
                                                    int contentMask = ~60616872 & 0x3f97355b | ~1066874203 & 0x39cf0a8;
                                                    id = (contentMask | 0x4302c250) & (~contentMask | ~1124254288);
                                                    FormContentView contentView = (FormContentView) ViewBindings.findChildViewById(rootView, id);
                                                    if (contentView != null) {
                                                        int bindingSeed = BindingSeed.seed();
                                                        id = (bindingSeed | 0x35900eef) & (~bindingSeed | ~898633455);
                                                        View footerView = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerView != null) {
                                                            // The footer is bound the same way, through
                                                            // FooterBinders, before the last child is checked.
                                                            FormFooterBinding footer = FooterBinders.bindFormFooter(footerView);
                                                            int bottomMask = ~850484369 & 0x34ae1215 | ~883823125 & 0x32b15c91;
                                                            id = ~2031503709 & bottomMask | ~bottomMask & 0x7916495d;
                                                            View bottomView = ViewBindings.findChildViewById(rootView, id);
                                                            if (bottomView != null) {
                                                                return new FormScreenBinding2((RelativeLayout) rootView, actionButton,
                                                                        contentLayout, header, inputView, firstImageButton,
                                                                        secondImageButton, buttonLayout, innerLayout, space,
                                                                        firstText, secondText, contentView, footer, bottomView);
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
        String resourceName = rootView.getResources().getResourceName(id);
        int firstKey = 0x20164083 ^ 0x74e19f8c;
        int secondKey = (0x66a8246e | 0x6d513eb5) & (~1722295406 | ~1834041013);
        // PairDecoder takes two 16-bit keys, and both derive from WidgetSeed.seed(), so the
        // message depends on that one seed.
        throw new NullPointerException(PairDecoder.decode("",
                (short) (WidgetSeed.seed() ^ (~1425509353 & firstKey | ~firstKey & 0x54f78be9)),
                (short) (WidgetSeed.seed() ^ (~200898905 & secondKey | ~secondKey & 0xbf97959))).concat(resourceName));
    }

    /**
     * Shows a dialog on the given activity, and does nothing for a null activity. The title string
     * id depends on BindingSeed.seed(), while the other two string ids use only literals.
     */
    public static void showPrompt(Activity activity) {
        if (activity == null) {
            return;
        }
        int seed = BindingSeed.seed();
        int mask = 0x579927f9 ^ 0x62122bfd;
        // The title resource id is seed XOR mask. If it names no string resource, getString
        // throws, and that exception is caught below.
        int titleRes = ~mask & seed | ~seed & mask;
        try {
            // & binds tighter than |, so each string id is (A | B) & (~a | ~b). Each of the two
            // TrueViewFilter instances is paired with the string just before it.
            ViewBinders4.INSTANCE.showDialogIfActive(activity, activity.getString(titleRes), "",
                    activity.getString((0x2fba91b8 | 0x50a891e1) & (~800756152 | ~1353224673)), new TrueViewFilter(),
                    activity.getString((0x2cc696e9 | 0x53d4953d) & (~751212265 | ~1406440765)),
                    new TrueViewFilter(), true);
        } catch (Exception e) {
            // Any exception, including a missing string resource or a failure inside ViewBinders4,
            // is logged and swallowed, so the caller never sees it.
            GarvarioLogger.loge(e);
        }
    }

    // True for bytes above the control range, except one seed-dependent value
    public static boolean isPrintableByte(byte b) {
        // The threshold uses only literals. Java bytes are signed, so values from 0x80 to 0xFF are
        // negative and fail this test whatever the threshold.
        if (b > ((0x5a9a49ba | 0x5a9a49a5) & (~1520060858 | ~1520060837))) {
            int resourceSeed = ResourceSeed.seed();
            // b is widened to int for this comparison. If the seed-derived value lies outside -128
            // to 127, no byte can equal it, and no byte above the threshold is rejected.
            if (b != ((resourceSeed | 0x9b800e20) & (~resourceSeed | ~-1686106592))) {
                return true;
            }
        }
        return false;
    }
}
