/*
 * Builds view-binding objects for a set of screen and row layouts. The inflate methods inflate a
 * layout resource, attach it to the parent if asked, and pass the new view to a separate bind
 * helper. The bind methods look up each required child by ID in a fixed order and wrap the root
 * and children in a binding object. If any child is missing, they throw a NullPointerException
 * whose message ends with that ID's resource name. Every resource ID and message key is computed
 * at call time from a seed accessor (SeedPool, SeedTable, SeedHolder and others), combined with
 * constants through bitwise operations. A few numeric helpers sit alongside the binders.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import shared.SeedHolder;

/**
 * Holds only static methods, so no instance state is kept. Resource IDs depend on the values
 * returned by the seed accessors, so those must give the same results every time a layout is
 * bound.
 */
public class LayoutBinders {

    /**
     * Passes a null parent with attach set to false, so the inflated view gets no parent layout
     * params and is not added to any view group.
     */
    public static SingleLayoutBinding2 inflateSingleLayout(LayoutInflater inflater) {
        return BindingFactories.inflateTextLinear(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view by hand. This lets the inflater use the
     * parent to build layout params when parent is non-null. If attachToRoot is true, parent must
     * be non-null, or the addView call fails.
     */
    public static FourLabelBinding inflateFourLabel(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int seed = SeedPool.poolSeed();
        // The layout ID is the pool seed combined with a constant; (a | b) & (~a | ~b) is a
        // bitwise XOR written out. If the seed value changes, a different resource is inflated.
        View view = inflater.inflate((seed | 0x8517f7f5) & (~seed | ~-2062026763), parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        // The bind helper receives the detached or attached view either way, so the binding's root
        // is the inflated view itself, not the parent.
        return ViewBinders12.bindSixViews(view);
    }

    /**
     * Needs two text views under a FrameLayout root. The root cast throws ClassCastException if
     * the view is some other type.
     */
    public static FrameTwoTextBinding bindFrameTwoText(View rootView) {
        // Each ID is stored in i just before its lookup. When a lookup returns null, i still holds
        // the failed ID, and the error path reports that ID.
        int i = SeedGenerator.intSeed() ^ (0x516d2a7 ^ 0xe19fda93);
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        // The second lookup runs only if the first child was found, so the failure message always
        // names the first child that is absent.
        if (textView != null) {
            int seed = SeedTable.baseSeed();
            i = (seed | 0x489d5fa3) & (~seed | ~1218273187);
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                return new FrameTwoTextBinding((FrameLayout) rootView, textView, textView2);
            }
        }
        // getResourceName throws Resources.NotFoundException if i is not a valid resource ID. That
        // exception would replace the intended NullPointerException.
        String missingId = rootView.getResources().getResourceName(i);
        int id = (0x3b72dd0f | 0x6d9a8b58) & (~997383439 | ~1838844760);
        // The message prefix comes from decodeString, called with two 16-bit keys. Casting to
        // short keeps only the low 16 bits; for example, an int 0x12345678 becomes 0x5678. The
        // missing resource name is appended to that prefix.
        throw new NullPointerException(ViewBinders19.decodeString("",
                (short) (SeedGenerator.intSeed() ^ (0x82b2d81 | 0x82b0353) & (~137047425 | ~137036627)),
                (short) (SeedGenerator.intSeed() ^ (~1458068917 & id | ~id & 0x56e85db5))).concat(missingId));
    }

    /**
     * Binds nine views in a fixed order: an image, a linear layout, a shimmer container, two texts
     * and three plain views. The chain stops at the first null, and the root must be a
     * LinearLayout.
     */
    public static ShimmerLoadingBinding3 bindShimmerLoading(View rootView) {
        int base = (0x14284711 | 0x34c4515a) & (~338183953 | ~885281114);
        // ~a & b | ~b & a is another form of XOR. Here the ID is built from constants alone, with
        // no seed involved.
        int i = ~1608848583 & base | ~base & 0x5fe514c7;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = (0xe877004 | 0x718e7358) & (~243757060 | ~1905161048);
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                // From this lookup on, the IDs mix in seeds from several accessors. The binding
                // therefore relies on all of those accessors agreeing with the compiled resource
                // IDs.
                int heldSeed = SeedHolder.heldSeed();
                i = ~898633205 & heldSeed | ~heldSeed & 0x35900df5;
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (shimmerLayout != null) {
                    i = SeedCache.cachedSeed() ^ 0x4b2d03ca;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        int tableSeed = SeedTable.baseSeed();
                        i = (tableSeed | 0x489d5f50) & (~tableSeed | ~1218273104);
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            i = SeedCache.cachedSeed() ^ 0x4b2d027e;
                            View firstView = ViewBindings.findChildViewById(rootView, i);
                            if (firstView != null) {
                                int tableSeed2 = SeedTable.baseSeed();
                                int idMask = 0x27755d71 ^ 0x6fe80318;
                                i = ~idMask & tableSeed2 | ~tableSeed2 & idMask;
                                View secondView = ViewBindings.findChildViewById(rootView, i);
                                if (secondView != null) {
                                    i = SeedGenerator.intSeed() ^ (0x83befbd ^ 0xecb2e64a);
                                    View thirdView = ViewBindings.findChildViewById(rootView, i);
                                    if (thirdView != null) {
                                        // The binding is created only after all nine lookups
                                        // succeed, so it never holds a null child.
                                        return new ShimmerLoadingBinding3((LinearLayout) rootView, imageView, linearLayout,
                                                shimmerLayout, textView, textView2, firstView, secondView, thirdView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup in the chain. At that point i holds the ID of the first
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(i);
        int key;
        int seed;
        // Both keys are computed inline. The first one XORs a store-seed value with a table seed
        // before the result is narrowed to a short.
        throw new NullPointerException(ViewBindingUtils.decodeString("",
                (short) (~(key = SeedStore.storeSeed() ^ 0xcb3cb8c4) & (seed = SeedTable.baseSeed()) | ~seed & key),
                (short) (SeedTable.baseSeed() ^ ((~114055066 & 0x4fbaee2 | ~83603170 & 0x6cc579a) ^ 0x2379594))).concat(missingId));
    }

    /**
     * Binds a switch and a label under a ConstraintLayout root. It uses the same ordered lookup
     * and the same failure path as the other binders.
     */
    public static SwitchRowBinding bindSwitchRow(View rootView) {
        int base = ~782919224 & 0x4a9d3c80 | ~1251818624 & 0x2eaa6638;
        int i = (base | 0x1b3e5e16) & (~base | ~457072150);
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
        if (switchCompat != null) {
            i = SeedBank.bankSeed() ^ 0x7377223;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                // The cast happens only after both children are found. A wrong root type therefore
                // surfaces as ClassCastException only when every child is present.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new SwitchRowBinding(layout, switchCompat, textView);
            }
        }
        // The two keys for the message prefix come from the pool and bank seeds, each XORed with a
        // mask. Each result is narrowed to 16 bits.
        String missingId = rootView.getResources().getResourceName(i);
        int poolSeed = SeedPool.poolSeed();
        int mask = ~-1478813405 & 0x5dc0b51d | ~1572910365 & 0xa7db1923;
        int mask2 = 0x755407da ^ 0x755466db;
        // The bank seed is XORed with the pool seed and a mask, so three accessor reads feed this
        // one key.
        short first = (short) (SeedBank.bankSeed() ^ (~mask & poolSeed | ~poolSeed & mask));
        int bankSeed = SeedBank.bankSeed();
        String message = ViewBinders7.decodeString("", first, (short) ((bankSeed | mask2) & (~bankSeed | ~mask2)))
                .concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Binds an image and a text under a LinearLayout root. On failure, it builds the message
     * prefix with its own loop instead of calling a shared decoder.
     */
    public static ImageTextBinding2 bindBadge(View rootView) {
        int i = ~959548168 & 0x46388968 | ~1178110312 & 0x39318b08;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            // Operator precedence applies here: & binds tighter than ^. So the pool seed is XORed
            // with the whole masked expression that follows.
            i = SeedPool.poolSeed() ^ (0x3b9d6e4f | 0xbe8f9f57) & (~1000173135 | ~-1097883817);
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                LinearLayout layout = (LinearLayout) rootView;
                return new ImageTextBinding2(layout, imageView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        int poolSeed = SeedPool.poolSeed();
        int mask = ~611909151 & 0x219ca17f | ~563913087 & 0x2478fe1f;
        int base = (0x33736453 | 0x56b31bf) & (~863200339 | ~90911167);
        int mask2 = ~-907565004 & base | ~base & 0xc9e7a834;
        // offset starts the per-character shift, and step adds to it at each position. Both are
        // narrowed to 16-bit values before use.
        short offset = (short) (SeedStore.storeSeed() ^ (~mask & poolSeed | ~poolSeed & mask));
        int storeSeed = SeedStore.storeSeed();
        // Reading storeSeed a second time assumes it returns the same value as the first read. If
        // it did not, offset and step would come from different seeds.
        short step = (short) ((storeSeed | mask2) & (~storeSeed | ~mask2));
        int[] codePoints = new int[""
                .length()];
        // Decode the message prefix one code point at a time
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toOffset(codePoint);
            short[] table = DecodeTables.KEY_TABLE;
            // The key table is used cyclically. With a four-entry table, for example, position 5
            // would use entry 1.
            short key = table[index % table.length];
            int shift = index * step + offset;
            // Each code point is turned into an offset by its mapper. The key XOR shift is
            // subtracted, and the result is mapped back into the same character class, so letters
            // stay letters under that mapper's rules.
            codePoints[index] = mapper.fromOffset(value - ((key | shift) & (~key | ~shift)));
            index++;
        }
        // Only the first index entries are used, which matches the number of code points the
        // reader actually produced.
        String message = new String(codePoints, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Like the other single-argument inflaters, it inflates detached with no parent, leaving the
     * caller to add the view.
     */
    public static FrameBinding6 inflateFrame(LayoutInflater inflater) {
        return BindingFactories.inflateBindingA(inflater, null, false);
    }

    public static FormScreenBinding inflateFormScreen(LayoutInflater inflater) {
        return BindingFactories.inflateBindingL(inflater, null, false);
    }

    public static ImageItemBinding inflateImageItem(LayoutInflater inflater) {
        return BindingFactories.inflateBindingE(inflater, null, false);
    }

    public static ShimmerCardsBinding inflateShimmerCards(LayoutInflater inflater) {
        return BindingFactories.inflateBindingO(inflater, null, false);
    }

    /**
     * The codeCount parameter and the maxScale local are not used to compute the call. The repeat
     * argument is GlobalState2.scale minus the session index modulo 10. For example, with scale 12
     * and session index 23, runRepeated receives 9. A negative session index gives a negative
     * remainder in Java, which raises the argument.
     */
    public static void refreshMetrics(int codeCount) {
        float maxScale = SharedSettings.codeCount;
        ViewBinders12.runRepeated(GlobalState2.scale - SessionCounters.sessionIndex % 10);
    }

    /**
     * Binds twelve children plus a nested toolbar binding under a RelativeLayout root. Every
     * lookup must succeed in order before the binding is built.
     */
    public static CardBinding5 bindCard(View rootView) {
        int i = ~758818007 & 0x5233a45a | ~1379116122 & 0x2d3aa4d7;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            int poolSeed = SeedPool.poolSeed();
            i = ~-2062354536 & poolSeed | ~poolSeed & 0x8512f798;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
            if (cardView != null) {
                i = 0x76091adb ^ 0x90018fa;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = (0x2d60349 | 0x7ddf0106) & (~47579977 | ~2111766790);
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView2 != null) {
                        i = 0x53e90a0e ^ 0x2ce00949;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (linearLayout != null) {
                            int tableSeed = SeedTable.baseSeed();
                            int idMask = ~1716386895 & 0x2ed0a10d | ~785424653 & 0x664dfc4f;
                            i = (tableSeed | idMask) & (~tableSeed | ~idMask);
                            // The child is cast to ObservableScrollView, so a view of another type
                            // at this ID throws ClassCastException rather than taking the null
                            // path.
                            ObservableScrollView stateView = (ObservableScrollView) ViewBindings.findChildViewById(rootView, i);
                            if (stateView != null) {
                                i = SeedPool.poolSeed() ^ (0x23e1d161 ^ 0xa6f3232c);
                                View includedView = ViewBindings.findChildViewById(rootView, i);
                                if (includedView != null) {
                                    // The included layout is bound right away through
                                    // ViewBinders6. Any exception it raises propagates before the
                                    // remaining text and bottom lookups run.
                                    ToolbarBinding included = ViewBinders6.INSTANCE.bindRelative(includedView);
                                    i = (~749078158 & 0x5fae2740 | ~1605248832 & 0x2ca6068e) ^ 0xc0124b6;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView != null) {
                                        int supplySeed = SeedSupply.suppliedSeed();
                                        int idMask2 = 0x40c542ca ^ 0x65a99537;
                                        i = (supplySeed | idMask2) & (~supplySeed | ~idMask2);
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            int tableSeed2 = SeedTable.baseSeed();
                                            int idMask3 = ~1343286031 & 0x188db721 | ~411940641 & 0x5010eb0f;
                                            i = (tableSeed2 | idMask3) & (~tableSeed2 | ~idMask3);
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView3 != null) {
                                                int base = (0x78972ccb | 0x1dd980fa) & (~2023173323 | ~500793594);
                                                i = (base | 0x1a47a9df) & (~base | ~440904159);
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView4 != null) {
                                                    i = SeedBank.bankSeed() ^ 0x73770aa;
                                                    View bottomView = ViewBindings.findChildViewById(rootView, i);
                                                    if (bottomView != null) {
                                                        // The root cast is the last step, after all twelve
                                                        // lookups, so a mismatched root is only detected
                                                        // when every child exists.
                                                        RelativeLayout layout = (RelativeLayout) rootView;
                                                        return new CardBinding5(layout, button, cardView, imageView, imageView2,
                                                                linearLayout, stateView, included, textView, textView2, textView3,
                                                                textView4, bottomView);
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
        // The failure path is shared by all twelve lookups. The included toolbar's own failures do
        // not reach it.
        String missingId = rootView.getResources().getResourceName(i);
        int mask = SeedBank.bankSeed() ^ 0x783e033f;
        int mask2 = ~250693592 & 0xef16713 | ~250701587 & 0xef147d8;
        int errorSeed = SeedTable.baseSeed();
        // Both offset and step come from the table seed XORed with separate masks, then truncated
        // to 16 bits.
        short offset = (short) ((errorSeed | mask) & (~errorSeed | ~mask));
        int errorSeed2 = SeedTable.baseSeed();
        short step = (short) ((errorSeed2 | mask2) & (~errorSeed2 | ~mask2));
        int[] codePoints = new int["".length()];
        // Decode the message prefix one code point at a time
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // (offset & index) + (offset | index) equals offset + index, so each code point is
            // shifted forward by offset + index + step. For example, with offset 3, step 2 and
            // index 4, the shift is 9.
            codePoints[index] = mapper.fromOffset((offset & index) + (offset | index) + mapper.toOffset(codePoint) + step);
            index++;
        }
        String message = new String(codePoints, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Binds an image, a linear layout and a text under a ConstraintLayout root, in that order.
     */
    public static ImageTextBinding6 bindImageText(View rootView) {
        int i = (~470635796 & 0x24407ec0 | ~608206528 & 0x1c0d5514) ^ 0x474429d5;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ~787871053 & 0x51fcf61d | ~1375532573 & 0x2ef5f54d;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                i = SeedSupply.suppliedSeed() ^ 0x256cd44d;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    return new ImageTextBinding6(layout, imageView, linearLayout, textView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        // A single 16-bit offset is used here. The shift at each position is offset + index, with
        // no step term.
        short offset = (short) (SeedTable.baseSeed() ^ (0xe0a8842 | 0xe0aeb0c) & (~235571266 | ~235596556));
        int[] codePoints = new int["".length()];
        // Decode the message prefix one code point at a time
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toOffset(codePoint);
            short[] table = DecodeTables.KEY_TABLE;
            short key = table[index % table.length];
            // This sum form again equals offset + index. It is XORed with the cyclic key before
            // being subtracted from the mapped value.
            int shift = (offset & index) + (offset | index);
            codePoints[index] = mapper.fromOffset(value - ((key | shift) & (~key | ~shift)));
            // Adds one to index through carry propagation
            int carry = 1;
            // Each round keeps the bits that do not carry, then moves the carries one place left.
            // The loop ends within 32 rounds because the carry eventually shifts out.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String message = new String(codePoints, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Binds two nested ConstraintLayouts, two images and four texts, and expects a CardRootLayout
     * as the root view.
     */
    public static ItemResultBinding bindItemResult(View rootView) {
        int i = 0x7d25ea48 ^ 0x22cea92;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (constraintLayout != null) {
            int supplySeed = SeedSupply.suppliedSeed();
            i = (supplySeed | 0x256cd2e1) & (~supplySeed | ~627888865);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout2 != null) {
                i = (~1001495340 & 0x471bc79f | ~1193002911 & 0x3bb19b2c) ^ 0x3a35e9d;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    int base = ~591355021 & 0x1c5ed6f7 | ~475977463 & 0x233f5c8d;
                    i = ~1080592469 & base | ~base & 0x40688855;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView2 != null) {
                        int base2 = ~264284927 & 0x46310851 | ~1177618513 & 0xfc0aaff;
                        i = ~922265390 & base2 | ~base2 & 0x36f8a72e;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            int heldSeed = SeedHolder.heldSeed();
                            int idMask = ~1629950530 & 0x54b71ef7 | ~1421287159 & 0x61271242;
                            i = (heldSeed | idMask) & (~heldSeed | ~idMask);
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                int base3 = 0x1083380d ^ 0x855829;
                                i = (base3 | 0x6f0f65a9) & (~base3 | ~1863280041);
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    i = SeedGenerator.intSeed() ^ (~-1139239552 & 0x58919d54 | ~1485938004 & 0xbc189580);
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView4 != null) {
                                        // CardRootLayout is the required root type. Inflating this
                                        // binder's layout with a different root class fails at
                                        // this cast.
                                        CardRootLayout root = (CardRootLayout) rootView;
                                        return new ItemResultBinding(root, constraintLayout, constraintLayout2, imageView,
                                                imageView2, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message keys come from the store seed XORed with two masks. The masks themselves mix
        // in the generator seed and the table seed.
        String missingId = rootView.getResources().getResourceName(i);
        int intSeed = SeedGenerator.intSeed();
        int mask = (intSeed | 0x647ff570) & (~intSeed | ~1686107504);
        int mask2 = SeedTable.baseSeed() ^ (0x4dffa61d ^ 0x8594717e);
        int storeSeed = SeedStore.storeSeed();
        int storeSeed2 = SeedStore.storeSeed();
        // Uses the same decryptString that the public wrapper near the end of the class forwards
        // to, so both paths build text the same way.
        String message = BindingFactory8.decryptString("",
                (short) ((storeSeed | mask) & (~storeSeed | ~mask)),
                (short) (~mask2 & storeSeed2 | ~storeSeed2 & mask2)).concat(missingId);
        throw new NullPointerException(message);
    }

    public static FrameContentBinding inflateFrameContent(LayoutInflater inflater) {
        return BindingFactories.inflateBindingF(inflater, null, false);
    }

    /**
     * Maps year1 to one of several seed-derived or constant codes. year is consulted only in the
     * branch that calls isLeapYear. When year1 is 1, the method goes straight to the final return.
     */
    public static int mapVariant(int year, int year1) {
        if (year1 != 1) {
            // The comparison value is a fixed XOR of three constants. This is the only branch
            // whose result depends on year.
            if (year1 == (0x7eff153e ^ 0x466416bc ^ 0x389b0380)) {
                // A leap year returns a seed-based value, and any other year returns a fixed
                // constant. The same year1 can therefore give two different results.
                if (BindingFactories.isLeapYear(year)) {
                    int leapSeed = SeedHolder.heldSeed();
                    return (leapSeed | 0x4a990924) & (~leapSeed | ~1251543332);
                }
                return 0x1356e06 ^ 0x877c30e ^ 0x942ad14;
            }
            // If year1 matches this seed-based flag, no inner test runs and the method falls
            // through to the final return, the same as when year1 is 1.
            int heldSeed = SeedHolder.heldSeed();
            int flag = 0x62917393 ^ 0x28087aa9;
            if (year1 != (~flag & heldSeed | ~heldSeed & flag)) {
                int supplySeed = SeedSupply.suppliedSeed();
                int flag2 = (0x118c9f10 | 0x4be94d2f) & (~294428432 | ~1273580847);
                // The inner test requires year1 to differ from all five listed values. A match
                // with any one of them also falls through to the final return.
                if (year1 != ((supplySeed | flag2) & (~supplySeed | ~flag2))
                        && year1 != ((0x5bebc838 | 0x5bebc832) & (~1542178872 | ~1542178866))
                        && year1 != (~1711938870 & 0x660a1d3a | ~1711938874 & 0x660a1d36)
                        && year1 != (SeedStore.storeSeed() ^ (0x49581333 | 0x8264f98c) & (~1230508851 | ~-2107311732))
                        && year1 != (0x56a23ff6 ^ 0x56a23ffe)) {
                    // Reached only when year1 matches none of the tested values. The returned code
                    // is the supply seed XORed with a constant.
                    int supplySeed2 = SeedSupply.suppliedSeed();
                    return ~1516622372 & supplySeed2 | ~supplySeed2 & 0x5a65d224;
                }
            }
        }
        // This is the shared result for year1 equal to 1, for the held-seed match, and for any of
        // the five inner values.
        return ~938964808 & 0x37f77757 | ~938964823 & 0x37f77748;
    }

    /**
     * Binds a linear layout, an animation view, a scroll view, two texts and a bottom view under a
     * ConstraintLayout root.
     */
    public static LoadingLayoutBinding bindLoadingLayout(View rootView) {
        int base = ~1826493871 & 0x4fa024ae | ~1335895214 & 0x6cde15af;
        int i = ~1551315516 & base | ~base & 0x5c77323c;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (linearLayout != null) {
            i = 0x58efd2df ^ 0x27e6d149;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
            if (animationView != null) {
                int poolSeed = SeedPool.poolSeed();
                i = (poolSeed | 0x8512f3a6) & (~poolSeed | ~-2062355546);
                ObservableScrollView stateView = (ObservableScrollView) ViewBindings.findChildViewById(rootView, i);
                if (stateView != null) {
                    int cacheSeed = SeedCache.cachedSeed();
                    int idMask = 0x4314b23a ^ 0x839b1cb;
                    i = (cacheSeed | idMask) & (~cacheSeed | ~idMask);
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        i = (0x7314bd7b | 0xc1dbb86) & (~1930739067 | ~203275142);
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            i = SeedCache.cachedSeed() ^ 0x4b2d021f;
                            View bottomView = ViewBindings.findChildViewById(rootView, i);
                            if (bottomView != null) {
                                // All six children are non-null here. Only the root cast can still
                                // fail.
                                return new LoadingLayoutBinding((ConstraintLayout) rootView, linearLayout, animationView,
                                        stateView, textView, textView2, bottomView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        // MessageDecoder takes a single 16-bit key, unlike the two-key decoders used by the other
        // binders.
        throw new NullPointerException(MessageDecoder.decodeString("",
                (short) (SeedStore.storeSeed() ^ (0x75f14a20 ^ 0x8a0ee8dc))).concat(missingId));
    }

    /**
     * Inflates detached and attaches manually, so the parent's layout params apply. With
     * attachToRoot set to true, parent must be non-null.
     */
    public static TextRowBinding inflateTextRow(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int seed = SeedTable.baseSeed();
        // The layout ID is the table seed XORed with a constant, so it depends on SeedTable
        // returning its expected value.
        View view = inflater.inflate(~1217943658 & seed | ~seed & 0x4898586a, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        TextRowBinding bind = ViewBinders12.bindTextRow(view);
        return bind;
    }

    /**
     * Its layout ID is built from constants only. Unlike the other inflaters with a parent
     * argument, it does not read any seed.
     */
    public static TextPairBinding inflateTextPair(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate((0x86121f5 | 0x776d23f9) & (~140583413 | ~2003641337), parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        // Binding is delegated to ViewBinders12. If the inflated layout lacks the children that
        // helper expects, the exception comes from there.
        TextPairBinding bind = ViewBinders12.bindFrameViews(view);
        return bind;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must place the root view.
     */
    public static DetailBinding3 inflateDetail(LayoutInflater inflater) {
        return BindingFactories.inflateBindingN(inflater, null, false);
    }

    /**
     * Binds an animation view and two texts under a ConstraintLayout root. The two text IDs come
     * from the same held seed XORed with different masks.
     */
    public static AnimatedCardBinding bindAnimatedCard(View rootView) {
        int storeSeed = SeedStore.storeSeed();
        int i = (storeSeed | 0xb435e937) & (~storeSeed | ~-1271535305);
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
        if (animationView != null) {
            int heldSeed = SeedHolder.heldSeed();
            int idMask = 0x77865b42 ^ 0x421657ce;
            i = (heldSeed | idMask) & (~heldSeed | ~idMask);
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                int heldSeed2 = SeedHolder.heldSeed();
                int idMask2 = ~315154390 & 0x2758d012 | ~660131858 & 0x12c8dfd6;
                i = (heldSeed2 | idMask2) & (~heldSeed2 | ~idMask2);
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    return new AnimatedCardBinding(layout, animationView, textView, textView2);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        int mask = 0x22c2916b ^ 0x7e081842 ^ 0x5ccab2e0;
        int base = ~1381290477 & 0x68ca191d | ~1758075165 & 0x5254d1ed;
        int mask2 = (base | 0x3a9e986b) & (~base | ~983472235);
        int cacheSeed = SeedCache.cachedSeed();
        // offset and step both come from the cache seed, read twice and combined with two
        // different masks.
        short offset = (short) ((cacheSeed | mask) & (~cacheSeed | ~mask));
        int cacheSeed2 = SeedCache.cachedSeed();
        short step = (short) ((cacheSeed2 | mask2) & (~cacheSeed2 | ~mask2));
        int[] codePoints = new int["".length()];
        // Decode the message prefix one code point at a time
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // This is the reverse direction of the card binder's loop. Each code point is shifted
            // back by offset + index + step.
            codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - ((offset & index) + (offset | index)) - step);
            index++;
        }
        String message = new String(codePoints, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Inflates a layout chosen by the bank seed and binds it with ViewBinders12, attaching to
     * parent only when asked.
     */
    public static ViewPagerScreenBinding inflateViewPagerScreen(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int seed = SeedBank.bankSeed();
        View view = inflater.inflate(~120747951 & seed | ~seed & 0x73277af, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ViewPagerScreenBinding bind = ViewBinders12.bindHomeScreenPlaceholder(view);
        return bind;
    }

    /**
     * The layout ID is the store seed XORed with a masked constant. The inflated view is bound by
     * a helper that reads seven children.
     */
    public static AvatarBinding2 inflateAvatar(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(SeedStore.storeSeed() ^ (0x1b2058ef | 0xaf10b319) & (~455104751 | ~-1357860071),
                parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        AvatarBinding2 bind = ViewBinders12.bindSevenViews(view);
        return bind;
    }

    /**
     * The summary row layout ID comes from constants only. Its binding comes from ViewBinders8.
     */
    public static SummaryRowBinding inflateSummaryRow(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate((0x3c31543 | 0x7ccf175d) & (~63116611 | ~2093946717), parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        SummaryRowBinding bind = ViewBinders8.bindTextPair(view);
        return bind;
    }

    // XOR of three right rotations of the input
    public static int mixBits(int position) {
        // The first rotation distance is a fixed constant. Integer.rotateRight uses only the low
        // five bits of the distance, so any distance wraps modulo 32.
        int rotated = Integer.rotateRight(position, 0x2c381cdd ^ 0x2c381cdf);
        int heldSeed = SeedHolder.heldSeed();
        int mask = ~1920197460 & 0x38eaea60 | ~954919520 & 0x7273e354;
        // The second rotation distance depends on the held seed, so this method's result changes
        // if that seed changes.
        int rotated2 = Integer.rotateRight(position, ~mask & heldSeed | ~heldSeed & mask);
        int base = (0x4c775de0 | 0x73a0d128) & (~1282891232 | ~1939919144);
        return (rotated | rotated2) & (~rotated | ~rotated2)
                ^ Integer.rotateRight(position, ~1071090910 & base | ~base & 0x3fd78cde);
    }

    /**
     * Delegates entirely to ViewBinders14, so the lookups and their failure behavior are defined
     * there.
     */
    public static BannerBinding bindBanner(View view) {
        return ViewBinders14.bindImageFilterViews(view);
    }

    /**
     * Unlike the lookup binders, this one passes the view directly to the binding constructor. No
     * lookups or null checks happen in this class.
     */
    public static BrowserButtonsBinding bindBrowserButtons(View view) {
        return new BrowserButtonsBinding(view);
    }

    public static GenericLayoutBinding bindGenericLayout(View view) {
        return new GenericLayoutBinding(view);
    }

    public static LocationRadiusBinding bindLocationRadius(View view) {
        return new LocationRadiusBinding(view);
    }

    public static PanelBinding bindPanel(View view) {
        return ViewBinders13.bindPanelBinding(view);
    }

    public static SearchGuidelinesBinding bindSearchGuidelines(View view) {
        return new SearchGuidelinesBinding(view);
    }

    public static SectionBinding bindSection(View view) {
        return new SectionBinding(view);
    }

    public static SingleTextBinding bindSingleText(View view) {
        return BindingFactory6.bindTitle(view);
    }

    public static TwoColumnsBinding bindTwoColumns(View view) {
        return new TwoColumnsBinding(view);
    }

    /**
     * A pass-through to BindingFactory8, so callers outside the binders can build text with the
     * same two 16-bit keys.
     */
    public static String decryptString(String text, short key1, short key2) {
        return BindingFactory8.decryptString(text, key1, key2);
    }

    /**
     * Forwards to inflateSummaryRow unchanged, so it follows the same attach and parent rules.
     */
    public static SummaryRowBinding inflateFn(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return LayoutBinders.inflateSummaryRow(inflater, parent, attach);
    }
}
