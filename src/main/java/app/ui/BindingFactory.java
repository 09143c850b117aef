/*
 * Builds view-binding objects for layouts. Inflate methods call LayoutInflater.inflate with a
 * layout id and optionally add the new view to the parent themselves, then pass it to a binder.
 * Bind methods find required children with ViewBindings.findChildViewById and wrap them with the
 * cast root. When a required child or root is missing, they throw NullPointerException with a
 * message built by a per-character decoding loop or a cipher helper; for child lookups, the
 * resource name of the id that failed is appended. The file also formats a localized string,
 * exposes text-decoding helpers and reflectively calls a static method.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BindingFactory {
    /**
     * Passes a null parent and false, so the returned binding's root is detached and gets no
     * layout params from a parent.
     */
    public static ScrollViewBinding inflateScrollBinding(LayoutInflater inflater) {
        return LayoutBindings.inflateToScrollView(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so layout params still come from parent, then adds the view
     * itself only when value is true. With value true, parent must be non-null or addView fails.
     */
    public static TextViewBinding inflateTextViewBinding(LayoutInflater layoutInflater, ViewGroup parent, boolean value) {
        int layoutId = 0x7f0c01d5;
        View item = layoutInflater.inflate(layoutId, parent, false);
        if (value) {
            parent.addView(item);
        }
        return ViewBinders3.bindTextView(item);
    }

    public static TextRowBinding2 inflateTextRowBinding(LayoutInflater rowInflater) {
        return BindingInflaters.inflateAndAttachTextRow(rowInflater, null, false);
    }

    /**
     * The cast means any non-null view that is not a LinearLayout throws ClassCastException
     * instead of reaching the error path below.
     */
    public static SingleLayoutBinding2 bindSingleLayoutBinding(View view) {
        if (view != null) {
            LinearLayout holder = ((LinearLayout) view);
            return new SingleLayoutBinding2(holder);
        }
        // 沒有則拋出 exception 並中止
        int seed = RandomSource2.nextInt2() ^ 0x34242228;
        short offset = (short) (seed ^ RandomSource3.nextInt3());
        short step = (short) (RandomSource3.nextInt3() ^ 0x7565);
        int[] codes = new int["".length()];
        EncodedText chars = new EncodedText("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // By Java precedence this subtracts (index * step) ^ offset. For example, index 2,
            // step 3 and offset 5 give 6 ^ 5 = 3.
            codes[index] = codec.fromCode(code - (index * step ^ offset));
            index++;
        }
        // A null view always ends here, so a binding is never built around a null root.
        throw new NullPointerException(new String(codes, 0, index));
    }

    public static LinearLayoutBinding bindLinearLayoutBinding(View visited) {
        if (visited != null) {
            LinearLayout bundleLayout = (LinearLayout) visited;
            return new LinearLayoutBinding(bundleLayout);
        }
        // decode the exception message with the shared key table
        int seed = RandomSource.getSeedInt() ^ 0xfa1b8d67;
        short offset = (short) (RandomSource2.nextInt2() ^ 0x4f42);
        short step = (short) (seed ^ RandomSource2.nextInt2());
        int[] codes = new int["".length()];
        EncodedText chars = new EncodedText("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = CipherKeys.TABLE;
            short key = keys[index % keys.length];
            // The key cycles through CipherKeys.TABLE by index modulo its length; with a 4-entry
            // table, index 5 uses entry 1. The amount subtracted is key XOR (index * step +
            // offset).
            codes[index] = codec.fromCode(code - (key ^ (index * step + offset)));
            index++;
        }
        throw new NullPointerException(new String(codes, 0, index));
    }

    public static ItemBinding inflateItemBinding(LayoutInflater rhsLayoutInflater, ViewGroup bottomItem, boolean lazy) {
        // The layout id is computed at run time as a RandomSource value XOR a constant, so it
        // depends on what getSeedInt returns.
        int flexDirection = ((RandomSource.getSeedInt() ^ (0x8517f537)));
        View scopedContainerView = rhsLayoutInflater.inflate(flexDirection, bottomItem, false);
        // True means this method attaches the view; false leaves attaching to the caller.
        if (lazy) {
            bottomItem.addView(scopedContainerView);
        }
        return ViewBinders3.bindLinearLayout(scopedContainerView);
    }

    public static DialogBinding inflateDialogBinding(LayoutInflater rhsLayoutInflater) {
        return BindingInflaters.inflateAndAttachDialog(rhsLayoutInflater, null, false);
    }

    public static RelativeButtonBinding inflateRelativeButtonBinding(LayoutInflater inflater) {
        return BindingInflaters.inflateAndAttachRelativeButton(inflater, null, false);
    }

    public static FragmentBinding inflateFragmentBinding(LayoutInflater layoutInflater, ViewGroup baseView, boolean isLay) {
        // Like the other computed ids, this one is a source value XOR a constant; the inflated
        // root must suit bindConstraintLayout.
        int layoutId = RandomSource4.nextInt() ^ 0x2569d265;
        View inflatedView = layoutInflater.inflate(layoutId, baseView, false);
        if (isLay) {
            baseView.addView(inflatedView);
        }
        return ViewBinders3.bindConstraintLayout(inflatedView);
    }

    public static AvatarItemBinding inflateAvatarItemBinding(LayoutInflater inflater) {
        return BindingInflaters.inflateAndAttachAvatarItem(inflater, null, false);
    }

    public static RelativeTextBinding inflateRelativeTextBinding(LayoutInflater inflater) {
        return BindingInflaters.inflateAndAttachRelativeText(inflater, null, false);
    }

    /**
     * Needs one child, found by a computed id, that is wrapped by ViewBinders6.bindRelative. The
     * root itself must be a LinearLayout.
     */
    public static ContentBinding bindContentBinding(View object) {
        int viewId = SplitMixRandom.nextInt() ^ 0x35900c59;
        View child = ViewBindings.findChildViewById(object, viewId);
        if (child != null) {
            ToolbarBinding toolbar = ViewBinders6.bindRelative(child);
            return new ContentBinding((LinearLayout) object, toolbar);
        }
        // Reached only when the child is missing. If viewId is not a valid resource,
        // getResourceName throws Resources.NotFoundException instead of the NullPointerException
        // below.
        String key = (object.getResources().getResourceName(viewId));
        short offset = (short) (0x1e00 ^ SplitMixRandom.nextInt());
        int[] codes = new int["".length()];
        EncodedText chars = new EncodedText("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by offset + index, so the shift grows by one per character.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index));
            index++;
        }
        throw new NullPointerException(new String(codes, 0, index).concat(key));
    }

    public static FrameSingleBinding bindFrameSingleBinding(View inflaterLayout) {
        int tooltipWrap = ((SplitMixRandom.nextInt() ^ (0x35900c37)));
        StatusView tooltip = (StatusView) ViewBindings.findChildViewById(inflaterLayout, tooltipWrap);
        // A missing child produces a message from ViewBindingFactory6.decodeString with two
        // derived keys, followed by the child's resource name.
        if (tooltip == null) {
            String tooltipRender = (inflaterLayout.getResources().getResourceName(tooltipWrap));
            throw new NullPointerException(ViewBindingFactory6.decodeString("",
                    (short) (SeedGenerator.intSeed() ^ 0x5431),
                    (short) (SeedGenerator.intSeed() ^ 0x6bf8)).concat(tooltipRender));
        }
        return new FrameSingleBinding((FrameLayout) inflaterLayout, tooltip);
    }

    public static ListBinding5 inflateListBinding(LayoutInflater layoutInflater, ViewGroup baseParent, boolean lazyLoading) {
        int containerHeight = RandomSource2.nextInt2();

        // (~a & c) | (a & ~c) equals a XOR c, and 1260914041 is 0x4b280579 in decimal. So the id
        // is containerHeight ^ 0x4b280579.
        int acknowledgementId = (~containerHeight & 0x4b28_0579) | (containerHeight & ~1260914041);
        View recyclerChildView = (layoutInflater.inflate(acknowledgementId, baseParent, false));
        if (lazyLoading) {
            baseParent.addView(recyclerChildView);
        }
        return ViewBinders3.bindRelativeLayout(recyclerChildView);
    }

    public static IconRowBinding bindIconRowBinding(View touchTarget) {
        int rowIndex = (RandomSource4.nextInt()) ^ 0x256cd096;
        ImageView rowView = (ImageView) ViewBindings.findChildViewById(touchTarget, rowIndex);
        if (rowView != null) {
            // The same bitwise pattern, applied to constants: 1214077438 is 0x485d59fe and
            // 928275257 is 0x37545b39, so this is 0x37545b39 ^ 0x485d59fe.
            var secondItem = ((0x37545b39 & ~1214077438) | (~928275257 & 0x485d59fe));
            // rowIndex is reassigned before the second lookup, so a failure there reports the
            // second id rather than the first.
            rowIndex = secondItem;
            ImageView itemView = (ImageView) ViewBindings.findChildViewById(touchTarget, secondItem);
            if (itemView != null) {
                var column = (ConstraintLayout) touchTarget;
                return new IconRowBinding(column, rowView, itemView);
            }
        }
        String className = touchTarget.getResources().getResourceName(rowIndex);
        short offset = (short) (RandomSource3.nextInt3() ^ 0x3fd9);
        int[] codes = new int["".length()];
        EncodedText chars = new EncodedText("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = CipherKeys.TABLE;
            short key = keys[index % keys.length];
            // Unlike the other loops, this one adds to the code: the table key XOR (offset +
            // offset + index).
            codes[index] = codec.fromCode((key ^ (offset + offset + index)) + code);
            index++;
        }
        throw new NullPointerException(new String(codes, 0, index).concat(className));
    }

    public static RecyclerLayoutBinding inflateRecyclerLayoutBinding(LayoutInflater layoutInflater, ViewGroup holder, boolean animate) {
        int flags = RandomSource3.nextInt3() ^ 0x4898591b;
        var inflateToken = (layoutInflater.inflate(flags, holder, false));
        if (animate)
            holder.addView(inflateToken);
        return ViewBinders3.bindConstraintWithList(inflateToken);
    }

    public static ItemRowBinding2 bindItemRowBinding(View keys) {
        int button = 0x7f090259;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(keys, button);
        if (icon != null) {
            // button is overwritten before the second lookup, so the message names the view that
            // was actually missing.
            button = 0x7f090643;
            TextView label = (TextView) ViewBindings.findChildViewById(keys, button);
            if (label != null) {
                return new ItemRowBinding2((LinearLayout) keys, icon, label);
            }
        }
        String resourceName = keys.getResources().getResourceName(button);
        int first = RandomSource4.nextInt() ^ 0x5a6588f0;
        throw new NullPointerException(TextCipher.decode("",
                (short) (first ^ SplitMixRandom.nextInt()),
                (short) (SplitMixRandom.nextInt() ^ 0x51d3)).concat(resourceName));
    }

    public static PagerBinding2 bindPagerBinding(View boundView) {
        int vm = 0x7f090560;
        var toolbar = (Toolbar) ViewBindings.findChildViewById(boundView, vm);
        if (toolbar != null) {
            // Same pattern: vm always holds the id of the last lookup tried, so the message
            // reports the first missing child.
            vm = 0x7f0907bf;
            var viewPager = (ViewPager2) ViewBindings.findChildViewById(boundView, vm);
            if (viewPager != null) {
                var obtained = (LinearLayout) boundView;
                return new PagerBinding2(obtained, toolbar, viewPager);
            }
        }
        String resName = boundView.getResources().getResourceName(vm);
        throw new NullPointerException(LabelCipher.decode("",
                (short) (SeedGenerator.intSeed() ^ 0x6547)).concat(resName));
    }

    public static RecyclerPanelBinding2 bindRecyclerPanelBinding(View uiInflatedView) {
        // Three children are checked in order, and each failure falls through to the single throw
        // below, carrying that child's id.
        int controlIllusionId = 0x7f090371;
        var airIndicatorPanel = (LinearLayout) ViewBindings.findChildViewById(uiInflatedView, controlIllusionId);
        if (airIndicatorPanel != null) {
            controlIllusionId = 0x7f09044c;
            var iaRightIndicatorPanel = (RecyclerView) ViewBindings.findChildViewById(uiInflatedView, controlIllusionId);
            if (iaRightIndicatorPanel != null) {
                controlIllusionId = 0x7f09050e;
                var statusView = (StatusView) ViewBindings.findChildViewById(uiInflatedView, controlIllusionId);
                if (statusView != null) {
                    return new RecyclerPanelBinding2(
                            (FrameLayout) uiInflatedView, airIndicatorPanel, iaRightIndicatorPanel, statusView);
                }
            }
        }
        String resourceName = uiInflatedView.getResources().getResourceName(controlIllusionId);
        int mask = NativeSeedHolder.intSeed() ^ 0x34c30721;
        // The int literal XOR the seed is cut to its low 16 bits by the short cast.
        short offset = (short) (0xfffff9a4 ^ NativeSeedHolder.intSeed());
        short shift = (short) (NativeSeedHolder.intSeed() ^ mask);
        int[] codes = new int["".length()];
        EncodedText chars = new EncodedText("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted by shift - (offset + index).
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) + shift);
            index++;
        }
        throw new NullPointerException(new String(codes, 0, index).concat(resourceName));
    }

    public static ProfileBinding2 inflateProfileBinding(LayoutInflater layoutInflater) {
        ProfileBinding2 profileBinding2 = BindingInflaters.inflateAndAttachProfile(layoutInflater, null, false);
        return profileBinding2;
    }

    /**
     * Makes nine child lookups in a fixed order, two of them for included layouts that are turned
     * into their own bindings. viewId tracks the lookup in progress, so the error names the first
     * one that returned null.
     */
    public static ExchangeHostBinding bindExchangeHostBinding(View controlRoot) {
        int viewId = RandomSource4.nextInt() ^ 0x256cd260;
        var field = (AppBarLayout) ViewBindings.findChildViewById(controlRoot, viewId);

        if (field != null) {
            viewId = RandomSource3.nextInt3() ^ 0x489d5965;
            var composeView = (StatementCreditView) ViewBindings.findChildViewById(controlRoot, viewId);
            if (composeView != null) {
                viewId = NativeSeedHolder.intSeed() ^ 0xb435ea57;
                var compositionLayout = (CoordinatorLayout) ViewBindings.findChildViewById(controlRoot, viewId);
                if (compositionLayout != null) {
                    viewId = RandomSource2.nextInt2() ^ 0x4b2d0440;
                    var content = (FragmentContainerView) ViewBindings.findChildViewById(controlRoot, viewId);
                    if (content != null) {
                        viewId = 0x7f0901eb;
                        var primaryView = ViewBindings.findChildViewById(controlRoot, viewId);
                        if (primaryView != null) {
                            // The included view is converted to its binding before the remaining
                            // lookups continue.
                            var view = ViewBindingUtils.bindFrameLayout(primaryView);
                            viewId = 0x7f09050e;
                            var statusView = (StatusView) ViewBindings.findChildViewById(controlRoot, viewId);

                            if (statusView != null) {
                                viewId = 0x7f090527;
                                var viewTabLayout = (ViewPagerTabLayout) ViewBindings.findChildViewById(controlRoot, viewId);

                                if (viewTabLayout != null) {
                                    viewId = 0x7f090562;
                                    var includeInnerLayout = ViewBindings.findChildViewById(controlRoot, viewId);
                                    if (includeInnerLayout != null) {
                                        var sourceIncludeInfo = ViewBinders16.bindToolbarLayout(includeInnerLayout);
                                        viewId = 0x7f0907bf;
                                        var viewPager = (ViewPager2) ViewBindings.findChildViewById(controlRoot, viewId);
                                        if (viewPager != null) {
                                            var exchange = (ConstraintLayout) controlRoot;
                                            return new ExchangeHostBinding(exchange, field, composeView, compositionLayout, content, view, statusView, viewTabLayout, sourceIncludeInfo, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the first missing child.
        String resourceName = controlRoot.getResources().getResourceName(viewId);
        int seed = RandomSource2.nextInt2() ^ 0x34242d37;
        short first = (short) (SeedGenerator.intSeed() ^ seed);
        short second = (short) (SeedGenerator.intSeed() ^ 0x6070);
        throw new NullPointerException(MessageCipher.decode("", first, second).concat(resourceName));
    }

    public static LayoutHomeBinding inflateLayoutHomeBinding(LayoutInflater inflater) {
        LayoutHomeBinding item = BindingInflaters.inflateAndAttachLayoutHome(inflater, null, false);
        return item;
    }

    /**
     * Returns "" for a null context. With empty fmt, it picks one of two strings depending on
     * whether str is empty. With fmt but empty str, it returns fmt unchanged; with both, it
     * formats a resource with fmt first and str second. For example, fmt "X" and str "" return
     * "X".
     */
    public static String formatResourceString(Context context, String str, String fmt) {
        try {
            if (context == null) {
                return "";
            } else if (TextUtils.isEmpty(fmt)) {
                if (TextUtils.isEmpty(str)) {
                    return context.getResources().getString(0x7f12052f);
                } else {
                    return context.getResources().getString(0x7f120530, str);
                }
            } else if (TextUtils.isEmpty(str)) {
                return fmt;
            } else {
                Resources resources = context.getResources();
                Object[] args = new Object[2];
                args[0] = (fmt);
                args[1] = (str);
                return resources.getString(0x7f12052d, args);
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static FormBinding5 inflateFormBinding(LayoutInflater inflater) {
        FormBinding5 inflateTc = BindingInflaters.inflateAndAttachForm(inflater, null, false);
        return inflateTc;
    }

    /**
     * Passes all three arguments straight to StringDecoder.decodeText.
     */
    public static String decodeText(String text, short key, short step) {
        return StringDecoder.decodeText(text, key, step);
    }

    /**
     * Uses the same per-character loop but adds offset + index - shift to each code, and returns
     * the result instead of throwing.
     */
    public static String decodeText() {
        int seed = MersenneTwister.nextInt() ^ 0x783e1a93;
        short offset = (short) (SplitMixRandom.nextInt() ^ seed);
        short shift = (short) (SplitMixRandom.nextInt() ^ 0x1624);
        int[] codes = new int["".length()];
        EncodedText chars = new EncodedText("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[index] = codec.fromCode(offset + index + code - shift);
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * Looks up a class and a no-argument static method by their encoded names and invokes it,
     * rethrowing whatever the invoked method throws.
     */
    public static void invokeStaticMethod() throws Throwable {
        // The class name comes from the loop below, each code increased by offset ^ index; the
        // method name comes from NameCipher.
        int mask = NativeSeedHolder.intSeed() ^ 0x34c301ed;
        short offset = (short) (RandomSource4.nextInt() ^ mask);
        int[] codes = new int["".length()];
        EncodedText chars = new EncodedText("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode((offset ^ index) + codec.toCode(ch));
            index++;
        }
        Class<?> clz = Class.forName(new String(codes, 0, index));
        // With no parameter types, getDeclaredMethod matches only a no-argument method declared on
        // that class itself, not an inherited one. Otherwise it throws NoSuchMethodException.
        Class<?>[] parameterTypes = new Class<?>[0];
        final Object[] argList = new Object[0];
        final String methodName = NameCipher.decode("", (short) (SplitMixRandom.nextInt() ^ 0x1672));
        final Method method = clz.getDeclaredMethod(methodName, parameterTypes);
        try {
            // setAccessible allows a private method to be called. Passing null as the target
            // requires a static method; for an instance method, invoke throws
            // NullPointerException.
            method.setAccessible(true);
            method.invoke(null, argList);
        } catch (final InvocationTargetException e) {
            // Unwraps InvocationTargetException so callers see the invoked method's own exception.
            // Lookup errors such as ClassNotFoundException propagate unchanged.
            throw e.getCause();
        }
    }

    public static AttachedBinding bindAttached(View view) {
        return new AttachedBinding(view);
    }

    public static ChildBinding bindChild(View view) {
        return new ChildBinding(view);
    }

    public static EmbeddedBinding bindEmbedded(View view) {
        return new EmbeddedBinding(view);
    }

    public static NestedBinding bindNested(View view) {
        return new NestedBinding(view);
    }

    public static String decode(String text, short key1) {
        return BindingFactory2.unscrambleText(text, key1);
    }

    /**
     * Alias for inflateRelativeTextBinding, returning a detached root.
     */
    public static RelativeTextBinding inflate(LayoutInflater inflater) {
        return BindingFactory.inflateRelativeTextBinding(inflater);
    }

    /**
     * Identical to decode: both delegate to BindingFactory2.unscrambleText with the same
     * arguments.
     */
    public static String valueOf(String text, short key1) {
        return BindingFactory2.unscrambleText(text, key1);
    }
}
