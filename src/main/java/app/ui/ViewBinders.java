/*
 * Builds view-binding objects for many layouts and bundles a few unrelated static utilities.
 * Inflate methods compute a layout id with XOR-style bit arithmetic, often mixing in a value from
 * a helper source such as KeySource or SeedSource. They inflate without attaching, add the view to
 * the parent when asked, and hand the root to a binder in another class. The two bind methods that
 * look up children find each one by a computed id and throw NullPointerException naming the id
 * that failed. Most other members are one-line delegates or public static fields, including a
 * 64-entry int table filled during class initialization.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvario.mymobione.utils.GarvarioLogger;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Has no instance members: every field and method is static, so all state here is process-wide and
 * shared by every caller.
 */
public class ViewBinders {

    /**
     * Set once by the static initializer to a 64-entry array. The field is public and not final,
     * so any code can replace the array or change its entries.
     */
    public static int[] keyTable;
    public static int defaultColumns = 4;
    public static int maxIntValue = Integer.MAX_VALUE;
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public static int counter = 0;
    public static int padding16 = 16;
    /**
     * R here is androidx.appcompat.R, taken from the imports, so unqualified R.anim, R.integer and
     * R.bool ids point into AppCompat resources. App resources are written fully qualified as
     * com.garvario.mymobione.R.
     */
    public static int tooltipEnterAnim = R.anim.abc_tooltip_enter;
    public static int shortPadding = 12;
    /**
     * A view id from the app's own R, unlike the AppCompat animation ids around it.
     */
    public static int monthNameResource = com.garvario.mymobione.R.id.nameOfMonth;
    public static int smallPadding = 16;
    public static int screenHeightD = 424;
    /**
     * 0xff is 255, the largest value one unsigned byte can hold.
     */
    public static int maxChannel = 0xff;
    public static int magicMarkerB = 1347094023;
    public static float scaleFactor = 0.82f;
    public static int pairCount = 2;
    public static int pixelMin = -10002;
    public static int slideInTopAnim = R.anim.abc_slide_in_top;
    /**
     * Like the other ImageRequestOptions fields, this stays null unless code outside this class
     * assigns it.
     */
    public static ImageRequestOptions primaryCallback;
    public static int requestCodeShare = 9527;
    public static int screenHeightB = 416;
    public static int radioOffRingOuterAnim = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    /**
     * 0x10 is 16, the same value as padding16 and smallPadding.
     */
    public static int padding16Alt = 0x10;
    public static int tripleCount = 3;
    public static int magicMarkerC = -262969152;
    public static int notificationMaxNum = androidx.media.R.integer.status_bar_notification_info_maxnum;
    /**
     * The only final field in the class; it holds a string-array resource id from the app's R.
     */
    public static final int MONTH_NAME_STR = com.garvario.mymobione.R.array.month_name_str;
    public static ImageRequestOptions quaternaryCallback;
    /**
     * 0x14 is 20, the same value as largePadding.
     */
    public static int defaultPadding = 0x14;
    public static int largePadding = 20;
    public static int tripleThreshold = 3;
    public static float flingVelocity = 2000.0f;
    /**
     * Fragment animator ids are taken through Glide's generated R class, not through AppCompat's.
     */
    public static int fragmentFadeExitAnim = com.bumptech.glide.R.animator.fragment_fade_exit;
    /**
     * 0x16 is 22.
     */
    public static int mediumTextSize = 0x16;
    public static int byteBits = 8;
    public static byte defaultByte = 1;
    public static int dayHours = 24;
    public static int activityShortDur = R.integer.abc_config_activityShortDur;
    public static int fadeOutAnim = R.anim.abc_fade_out;
    public static ServiceHolder dialogHelper;
    public static int checkboxCheckedOuterAnim = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
    public static int minDisplayOffset = -10001;
    /**
     * 0x4000 is 16384.
     */
    public static int maxBlockSize = 0x4000;
    public static BarcodeGenerator navigationListener;
    /**
     * 0x200 is 512.
     */
    public static int bufferLimit = 0x200;
    public static int popupEnterAnim = R.anim.abc_popup_enter;
    public static int counterMax = 64;
    /**
     * 0x1c8 is 456.
     */
    public static int screenHeightC = 0x1c8;
    /**
     * Has no initializer, so it holds 0.0f until assigned.
     */
    public static float ratioF;
    public static int growFadeInBottomAnim = R.anim.abc_grow_fade_in_from_bottom;
    public static int slideInBottomAnim = R.anim.abc_slide_in_bottom;
    public static long oneSecondMillis = 1000L;
    public static int bitShift = 2;
    public static int unitValue = 1;
    public static int checkboxCheckedInnerAnim = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
    public static float halfFactor = 0.5f;
    public static int fragmentOpenEnterAnim = com.bumptech.glide.R.animator.fragment_open_enter;
    public static ImageRequestOptions senaryCallback;
    /**
     * 0x174 is 372.
     */
    public static int screenWidthA = 0x174;
    public static float dragThresholdSmall = 100.0f;
    public static int slideOutBottomAnim = R.anim.abc_slide_out_bottom;
    /**
     * Matches the ZIP end-of-central-directory record signature, as read from a little-endian int.
     */
    public static int zipEndSignature = 0x06054b50;
    public static int checkboxUncheckedIconNullAnim = R.anim.btn_checkbox_to_unchecked_icon_null_animation;
    public static int radioOnDotGroupAnim = R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    /**
     * 0xffff is 65535, the largest unsigned 16-bit value.
     */
    public static int maxUnsignedShort = 0xffff;
    /**
     * 0x03e8 is 1000.
     */
    public static int defaultStartOffset = 0x03e8;
    public static float alphaFactor = 0.18f;
    public static int tooltipAnimTime = R.integer.config_tooltipAnimTime;
    public static long seedA = 2334950737559900225L;
    public static int radioOffDotGroupAnim = R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static int initialCapacity = 16;
    public static long initialSeed = 3617552046287187010L;
    public static float dragThresholdMedium = 200.0f;
    public static ImageRequestOptions quinaryCallback;
    public static float fullScale = 1f;
    public static int minCount = 1;
    public static int mediumPadding = 12;
    public static int checkboxUncheckedPathAnim = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
    public static int fragmentCloseEnterAnim = com.bumptech.glide.R.animator.fragment_close_enter;
    public static float dragThresholdLarge = 150.0f;
    /**
     * 0x80 is 128, the top bit of a byte.
     */
    public static int halfByte = 0x80;
    public static int actionBarEmbedTabs = androidx.biometric.R.bool.abc_action_bar_embed_tabs;
    public static int tabCount = 3;
    public static int tinyPadding = 6;
    public static int wordBits = 32;
    public static int screenWidthB = 416;
    public static int actionMenuAllCaps = R.bool.abc_config_actionMenuItemAllCaps;
    public static int shrinkFadeOutBottomAnim = R.anim.abc_shrink_fade_out_from_bottom;
    public static int fragmentFastOutAnim = androidx.fragment.R.anim.fragment_fast_out_extra_slow_in;
    public static ImageRequestOptions secondaryCallback;
    public static int fragmentCloseExitAnim = com.bumptech.glide.R.animator.fragment_close_exit;
    public static int radioOnRingOuterAnim = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static int activityDefaultDur = R.integer.abc_config_activityDefaultDur;
    public static int fragmentOpenExitAnim = com.bumptech.glide.R.animator.fragment_open_exit;
    public static int radioOnRingOuterPathAnim = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
    public static ImageRequestOptions tertiaryCallback;
    public static int popupExitAnim = R.anim.abc_popup_exit;
    public static int checkboxUncheckedBoxInnerAnim = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static int radioOffRingOuterPathAnim = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static int cancelButtonAlpha = R.integer.cancel_button_image_alpha;
    public static int fadeInAnim = R.anim.abc_fade_in;
    public static int fragmentFadeEnterAnim = com.bumptech.glide.R.animator.fragment_fade_enter;
    public static int tooltipExitAnim = R.anim.abc_tooltip_exit;
    public static int checkboxIconNullAnim = R.anim.btn_checkbox_to_checked_icon_null_animation;
    public static int hashSeed = 1896449818;
    public static int iconPadding = 16;
    public static int screenHeightA = 432;
    public static int slideOutTopAnim = R.anim.abc_slide_out_top;

    // SHA-256 round constants
    static {
        // Sizes the array at runtime. sizeMask is 0x44f559bb, and the length expression has the
        // form ~a & s | ~s & a, which is s XOR a. Here a is 1156930043, which equals 0x44f559fb,
        // so 0x44f559bb ^ 0x44f559fb gives 0x40, a length of 64.
        int sizeMask = 0x6e885c3c ^ 0x2a7d0587;
        int[] table = new int[~1156930043 & sizeMask | ~sizeMask & 0x44f559fb];
        // Reads an element of the newly allocated array, which Java zero-fills, so last holds 0.
        int last = table[63];
        table[0] = 1116352408;
        table[1] = 1899447441;
        table[2] = -1245643825;
        table[3] = -373957723;
        table[4] = 961987163;
        table[5] = 1508970993;
        table[6] = -1841331548;
        table[7] = -1424204075;
        table[8] = -670586216;
        table[9] = 310598401;
        table[10] = 607225278;
        table[11] = 1426881987;
        table[12] = 1925078388;
        table[13] = -2132889090;
        table[14] = -1680079193;
        table[15] = -1046744716;
        table[16] = -459576895;
        table[17] = -272742522;
        table[18] = 264347078;
        table[19] = 604807628;
        table[20] = 770255983;
        table[21] = 1249150122;
        table[22] = 1555081692;
        table[23] = 1996064986;
        table[24] = -1740746414;
        table[25] = -1473132947;
        table[26] = -1341970488;
        table[27] = -1084653625;
        table[28] = -958395405;
        table[29] = -710438585;
        table[30] = 113926993;
        table[31] = 338241895;
        table[32] = 666307205;
        table[33] = 773529912;
        table[34] = 1294757372;
        table[35] = 1396182291;
        table[36] = 1695183700;
        table[37] = 1986661051;
        table[38] = -2117940946;
        table[39] = -1838011259;
        table[40] = -1564481375;
        table[41] = -1474664885;
        table[42] = -1035236496;
        table[43] = -949202525;
        table[44] = -778901479;
        table[45] = -694614492;
        table[46] = -200395387;
        table[47] = 275423344;
        table[48] = 430227734;
        table[49] = 506948616;
        table[50] = 659060556;
        table[51] = 883997877;
        table[52] = 958139571;
        table[53] = 1322822218;
        table[54] = 1537002063;
        table[55] = 1747873779;
        table[56] = 1955562222;
        table[57] = 2024104815;
        table[58] = -2067236844;
        table[59] = -1933114872;
        table[60] = -1866530822;
        table[61] = -1538233109;
        table[62] = -1090935817;
        table[63] = -965641998;
        // The array is published only after all 64 slots are filled, so code that reads it after
        // class initialization sees the complete table.
        keyTable = table;
    }

    /**
     * Binds a root that must be a RelativeLayout; any other root type fails the cast with
     * ClassCastException. Each child id is assigned to id just before its lookup, so after a
     * failure id holds the id that was not found.
     */
    public static MainScreenBinding bindMainScreen(View view) {
        int base = 0x75c2051e ^ 0x4d560ca2;
        // (a | b) & (~a | ~b) equals a ^ b. For example, with a = 1100 and b = 1010, a | b is 1110
        // and ~a | ~b is ~(1000), and their AND is 0110, which is a ^ b.
        int id = (base | 0x479d087d) & (~base | ~1201473661);
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            // This id depends on KeySource.key(), so the lookup finds the intended view only when
            // that source returns the matching value.
            int key = KeySource.key();
            id = (key | 0x256cd1c0) & (~key | ~627888576);
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = 0x493459d ^ 0x7b9a40fd;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new MainScreenBinding((RelativeLayout) view, container, titleView, toolbar);
                }
            }
        }
        // Only reached when a lookup returns null. getResourceName throws
        // Resources.NotFoundException if the computed id is not a valid resource.
        String resourceName = view.getResources().getResourceName(id);
        int pattern = (~688520426 & 0x7a94a236 | ~2056561206 & 0x2909fcea) ^ 0x539d0e61;
        int pad = PadSource.pad();
        // The key is pad ^ pattern cut to its low 16 bits by the short cast. The resource name of
        // the missing view is appended to the message.
        throw new NullPointerException(MessageDecoder.decode("",
                (short) ((pad | pattern) & (~pad | ~pattern))).concat(resourceName));
    }

    public static FrameBinding4 inflateFrame(LayoutInflater inflater) {
        // Passes a null parent and false, so the root's own layout parameters are not resolved
        // against any container.
        return ViewBinders10.inflateItem(inflater, null, false);
    }

    /**
     * Callers must pass a non-null parent when attachToParent is true, or parent.addView throws
     * NullPointerException.
     */
    public static RecyclerTabBinding inflateRecyclerTab(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int seed = SeedSource.seed();
        // Inflates with attach set to false even when the parent is given, so LayoutInflater can
        // still build layout parameters from the parent. The view is then added by hand below. The
        // layout id is seed ^ 0x4b280442.
        View view = inflater.inflate((seed | 0x4b280442) & (~seed | ~1260913730), parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindRecyclerAndTabs(view);
    }

    public static ItemLayoutBinding inflateItemLayout(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int offset = OffsetSource.offset();
        // -1271862704 is 0xb430ea50 read as a signed int, so this is offset XOR 0xb430ea50.
        View view = inflater.inflate(~-1271862704 & offset | ~offset & 0xb430ea50, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindImagesAndText(view);
    }

    /**
     * A non-null view is cast straight to HorizontalScrollView, with no child lookup. A null view
     * leads to a NullPointerException whose message is built below.
     */
    public static ScrollBinding bindScroll(View view) {
        if (view != null) {
            HorizontalScrollView scrollView = (HorizontalScrollView) view;
            return new ScrollBinding(scrollView);
        }
        int key = KeySource.key();
        int pattern = 0x13b8cf64 ^ 0x49dd4019;
        // shift is salt ^ (pattern ^ key), cut to 16 bits.
        short shift = (short) (SaltSource.salt() ^ (~pattern & key | ~key & pattern));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // adds shift to itself without the + operator
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * shift after the carry loop, so each code is lowered by 2 * shift + index.
            // For example, with shift 3 and index 1, it drops by 7.
            codes[index] = codec.fromCode(code - (sum + index));
            // Adds 1 to index through carry propagation. For example, with index 5 (101), the
            // first pass gives 100 with carry 010, and the second gives 110 (6) with carry 0.
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        // index has advanced once per character, so it is the count of filled codes.
        String message = new String(codes, 0, index);
        throw new NullPointerException(message);
    }

    public static MultiLoginItemBinding inflateMultiLoginItem(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int pattern = ~1266351677 & 0x50e05c83 | ~1356881027 & 0x4b7afe3d;
        // Both masks are constants (1266351677 is 0x4b7afe3d and 1356881027 is 0x50e05c83). So
        // unlike most inflaters here, this layout id does not depend on a runtime source.
        View view = inflater.inflate((pattern | 0x6496a227) & (~pattern | ~1687593511), parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindDetailViews(view);
    }

    public static CardItemBinding3 inflateCardItem(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id is KeySource.key() XORed with a constant, so the right layout loads only
        // for the matching key value.
        View view = inflater.inflate(KeySource.key() ^ (0x7562b93 ^ 0x223ff824), parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindCardGrid(view);
    }

    public static ImageTextsBinding inflateImageTexts(LayoutInflater inflater) {
        return ViewBinders10.inflateCard(inflater, null, false);
    }

    public static ImageTextBinding3 inflateImageText(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int mask = RandomSource3.mask();
        int pattern = ~1284763820 & 0x40ba88c | ~67872908 & 0x4c93f0ac;
        // pattern is the constant 0x040ba88c ^ 0x4c93f0ac (67872908 is 0x040ba88c), and the layout
        // id is that pattern XOR RandomSource3.mask().
        View view = inflater.inflate(~pattern & mask | ~mask & pattern, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindTextAndImage(view);
    }

    public static RecyclerBinding3 inflateRecycler(LayoutInflater inflater) {
        return ViewBinders10.inflateBanner(inflater, null, false);
    }

    public static HeaderBinding inflateHeader(LayoutInflater inflater) {
        return ViewBinders10.inflateHeader(inflater, null, false);
    }

    public static ScrollListBinding inflateScrollList(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // & binds tighter than ^, so the two parenthesized groups are ANDed first, giving the XOR
        // of the two constants. KeySource.key() is then XORed with that result.
        View view = inflater.inflate(KeySource.key() ^ (0x583cd77d | 0x7d550773) & (~1480382333 | ~2102724467), parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindScrollRecycler(view);
    }

    public static ImageDetailBinding inflateImageDetail(LayoutInflater inflater) {
        return ViewBinders10.inflateDialog(inflater, null, false);
    }

    public static LottieBinding inflateLottie(LayoutInflater inflater) {
        return ViewBinders10.inflateTile(inflater, null, false);
    }

    public static ProfileCardBinding inflateProfileCard(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int seed = SeedSource.seed();
        int pattern = ~1602640106 & 0x14ae5f31 | ~346971953 & 0x5f8658ea;
        // The layout id is SeedSource.seed() XOR pattern, where pattern has the same ~a & b | ~b &
        // c form used elsewhere.
        View view = inflater.inflate(~pattern & seed | ~seed & pattern, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindImageFilterViews(view);
    }

    public static ConstraintDetailBinding inflateConstraintDetail(LayoutInflater inflater) {
        return ViewBinders10.inflatePanel(inflater, null, false);
    }

    public static DetailBinding inflateDetail(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id uses only constants, so it is fixed at compile time.
        View view = inflater.inflate(~1446327123 & 0x29393210 | ~691614224 & 0x56353353, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutBindings.bindScrollContent(view);
    }

    public static FormBinding2 inflateForm(LayoutInflater inflater) {
        return ViewBinders10.inflateSheet(inflater, null, false);
    }

    /** The VIP rights sheet (VipRightsDialog), bound by bindTabbedPage. */
    public static TabbedPageBinding inflateTabbedPage(LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes from the XML are ignored until the
        // view is added somewhere.
        return bindTabbedPage(inflater.inflate(com.garvario.mymobione.R.layout.vip_rights_sheet, null, false));
    }

    /**
     * Needs ten children to all be present, checked in order from anchorView to viewPager. The
     * first missing one stops the chain, and the root must be a ConstraintLayout.
     */
    public static TabbedPageBinding bindTabbedPage(View view) {
        // RandomSource2.seed() is called again for the fifth text view. Each call's result is used
        // only for its own id.
        int seed = RandomSource2.seed();
        int id = ~1261241767 & seed | ~seed & 0x4b2d05a7;
        View anchorView = ViewBindings.findChildViewById(view, id);
        if (anchorView != null) {
            id = (0x551ca606 | 0x2a15a28b) & (~1427940870 | ~706060939);
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView != null) {
                int key = KeySource.key();
                id = (key | 0x256cd6e3) & (~key | ~627889891);
                CardRootLayout sectionView = (CardRootLayout) ViewBindings.findChildViewById(view, id);
                if (sectionView != null) {
                    int salt = SeedGenerator.seed();
                    int tabMask = ~-521499632 & 0x4638768 | ~73631592 & 0xe0ea8c10;
                    id = ~tabMask & salt | ~salt & tabMask;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        int firstTextMask = ~535602670 & 0x5f7f8e09 | ~1602194953 & 0x1feca5ee;
                        id = ~1067069003 & firstTextMask | ~firstTextMask & 0x3f9a2e4b;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (firstText != null) {
                            id = 0x54c2b14e ^ 0x2bcbb7e8;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (secondText != null) {
                                int thirdTextMask = (0x286d46f7 | 0x1c014f6c) & (~678250231 | ~469847916);
                                id = (thirdTextMask | 0x4b650f22) & (~thirdTextMask | ~1264914210);
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (thirdText != null) {
                                    id = 0x1a9dcdfb ^ 0x6594cb2d;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (fourthText != null) {
                                        int fifthSeed = RandomSource2.seed();
                                        id = ~1261241126 & fifthSeed | ~fifthSeed & 0x4b2d0326;
                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (fifthText != null) {
                                            int mask = RandomSource3.mask();
                                            int pagerMask = 0x1722585d ^ 0x5fbf0652;
                                            id = ~pagerMask & mask | ~mask & pagerMask;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                            if (viewPager != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                return new TabbedPageBinding(root, anchorView, scrollView, sectionView,
                                                        tabLayout, firstText, secondText, thirdText, fourthText,
                                                        fifthText, viewPager);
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
        // As in bindMainScreen, id holds the id of the lookup that failed, because every step
        // overwrites id before it tries.
        String resourceName = view.getResources().getResourceName(id);
        int pattern = ~1956713632 & 0x74a1385c | ~1956722780 & 0x74a114a0;
        int mask = MaskSource.mask();
        // shift is pattern ^ MaskSource.mask(), cut to 16 bits.
        short shift = (short) (~pattern & mask | ~mask & pattern);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After the loop, sum is 2 * shift, so each code drops by 3 * shift + index, one shift
            // more than in bindScroll. For example, with shift 2 and index 0, it drops by 6.
            codes[index] = codec.fromCode(code - (sum + shift + index));
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        String message = new String(codes, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Shows no dialog. It builds a tag and a message, then passes both to
     * GarvarioLogger.lifeCycle.
     */
    public static void showNoticeDialog() {
        int tagMask = 0x68d6143b ^ 0x9729ee4b;
        int nonce = NonceSource.nonce();
        String tag = TagDecoder.decode("", (short) ((nonce | tagMask) & (~nonce | ~tagMask)));
        int baseMask = (0x44e2cdb | 0x44e0e53) & (~72232155 | ~72224339);
        int stepSeed = 0x17e615b5 ^ 0x4be36dc2;
        int stepMask = ~1543861593 & stepSeed | ~stepSeed & 0x5c057559;
        int firstMask = MaskSource.mask();
        // base and step each take their own MaskSource.mask() call, XORed with a constant and cut
        // to 16 bits.
        short base = (short) (~baseMask & firstMask | ~firstMask & baseMask);
        int secondMask = MaskSource.mask();
        short step = (short) ((secondMask | stepMask) & (~secondMask | ~stepMask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] shifts = ShiftTable.shifts;
            // Cycles through ShiftTable.shifts by index. An empty table would make the modulo
            // throw ArithmeticException.
            short shift = shifts[index % shifts.length];
            int sum = index * step;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is index * step + base, and the code drops by sum ^ shift. For example, with
            // index 2, step 3 and base 5, sum is 11, and with shift 6, 1011 ^ 0110 is 1101, so the
            // code drops by 13.
            codes[index] = codec.fromCode(code - (~sum & shift | ~shift & sum));
            // (a & 1) + (a | 1) equals a + 1. For example, 4 gives 0 + 5 = 5, and 5 gives 1 + 5 =
            // 6.
            index = (index & 1) + (index | 1);
        }
        GarvarioLogger.lifeCycle(tag, new String(codes, 0, index));
    }

    /**
     * A null activity returns without doing anything.
     */
    public static void showShareDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        int titleId = 0x120b6575 ^ 0x6d196048;
        try {
            // Passes a title, a message formatted with AppInfo.getVersionName(), and two button
            // labels each paired with a new TrueViewFilter, followed by the flag true. All ids are
            // compile-time constants.
            ViewBinders4.INSTANCE.showDialogIfActive(
                    activity,
                    activity.getString(titleId),
                    String.format(activity.getString((0x463c2208 | 0x392e2376) & (~1178345992 | ~959325046)), AppInfo.getVersionName()),
                    activity.getString(0x6b57706d ^ 0x5732b3bd ^ 0x4377c389),
                    new TrueViewFilter(),
                    activity.getString(0x24eb2176 ^ 0x5bf922a2),
                    new TrueViewFilter(),
                    true);
        } catch (Exception e) {
            // Any exception from resource lookup, formatting or showing the dialog is logged and
            // swallowed, so callers never see a failure.
            GarvarioLogger.loge(e);
        }
    }

    public static void runHiddenMethod() throws Throwable {
        int offset = OffsetSource.offset();
        int classMask = 0x5738d6f1 ^ 0x9c043e0c;
        int classKey = ~classMask & offset | ~offset & classMask;
        int mask = MaskSource.mask();
        // Loads a class by a name computed at runtime. Class.forName throws ClassNotFoundException
        // if no such class exists, and this method lets it propagate.
        Class<?> hiddenClass = Class.forName(NameDecoder.decode("", (short) ((mask | classKey) & (~mask | ~classKey))));
        final Class[] classes = new Class[0];
        final Object[] arguments = new Object[0];
        int methodSeed = ~2067822017 & 0x169078b5 | ~378566837 & 0x7b4075c1;
        int methodMask = (methodSeed | 0x6dd00e19) & (~methodSeed | ~1842351641);
        int pad = PadSource.pad();
        short shift = (short) (~methodMask & pad | ~pad & methodMask);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is raised by index ^ shift. For example, with index 3 and shift 5, 011 ^
            // 101 is 110, so the code rises by 6.
            codes[index] = codec.fromCode((~index & shift | ~shift & index) + codec.toCode(ch));
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        // Looks up a declared method with no parameters. getDeclaredMethod finds non-public
        // methods of that class only, not inherited ones.
        final Method method = hiddenClass.getDeclaredMethod(new String(codes, 0, index), classes);
        try {
            method.setAccessible(true);
            // setAccessible allows a non-public target to be called. invoke with a null receiver
            // requires a static method and throws NullPointerException for an instance method.
            method.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception in place of the reflective wrapper. Lookup and
            // access failures are thrown unchanged.
            throw e.getCause();
        }
    }

    public static ContentBinding inflateContent(LayoutInflater inflater) {
        return ViewBinders10.inflateContent(inflater, null, false);
    }

    public static ListBinding inflateList(LayoutInflater inflater) {
        return ViewBinders10.inflateList(inflater, null, false);
    }

    // Reads up to four bytes starting at offset as a little-endian int.
    public static int readIntLittleEndian(byte[] bytes, int offset, int length) {
        // The limit works out to 4, because 414575633 is 0x18b5ec11, 414575637 is 0x18b5ec15, and
        // their XOR is 0x04. A negative offset is not rejected here and fails later with
        // ArrayIndexOutOfBoundsException.
        if (offset + length > bytes.length || length > ((0x18b5ec11 | 0x18b5ec15) & (~414575633 | ~414575637))) {
            throw new IllegalArgumentException();
        }
        int result = 0;
        int end = offset + length;
        // (x & ~0) + (x | 0xffffffff) is x + (-1). The loop therefore starts at end - 1 and walks
        // down to offset, so the byte at offset is placed last, in the lowest 8 bits. A length of
        // 0 skips the loop and returns 0.
        for (int pos = (end & ~0) + (end | 0xffffffff); pos >= offset; pos = (pos & ~0) + (pos | 0xffffffff)) {
            // Because & binds looser than -, this is ~(~a & ~b), which is a | b. The shifted
            // result has zero low bits, so OR inserts the byte there. For example, bytes {0x01,
            // 0x02} give 0x02 and then 0x0201, which is 513, and a fourth byte of 0x80 or more
            // makes the result negative.
            result = -1 - (-1 - (result << 8) & -1 - (bytes[pos] & 0xff));
        }
        return result;
    }

    public static NavigationEditorBinding bindActionViews(View view) {
        // Wraps the view directly, with no child lookup or null check in this method.
        return new NavigationEditorBinding(view);
    }

    public static CardPairBinding bindCardView(View view) {
        return ViewBindingFactory8.bindCardView(view);
    }

    public static ConstraintBinding bindConstraint(View view) {
        return ViewBindingUtils.bindTwoLineItem(view);
    }

    public static ContentBinding bindContent(View view) {
        return BindingFactory.bindContentBinding(view);
    }

    public static IndicatorBinding2 bindDotsIndicator(View view) {
        return ViewBindingFactory8.bindDotsIndicator(view);
    }

    public static PairBinding bindDualView(View view) {
        return ViewBindingFactory8.bindDualView(view);
    }

    public static ActivityPdfToolBinding bindEditForm(View view) {
        return new ActivityPdfToolBinding(view);
    }

    public static ConstraintFormBinding bindEditTextViews(View view) {
        return ViewBindingFactory8.bindEditTextViews(view);
    }

    public static ExchangeHostBinding bindExchangeHost(View view) {
        return BindingFactory.bindExchangeHostBinding(view);
    }

    public static ContentLayoutBinding bindExtendedPanel(View view) {
        return LayoutBindings3.bindExtendedPanel(view);
    }

    public static ConstraintTextBinding2 bindFiveTextViews(View view) {
        return ViewBindingFactory8.bindFiveTextViews(view);
    }

    public static FrameBinding5 bindFrameLayout(View view) {
        return ViewBindingFactory8.bindFrameLayout(view);
    }

    public static FrameSingleBinding bindFrameSingle(View view) {
        return BindingFactory.bindFrameSingleBinding(view);
    }

    public static ImageBinding bindIconRow(View view) {
        return LayoutBindings2.INSTANCE.bindIconRow(view);
    }

    public static ImageTitleBinding bindImageAndTextViews(View view) {
        return ViewBindingFactory8.bindImageAndTextViews(view);
    }

    public static SwipeItemBinding bindImageRow(View view) {
        return LayoutBindings3.bindImageRow(view);
    }

    public static ItemImageBinding bindItemImage(View view) {
        return new ItemImageBinding(view);
    }

    public static ItemLayoutBinding bindItemLayout(View view) {
        // Reaches the same bindImagesAndText binder that inflateItemLayout uses, here through the
        // INSTANCE field.
        return LayoutBindings.INSTANCE.bindImagesAndText(view);
    }

    public static ItemRowBinding2 bindItemRow(View view) {
        return BindingFactory.bindItemRowBinding(view);
    }

    public static ItemToolbarBinding bindLinearLayout(View view) {
        return new ItemToolbarBinding(view);
    }

    public static LoadingBinding3 bindLoading(View view) {
        return ViewBindingUtils.bindProgress(view);
    }

    public static ActivityLoginBinding bindLottieLayout(View view) {
        return new ActivityLoginBinding(view);
    }

    public static ScrollButtonBinding bindNestedScroll(View view) {
        return LayoutBindings3.bindNestedScroll(view);
    }

    public static PagerBinding2 bindPager(View view) {
        return BindingFactory.bindPagerBinding(view);
    }

    public static RecyclerLayoutBinding3 bindRecyclerLayout(View view) {
        return ViewBindingFactory8.bindRecyclerLayout(view);
    }

    public static RecyclerPanelBinding2 bindRecyclerPanel(View view) {
        return BindingFactory.bindRecyclerPanelBinding(view);
    }

    public static SectionBinding bindSection(View view) {
        return new SectionBinding(view);
    }

    public static ShimmerLoadingBinding bindShimmerLayout(View view) {
        return ViewBindingFactory8.bindShimmerLayout(view);
    }

    public static SingleLayoutBinding2 bindSingleLayout(View view) {
        return BindingFactory.bindSingleLayoutBinding(view);
    }

    public static LabelBinding bindSingleText(View view) {
        return LayoutBindings3.bindSingleText(view);
    }

    public static String decodeText(String text, short key1) {
        // Passes the text and its 16-bit key straight to BindingFactory2.unscrambleText and
        // returns whatever that gives.
        return BindingFactory2.unscrambleText(text, key1);
    }

    public static TwoLabelBinding inflate(LayoutInflater inflater) {
        return ViewBinders9.INSTANCE.inflate5(inflater);
    }

    public static ToolbarBinding inflateBinding(LayoutInflater inflater) {
        return BindingFactory5.INSTANCE.inflateToolbar(inflater);
    }

    public static RecyclerTabBinding inflateHt(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Gives the same result as inflateRecyclerTab, including the rule that parent must be
        // non-null when attach is true.
        return ViewBinders.inflateRecyclerTab(inflater, parent, attach);
    }

    public static RecyclerBinding3 inflateMk(LayoutInflater inflater) {
        // Ends in ViewBinders10.inflateBanner with a null parent and no attach.
        return ViewBinders.inflateRecycler(inflater);
    }

    public static ScrollViewBinding inflateNz(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return LayoutBinders6.inflateFrame(inflater, parent, attach);
    }

    public static RelativeBinding inflateStandalone(LayoutInflater inflater) {
        return ViewBinders12.inflateStandalone(inflater);
    }

    public static FrameMessageBinding inflateRichTextItem(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return BindingInflater.inflateFrameMessage(inflater, parent, attach);
    }

    public static TabPagerBinding bindTabPager(View view) {
        return ViewBinders10.bindTabPager(view);
    }

    public static ImageBinding2 bindImage(View view) {
        // ViewCompat.requireViewById throws IllegalArgumentException when image_view is missing,
        // unlike the NullPointerException from the lookups above. The root must be a LinearLayout.
        return new ImageBinding2((LinearLayout) view, ViewCompat.requireViewById(view, com.garvario.mymobione.R.id.image_view));
    }
}
