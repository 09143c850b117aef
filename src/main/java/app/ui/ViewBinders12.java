/*
 * Creates view-binding objects for layouts, and adds three unrelated helpers. Each inflate method
 * computes a layout id at run time and inflates it against an optional parent without attaching
 * it. It adds the view to that parent only when asked, then passes it to a ViewBinders11 binder.
 * The one-argument inflate variants delegate to ViewBinders18 or LayoutBinders with no parent.
 * Each bind method looks up child views by computed ids and returns a binding, or throws
 * NullPointerException naming the id that was not found. resolveIntent turns a URI string into a
 * launchable Intent, sliceBuffer cuts a window out of a ByteBuffer, and runRepeated calls
 * ViewBinders8.setThreshold a derived number of times.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static methods and no fields, so no state is shared between calls inside this class;
 * every key and id is recomputed per call from external sources such as RandomSource,
 * SeedGenerator and NativeSeedHolder.
 */
public class ViewBinders12 {
    /**
     * Inflates a layout into a WrapperBinding; when z is true the caller must pass a non-null
     * viewGroup, otherwise addView fails with NullPointerException.
     */
    public static WrapperBinding inflateGroupBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        int nextInt2 = RandomSource2.nextInt2();
        // (a | c) & (~a | ~c) equals a XOR c, so the layout id is the RandomSource2.nextInt2()
        // value XOR a constant; the parent is passed so the root gets layout parameters, while
        // attachToRoot stays false.
        View inflate = inflater.inflate((nextInt2 | 0x4b280497) & (~nextInt2 | ~1260913815), viewGroup, false);
        if (z) {
            // Attaching by hand instead of passing z to inflate keeps the returned view the
            // inflated root; inflate with attachToRoot true returns the parent instead.
            viewGroup.addView(inflate);
        }
        // The row binder receives the inflated root, whether or not it was attached.
        return ViewBinders11.bindRowView(inflate);
    }

    /**
     * Delegates with a null parent and no attaching, so the root's layout parameters from the XML
     * are not applied.
     */
    public static SummaryRowBinding inflateOverlay(LayoutInflater layoutInflater) {
        return LayoutBinders.inflateFn(layoutInflater, null, false);
    }

    /**
     * Same no-parent, no-attach delegation as inflateOverlay, to the first ViewBinders18 variant.
     */
    public static RelativeBinding inflateStandalone(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachFirst(layoutInflater, null, false);
    }

    public static ItemIconTitleBinding inflateCompact(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachSecond(layoutInflater, null, false);
    }

    /**
     * Same inflate-then-optionally-attach flow as inflateGroupBinding, bound by
     * ViewBinders11.bindPhotoGrid.
     */
    public static RecyclerContainerBinding inflateHeader(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // XOR of three constants only, so this layout id is fixed rather than mixed with a seed
        // source.
        int i = 0x2c70e4df ^ 0x7aa08fdb ^ 0x29dc6934;
        View inflate = layoutInflater.inflate(i, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return ViewBinders11.bindPhotoGrid(inflate);
    }

    public static ListItemBinding5 inflatePanel(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachThird(layoutInflater, null, false);
    }

    public static ToolbarBinding6 inflateToolbar(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachFourth(layoutInflater, null, false);
    }

    /**
     * Inflates the avatar row; the same attach rule applies, so z true needs a non-null viewGroup.
     */
    public static AvatarRowBinding inflateRow(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int intSeed = SeedGenerator.intSeed();
        // (x | y) & (~x | ~y) reduces to x XOR y, so this is one constant; the next line XORs it
        // with the SeedGenerator value using the ~a & b | ~b & a form of XOR.
        int i = (0x18c7ba37 | 0xfc4bb58e) & (~415742519 | ~-62147186);
        View inflate = layoutInflater.inflate(~i & intSeed | ~intSeed & i, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return ViewBinders11.bindAvatarView(inflate);
    }

    /**
     * Inflates the details layout and binds it through ViewBinders11.bindDetailsView.
     */
    public static ConstraintTextBinding inflateFrame(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 0x207701a5 | 0x5f7b01c2;
        // i is a | b, and i & (~a | ~b) is then a XOR b, so the id comes from constants only.
        View inflate = layoutInflater.inflate(i & (~544670117 | ~1601896898), viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return ViewBinders11.bindDetailsView(inflate);
    }

    /**
     * Binds a LinearLayout root with one TextView child; the root must really be a LinearLayout or
     * the cast throws ClassCastException.
     */
    public static TextRowBinding bindTwoViews(View view) {
        int intSeed = SeedGenerator.intSeed();
        // The child id is the SeedGenerator value XOR a constant, written as ~c & s | ~s & c.
        int nextInt2 = ~-460781406 & intSeed | ~intSeed & 0xe48908a2;

        // findChildViewById searches below the root rather than the root itself, and returns null
        // when no view has the id.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, nextInt2);
        if (textView != null) {
            return new TextRowBinding((LinearLayout) view, textView);
        }
        // Used only on failure; getResourceName throws Resources.NotFoundException if the id is
        // not a resource, which replaces the NullPointerException below.
        String resourceName = view.getResources().getResourceName(nextInt2);

        int seedInt = RandomSource.getSeedInt();
        int i = (0x7077f38d | 0x8a6c1722) & (~1886909325 | ~-1972627678);
        int i2 = (~2096428692 & 0x1dd9afda | ~500805594 & 0x7cf4f694) ^ 0x612d2600;
        // Both short keys are seed values XORed with constants; the casts keep only the low 16
        // bits of each.
        short nextInt23 = (short) (RandomSource2.nextInt2() ^ (seedInt | i) & (~seedInt | ~i));
        int nextInt22 = RandomSource2.nextInt2();
        String message = ViewBinders19.decodeString("", nextInt23, (short) (~i2 & nextInt22 | ~nextInt22 & i2))
                .concat(resourceName);
        // The message is the decoded prefix followed by the missing id's resource name, so the log
        // shows which child was absent.
        throw new NullPointerException(message);
    }

    public static DetailScrollBinding inflateDialog(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachFifth(layoutInflater, null, false);
    }

    /**
     * Binds a FrameLayout root with two TextView children, checked in order; the first missing one
     * stops the search.
     */
    public static TextPairBinding bindFrameViews(View view) {
        int i = 0x7944a49 ^ 0x789d4cb4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            int i2 = (0x360059e4 | 0x5a858427) & (~905992676 | ~1518699559);
            // i is overwritten before the second lookup so that, on failure, the resource name
            // reported is that of the id that actually failed.
            i = (i2 | 0x138cdac6) & (~i2 | ~327998150);
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new TextPairBinding((FrameLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        int intSeed = SeedGenerator.intSeed();
        int i4 = ~1686106780 & intSeed | ~intSeed & 0x647ff29c;
        int nextInt = RandomSource4.nextInt();
        // The key is the RandomSource4 value XOR i4, truncated to 16 bits.
        short nextInt2 = (short) ((nextInt | i4) & (~nextInt | ~i4));
        // decodes the message prefix
        int[] iArr = new int["".length()];
        // Each character from the cursor is mapped to a CipherOperation, masked, reduced by a
        // per-index value, and unmasked into iArr.
        StringCursor stringCursor = new StringCursor("");
        int i5 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CipherOperation forIndex = CipherOperation.forIndex(nextChar);
            int mask = forIndex.mask(nextChar);
            // The index wraps modulo the table length, so text longer than ShortLookup.values
            // reuses entries from the start.
            short s = ShortLookup.values[i5 % ShortLookup.values.length];
            // (a & b) + (a | b) equals a + b, so i6 is key plus index; the subtracted value is the
            // table entry XOR i6, for example entry[2] XOR (key + 2) at index 2.
            int i6 = (nextInt2 & i5) + (nextInt2 | i5);
            iArr[i5] = forIndex.unmask(mask - ((s | i6) & (~s | ~i6)));
            i5++;
        }
        // i5 counts the decoded characters, so only filled slots of iArr are turned into the
        // prefix.
        String message = new String(iArr, 0, i5).concat(resourceName);
        throw new NullPointerException(message);
    }

    public static PickerDialogBinding inflateCard(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachSixth(layoutInflater, null, false);
    }

    /**
     * Inflates the feed item layout with the same XOR-with-seed id scheme and optional manual
     * attach as inflateGroupBinding.
     */
    public static DualListBinding2 inflateItem(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int nextInt2 = RandomSource2.nextInt2();
        View inflate = layoutInflater.inflate((nextInt2 | 0x4b28053f) & (~nextInt2 | ~1260913983), viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return ViewBinders11.bindFeedView(inflate);
    }

    /**
     * Binds a ConstraintLayout root with one LinearLayout and four TextView children, looked up in
     * sequence; each nested check must pass before the next lookup runs.
     */
    public static FourLabelBinding bindSixViews(View view) {
        int intSeed = SeedGenerator.intSeed();
        int nextInt2 = ~-460780204 & intSeed | ~intSeed & 0xe4890d54;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, nextInt2);
        if (linearLayout != null) {
            // nextInt2 is reassigned before every lookup so the failure path below reports the id
            // that was missing.
            nextInt2 = 0x1d761bdc ^ 0x627f1e54;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, nextInt2);
            if (textView != null) {
                int intSeed2 = NativeSeedHolder.intSeed();
                nextInt2 = ~-1271533789 & intSeed2 | ~intSeed2 & 0xb435ef23;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, nextInt2);
                if (textView2 != null) {
                    int nextInt3 = RandomSource3.nextInt3();
                    nextInt2 = (nextInt3 | 0x489d5c02) & (~nextInt3 | ~1218272258);
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, nextInt2);
                    if (textView3 != null) {
                        int nextInt = RandomSource4.nextInt();
                        int i2 = ~2080668872 & 0x5968a80f | ~1500030991 & 0x7c047cc8;
                        // XOR of the RandomSource4 value with the constant i2 built just above.
                        nextInt2 = (nextInt | i2) & (~nextInt | ~i2);
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, nextInt2);
                        if (textView4 != null) {
                            return new FourLabelBinding((ConstraintLayout) view, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returned null; nextInt2 then still holds that
        // lookup's id.
        String resourceName = view.getResources().getResourceName(nextInt2);
        int i1 = ~942638899 & 0x3431124c | ~875631180 & 0x382f8733;
        int i2 = (i1 | 0xf3e17a83) & (~i1 | ~-203326845);
        int intSeed3 = NativeSeedHolder.intSeed();
        // LayoutBinder.decryptText produces the prefix from a 16-bit key, NativeSeedHolder value
        // XOR i2, and the resource name is appended to it.
        throw new NullPointerException(LayoutBinder.decryptText("", (short) (~i2 & intSeed3 | ~intSeed3 & i2))
                .concat(resourceName));
    }

    /**
     * Binds a LinearLayout root with an image, a layout, three TextViews and a rotate control,
     * looked up in that order.
     */
    public static AvatarBinding2 bindSevenViews(View view) {
        int i = ~1629838378 & 0x6450d830 | ~1683019824 & 0x61255c2a;
        int nextInt2 = (i | 0x7a7c869f) & (~i | ~2054981279);
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, nextInt2);
        if (shapeableImageView != null) {
            int i2 = (0x6dfb4c2d | 0x56cde2eb) & (~1845185581 | ~1456333547);
            nextInt2 = ~1145023928 & i2 | ~i2 & 0x443fadb8;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, nextInt2);
            if (linearLayout != null) {
                nextInt2 = 0x32852dba ^ 0x4d8c2848;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, nextInt2);
                if (textView != null) {
                    nextInt2 = (~868399992 & 0x3adadbb5 | ~987421621 & 0x33c2bb78) ^ 0x76116663;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, nextInt2);
                    if (textView2 != null) {
                        // The id is the RandomSource seed XOR a constant pair already reduced to
                        // its XOR.
                        nextInt2 = RandomSource.getSeedInt() ^ (0x57c0eb5a | 0xd2d21ac9) & (~1472260954 | ~-757982519);
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, nextInt2);
                        if (textView3 != null) {
                            nextInt2 = (0x480b6abe | 0x93bf69) & (~1208707774 | ~9682793) ^ 0x3791d216;
                            // Found as a plain View, so any widget type with this id is accepted
                            // here, with no cast that could fail.
                            View rotateButton = ViewBindings.findChildViewById(view, nextInt2);
                            if (rotateButton != null) {
                                return new AvatarBinding2((LinearLayout) view, shapeableImageView, linearLayout, textView, textView2, textView3, rotateButton);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(nextInt2);
        int nextInt3 = RandomSource3.nextInt3();
        int nextInt4 = RandomSource4.nextInt();
        int i3 = (0x147fff6c | 0x4e1a6de0) & (~343932780 | ~1310354912);
        int i4 = (nextInt4 | i3) & (~nextInt4 | ~i3);
        // Two 16-bit keys are built: nextInt5 from SplitMixRandom and RandomSource3, and nextInt6
        // from SplitMixRandom and a constant.
        short nextInt5 = (short) (SplitMixRandom.nextInt() ^ (~932452186 & nextInt3 | ~nextInt3 & 0x3794175a));
        int splitMix = SplitMixRandom.nextInt();
        short nextInt6 = (short) (~i4 & splitMix | ~splitMix & i4);
        // decodes the message prefix
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CipherOperation forIndex = CipherOperation.forIndex(nextChar);
            int mask = forIndex.mask(nextChar);
            short s = ShortLookup.values[index % ShortLookup.values.length];
            // offset is index * nextInt6 + nextInt5, because (a & b) + (a | b) is a + b; the
            // masked character is then reduced by the table entry XOR offset.
            int product = index * nextInt6;
            int offset = (product & nextInt5) + (product | nextInt5);
            iArr[index] = forIndex.unmask(mask - ((s | offset) & (~s | ~offset)));
            // The carry loop adds 1 to index: XOR gives the sum without carry, AND shifted left
            // gives the carry. For example, 3 becomes 2 with carry 2, then 0 with carry 4, then 4
            // with carry 0.
            int i5 = 1;
            while (i5 != 0) {
                int i6 = index ^ i5;
                i5 = (index & i5) << 1;
                index = i6;
            }
        }
        throw new NullPointerException(new String(iArr, 0, index).concat(resourceName));
    }

    /**
     * Inflates the summary list layout, with the id being a SplitMixRandom value XOR a constant,
     * and binds it via ViewBinders11.bindSummaryView.
     */
    public static ContentBinding2 inflateList(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int nextInt = SplitMixRandom.nextInt();
        int i = ~808563479 & 0x5a4ba63 | ~94681699 & 0x3031b317;
        View inflate = layoutInflater.inflate((nextInt | i) & (~nextInt | ~i), viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return ViewBinders11.bindSummaryView(inflate);
    }

    /**
     * The layout id comes from constants only, so no seed source affects this inflation.
     */
    public static ListScreenBinding3 inflateGrid(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(~737503732 & 0x54f96971 | ~1425631601 & 0x2bf569f4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return ViewBinders11.bindGalleryView(inflate);
    }

    public static DetailBinding5 inflateTabs(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachSeventh(layoutInflater, null, false);
    }

    public static DetailCardBinding inflateFooter(LayoutInflater layoutInflater) {
        return ViewBinders18.inflateAndAttachEighth(layoutInflater, null, false);
    }

    /**
     * Binds the home screen. It makes 18 child lookups in a fixed nested order, from two buttons
     * through images, relative layouts, a status view and labels to the ViewPager. The first null
     * aborts the search, and the method throws for that id.
     */
    public static ViewPagerScreenBinding bindHomeScreen(View view) {
        int nextInt2 = RandomSource.getSeedInt();
        int i = (nextInt2 | 0x8512f7b4) & (~nextInt2 | ~-2062354508);
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            int i2 = ~743265761 & 0x45efab19 | ~1173334809 & 0x2c4d55e1;
            i = (i2 | 0x16abfe58) & (~i2 | ~380370520);
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                int intSeed = SeedGenerator.intSeed();
                i = ~-460779630 & intSeed | ~intSeed & 0xe4890f92;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = 0x2c71871d ^ 0x537885dc;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        int i3 = (0x4fd96277 | 0xe059e69) & (~1339646583 | ~235249257);
                        i = ~1054211799 & i3 | ~i3 & 0x3ed5fed7;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            int nextInt22 = RandomSource2.nextInt2();
                            i = ~1261242113 & nextInt22 | ~nextInt22 & 0x4b2d0701;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                i = 0x487f02ca ^ 0x75735e93 ^ 0x42055e82;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout2 != null) {
                                    int splitMix = SplitMixRandom.nextInt();
                                    int i4 = 0x5eaaec93 ^ 0x6b3ae777;
                                    i = (splitMix | i4) & (~splitMix | ~i4);
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout3 != null) {
                                        i = (0x3fc219dd | 0x40cb1b03) & (~1069685213 | ~1087052547);
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout4 != null) {
                                            // The root itself is cast and later passed twice, as
                                            // the binding root and as one of its child fields.
                                            RelativeLayout relativeLayout5 = (RelativeLayout) view;
                                            int i5 = ~327418057 & 0x239bdfb7 | ~597417911 & 0x138400c9;
                                            i = ~1326898421 & i5 | ~i5 & 0x4f16dcf5;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout != null) {
                                                int nextSeed = SeedSource.nextSeed();
                                                int i7 = 0x251f29af ^ 0x22285d17;
                                                i = ~i7 & nextSeed | ~nextSeed & i7;
                                                // StatusView is an app type, so a view with this id
                                                // that is not a StatusView makes the cast throw
                                                // ClassCastException.
                                                StatusView statusView = (StatusView) ViewBindings.findChildViewById(view, i);
                                                if (statusView != null) {
                                                    i = 0x723cec01 ^ 0xd35e85c;
                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout6 != null) {
                                                        int intSeed5 = SeedGenerator.intSeed();
                                                        i = (intSeed5 | 0xe4890aeb) & (~intSeed5 | ~-460780821);
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView4 != null) {
                                                            int intSeed6 = SeedGenerator.intSeed();
                                                            int i8 = (0x128aa0e0 | 0xf603a993)
                                                                    & (~311075040 | ~-167532141);
                                                            i = ~i8 & intSeed6 | ~intSeed6 & i8;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView != null) {
                                                                int nextInt3 = RandomSource3.nextInt3();
                                                                i = ~1218272993 & nextInt3 | ~nextInt3 & 0x489d5ee1;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView2 != null) {
                                                                    i = SeedSource.nextSeed() ^ (0x4d1c85fe ^ 0x4a2bf5eb);
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView3 != null) {
                                                                        i = RandomSource.getSeedInt() ^ (0x3f6eb253 | 0xba7c42f9)
                                                                                & (~1064219219 | ~-1166261511);
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView4 != null) {
                                                                            i = 0x2286c40e ^ 0x5d8fc3d1;
                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
                                                                            if (viewPager != null) {
                                                                                // The argument order must match the
                                                                                // ViewPagerScreenBinding constructor; swapping views
                                                                                // of the same type here would compile but bind the
                                                                                // wrong widgets.
                                                                                return new ViewPagerScreenBinding((RelativeLayout) view, button, button2, imageView, imageView2, imageView3, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, linearLayout, statusView, relativeLayout6, imageView4, textView, textView2, textView3, textView4, viewPager);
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
        // i still holds the id of the failed lookup, because every step assigns it just before
        // searching.
        String resourceName = view.getResources().getResourceName(i);
        int i8 = 0x5f9f744a ^ 0x19d2b1fe ^ 0x464df2e0;
        int nextSeed = SeedSource.nextSeed();
        // A single 16-bit key, SeedSource value XOR a three-constant XOR.
        short i9 = (short) (~i8 & nextSeed | ~nextSeed & i8);
        // decodes the message prefix
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i10 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CipherOperation forIndex = CipherOperation.forIndex(nextChar);
            // Here the subtracted amount is simply key plus index, with no table lookup, unlike
            // the other decoders in this class.
            iArr[i10] = forIndex.unmask(forIndex.mask(nextChar) - (i9 + i10));
            // Adds 1 to i10 with the same carry loop used in bindSevenViews.
            int i11 = 1;
            while (i11 != 0) {
                int i12 = i10 ^ i11;
                i11 = (i10 & i11) << 1;
                i10 = i12;
            }
        }
        throw new NullPointerException(new String(iArr, 0, i10).concat(resourceName));
    }

    /**
     * Returns an Intent that some installed activity can handle, or null. It tries parsing str
     * with each flag, then falls back to an intent built from the parsed package name. Every
     * exception is caught and also yields null.
     */
    public static final Intent resolveIntent(String str, Context context) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Constant count that sets both the flags array length and the second flag value; it
            // must be at least 2 for the two assignments below.
            int count = ~1687442972 & 0x6494561e | ~1687442974 & 0x6494561c;
            Integer[] flags = new Integer[count];
            flags[0] = 1;
            flags[1] = count;
            // The flags are tried in list order, so the first that parses to a resolvable intent
            // wins.
            Iterator it = ((Iterable) CollectionsKt.listOf(flags)).iterator();
            Intent intent = null;
            // first intent parsed with one of the flags that resolves to an activity
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // parseUri throws URISyntaxException on malformed input; that is caught by the
                // outer catch and turns the whole result into null.
                Intent candidate = Intent.parseUri(str, intValue);
                // resolveActivity returns null when no activity on the device matches, so
                // unresolvable parses are skipped.
                if (candidate.resolveActivity(context.getPackageManager()) != null) {
                    intent = candidate;
                    break;
                }
            }
            if (intent == null) {
                // Flag 1 is Intent.URI_INTENT_SCHEME, so the string is read as an intent: URI to
                // recover its package.
                Intent parseUri = Intent.parseUri(str, 1);
                // The fallback is used only when the parsed intent names a package; otherwise the
                // result stays null.
                Intent intent2 = parseUri.getPackage() != null ? parseUri : null;
                if (intent2 != null) {
                    // otherwise an intent built from the target package name
                    int i1 = ~1044764600 & 0x5fcf7f73 | ~1607434099 & 0x3e45d7b8;
                    short s1 = (short) (RandomSource.getSeedInt() ^ (~-1636484868 & i1 | ~i1 & 0x9e7538fc));
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        CipherOperation forIndex = CipherOperation.forIndex(nextChar);
                        int mask = forIndex.mask(nextChar);
                        // The carry loop adds s1 to itself in int arithmetic, giving 2 * s1; with
                        // s1 = 5 it goes 5+5 to sum 0 carry 10, then 10 carry 0.
                        int doubled = s1;
                        int carry = s1;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // The subtracted value is doubled + i2, again using (a & b) + (a | b) = a
                        // + b.
                        iArr[i2] = forIndex.unmask(mask - ((doubled & i2) + (doubled | i2)));
                        i2++;
                    }
                    String action = new String(iArr, 0, i2);
                    StringBuilder stringBuilder = new StringBuilder();
                    int i3 = (0x457db6b9 | 0x68ab22be) & (~1165866681 | ~1756046014);
                    int i = (i3 | 0xd2290247) & (~i3 | ~-769064377);
                    int nextInt = RandomSource4.nextInt();
                    String prefix = TextDecoder.decode("", (short) ((nextInt | i) & (~nextInt | ~i)));
                    // The URI is a decoded prefix followed by the package name; Uri.parse does not
                    // validate it, so a bad string only shows up as a failed resolve.
                    Uri parse = Uri.parse(stringBuilder.append(prefix).append(intent2.getPackage()).toString());
                    Intent intent3 = new Intent(action, parse);
                    // The fallback intent is kept only if it resolves as well; otherwise null is
                    // returned.
                    if (intent3.resolveActivity(context.getPackageManager()) != null) {
                        intent = intent3;
                    }
                }
            }
            result = intent;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            // Any Throwable, including the parse exceptions above, becomes a Result failure.
            result = ResultKt.createFailure(th);
        }
        // Failure maps to null, so callers cannot tell "nothing can handle it" apart from "could
        // not parse".
        return (Intent) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * Returns a view of bytes [i, i2) sharing content with byteBuffer and keeping its byte order;
     * i is the start and i2 the exclusive end, both absolute indexes from zero.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer byteBuffer, int i, int i2) {
        // A negative start is rejected first; the message ends with the start value.
        if (i < 0) {
            StringBuilder stringBuilder = new StringBuilder();
            int i3 = (0x35b9bc43 | 0x35b9ea5d) & (~901364803 | ~901376605);
            int i4 = (0x37607283 | 0xc437d57) & (~929067651 | ~205749591);
            int i5 = (i4 | 0x3b237509) & (~i4 | ~992179465);
            int nextInt2 = RandomSource2.nextInt2();
            short nextInt = (short) (~i3 & nextInt2 | ~nextInt2 & i3);
            int nextInt22 = RandomSource2.nextInt2();
            short nextInt4 = (short) ((nextInt22 | i5) & (~nextInt22 | ~i5));
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i8 = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CipherOperation forIndex = CipherOperation.forIndex(nextChar);
                int mask = forIndex.mask(nextChar);
                // sum starts at nextInt, the loop adds the index i8 and the next loop adds the
                // masked character, so sum = nextInt + i8 + mask before nextInt4 is subtracted.
                int sum = nextInt;
                int carry = i8;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                while (mask != 0) {
                    int next = sum ^ mask;
                    mask = (sum & mask) << 1;
                    sum = next;
                }
                iArr[i8] = forIndex.unmask(sum - nextInt4);
                i8++;
            }

            stringBuilder = stringBuilder.append(new String(iArr, 0, i8));
            stringBuilder.append(i);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else {
            int capacity;
            // An end before the start goes to the else branch, whose message reports both end and
            // start.
            if (i2 >= i) {
                capacity = byteBuffer.capacity();
                // The end may equal the capacity but not exceed it; the capacity is read before
                // this check so it can be included in the error message.
                if (i2 <= byteBuffer.capacity()) {
                    // The caller's limit and position are saved so that the finally block can put
                    // them back whether slice succeeds or throws.
                    int limit = byteBuffer.limit();
                    int position = byteBuffer.position();
                    // The position is reset to 0 first so that setting the limit to i2 never
                    // conflicts with a larger current position. Because i <= i2, setting the
                    // position to i afterwards is always within the new limit. The calls go
                    // through Buffer so the Buffer-typed methods are used.
                    try {
                        ((Buffer) byteBuffer).position(0);
                        ((Buffer) byteBuffer).limit(i2);
                        ((Buffer) byteBuffer).position(i);
                        // slice() starts at the current position and ends at the limit. For
                        // example, with capacity 16, i = 4 and i2 = 10 it returns a 6-byte buffer
                        // over indexes 4 to 9, with position 0 and limit 6.
                        ByteBuffer slice = byteBuffer.slice();
                        // slice() always starts with big-endian order, so the source order is
                        // copied to keep multi-byte reads consistent.
                        slice.order(byteBuffer.order());
                        return slice;
                    } finally {
                        ((Buffer) byteBuffer).position(0);
                        ((Buffer) byteBuffer).limit(limit);
                        ((Buffer) byteBuffer).position(position);
                    }
                } else {
                    int i3 = 0x35654529 ^ 0xca9ade5d;
                    int seedInt = RandomSource.getSeedInt();
                    int intSeed = NativeSeedHolder.intSeed();
                    String prefix = MessageDecoder.decode("", (short) ((intSeed | i3) & (~intSeed | ~i3)),
                            (short) (NativeSeedHolder.intSeed() ^ (seedInt | 0x5e41ba6) & (~seedInt | ~98835366)));
                    int nextInt5 = RandomSource2.nextInt2();
                    int i4 = ~874782415 & nextInt5 | ~nextInt5 & 0x34241ecf;
                    int intSeed2 = SeedGenerator.intSeed();
                    int nextInt6 = RandomSource2.nextInt2();
                    // The message is a decoded prefix, the end, a decoded infix and the capacity,
                    // for example "...10...8" for end 10 and capacity 8.
                    String message = prefix + i2 + LabelDecoder.decode("", (short) ((nextInt6 | i4) & (~nextInt6 | ~i4)),
                            (short) (RandomSource2.nextInt2() ^ (~-1686084744 & intSeed2 | ~intSeed2 & 0x9b806378))) + capacity;
                    throw new IllegalArgumentException(message);
                }
            } else {
                StringBuilder stringBuilder3 = new StringBuilder();
                int i11 = 0x2a19ccb6 ^ 0xd5e619e6;
                int i12 = 0x56462886 ^ 0xa9b98c8e;
                int intSeed = NativeSeedHolder.intSeed();
                int intSeed2 = NativeSeedHolder.intSeed();
                stringBuilder3 = stringBuilder3.append(PrefixDecoder.decode("",
                        (short) ((intSeed | i11) & (~intSeed | ~i11)), (short) ((intSeed2 | i12) & (~intSeed2 | ~i12)))).append(i2);
                int i13 = SeedGenerator.intSeed() ^ (0x726c1c8a | 0xe9ec2ef3) & (~1919687818 | ~-370397453);
                int nextInt7 = RandomSource3.nextInt3();
                int intSeed3 = SeedGenerator.intSeed();
                short nextInt10 = (short) ((intSeed3 | i13) & (~intSeed3 | ~i13));
                short nextInt11 = (short) (SeedGenerator.intSeed() ^ (~932453984 & nextInt7 | ~nextInt7 & 0x37941e60));
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i8 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    CipherOperation forIndex = CipherOperation.forIndex(nextChar);
                    // * binds tighter than ^, so the subtracted value is (i8 * nextInt11) XOR
                    // nextInt10.
                    iArr[i8] = forIndex.unmask(forIndex.mask(nextChar) - (i8 * nextInt11 ^ nextInt10));
                    int i9 = 1;
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = i10;
                    }
                }
                stringBuilder3.append(new String(iArr, 0, i8));
                // The start value is appended last, after the end and the decoded text.
                stringBuilder3.append(i);
                throw new IllegalArgumentException(stringBuilder3.toString());
            }
        }
    }

    /**
     * Calls ViewBinders8.setThreshold(nextInt) zero, one or two times, depending on
     * GlobalState.result + nextInt.
     */
    public static void runRepeated(int nextInt) {
        // The carry loop computes GlobalState.result + nextInt with the same 32-bit wraparound as
        // +.
        int seed = GlobalState.result;
        int carry = nextInt;
        while (carry != 0) {
            int sum = seed ^ carry;
            carry = (seed & carry) << 1;
            seed = sum;
        }
        // Java % keeps the sign of the dividend, so count lies between -7 and 7 and any value of 0
        // or below means no calls.
        int count = seed % 8;
        // (i & 4) + (i | 4) is i + 4, so i takes 0 then 4: count 1 to 4 gives one call and 5 to 7
        // gives two. For example, result 3 and nextInt 10 give 13 % 8 = 5, so two calls.
        for (int i = 0; i < count; i = (i & 4) + (i | 4)) {
            ViewBinders8.setThreshold(nextInt);
        }
    }

    /**
     * Alias for bindHomeScreen with identical behaviour and exceptions.
     */
    public static ViewPagerScreenBinding bindHomeScreenPlaceholder(View view) {
        return ViewBinders12.bindHomeScreen(view);
    }

    /**
     * Alias for bindTwoViews; the root must again be a LinearLayout.
     */
    public static TextRowBinding bindTextRow(View view) {
        return ViewBinders12.bindTwoViews(view);
    }
}
