/*
 * Builds and binds view-holder objects for several layouts, maps fetch results to screen states,
 * and provides a few small helpers such as a reflective field lookup. The inflate methods call
 * LayoutInflater.inflate with attachToRoot false, add the root to the container themselves when
 * asked, and then pass the root to a separate binder that finds its children. The bind methods
 * search the root for child views one id at a time, keeping the id being searched in missingId,
 * and return a binding only when every lookup succeeds. The first failed lookup turns that id into
 * a resource name and throws NullPointerException with a text decoded at runtime followed by that
 * name. Many ids and decode keys are computed at call time from bitwise expressions over constants
 * and the values returned by seed objects, so the ids that are resolved depend on what those get
 * calls return.
 */
package app.ui

import com.garvario.mymobione.R
import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.garvario.mymobione.eventtracking.GASource
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.lang.reflect.Field
import app.ui.NativeSeedHolder as OffsetSeed
import app.ui.SplitMixRandom as SaltSeed
import app.ui.MersenneTwister as ShiftSeed

object ViewBindingInflaters {
    /**
     * Inflates the panel layout without attaching it, adds it to the container when attach is
     * true, then binds it. The layout id is computed from constants only, so it is the same on
     * every call.
     */
    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): PanelBinding {
        // Passing false here and calling addView separately means inflate returns the inflated
        // view itself. With true, inflate would return the container instead, and that is not what
        // the binder expects.
        val root = inflater.inflate(
            ((2137835383.inv() and 0xaee41af) or (183386543.inv() and 0x7f6cc777)) xor 0xa8e87b3,
            container,
            false
        )
        if (attach) {
            // The !! makes a null container combined with attach true fail here with
            // NullPointerException, after inflation and before binding. When attach is false, a
            // null container is accepted.
            container!!.addView(root)
        }
        // Child lookup and validation happen in LayoutBinders.bindPanel, and its result is
        // returned whether or not the root was attached.
        return LayoutBinders.bindPanel(root)
    }

    /**
     * Follows the same inflate-then-optionally-attach sequence as inflatePanel for a different
     * layout, whose id is a plain xor of two constants. The root then goes to
     * LayoutBinders.bindSection.
     */
    @JvmStatic
    fun inflateWithGroup(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): SectionBinding {
        val root = inflater.inflate(0x6d370956 xor 0x123b08e8, container, false)
        if (attach) {
            container!!.addView(root)
        }
        return LayoutBinders.bindSection(root)
    }

    /**
     * Delegates to LayoutInflaters with a null parent and attach false, so placing the returned
     * root is left to the caller.
     */
    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater): DialogBinding {
        return LayoutInflaters.inflateDialogBinding(inflater, null, false)
    }

    /**
     * Uses the same delegation pattern as inflateDialog, for the sheet binding.
     */
    @JvmStatic
    fun inflateSheet(inflater: LayoutInflater): SheetBinding {
        return LayoutInflaters.inflateSheetBinding(inflater, null, false)
    }

    /**
     * Wraps a non-null root, which must be a ShimmerFrameLayout or the cast throws
     * ClassCastException. A null root is never wrapped; it leads to a NullPointerException whose
     * message is decoded at runtime with a key mixed from MaskSeed and OffsetSeed.
     */
    @JvmStatic
    fun bindShimmer(rootView: View?): ShimmerBinding {
        if (rootView != null) {
            val shimmerLayout = rootView as ShimmerFrameLayout
            return ShimmerBinding(shimmerLayout)
        }
        val maskSeed = MaskSeed.get()
        val mixed = ((-874777609).inv() and maskSeed) or (maskSeed.inv() and 0xcbdbf3f7.toInt())
        val offsetSeed = OffsetSeed.get()
        // The key is offsetSeed xor mixed, written as (a or b) and (not a or not b). Converting to
        // Short keeps only the low 16 bits, so for example 0x00010005 becomes 5.
        val message = TextDecoder.decode("", ((offsetSeed or mixed) and (offsetSeed.inv() or mixed.inv())).toShort())
        throw NullPointerException(message)
    }

    @JvmStatic
    fun inflatePage(inflater: LayoutInflater): PageBinding {
        return LayoutInflaters.inflatePageBinding(inflater, null, false)
    }

    @JvmStatic
    fun inflateScreen(inflater: LayoutInflater): ScreenBinding {
        return LayoutInflaters.inflateScreenBinding(inflater, null, false)
    }

    /**
     * Handles confirmation on the point-info popup in a fixed order. It first clears the shared
     * popup state, then records the analytics event, then notifies the popup's listener, and only
     * then calls dismiss. The listener therefore runs before dismiss is called.
     */
    @JvmStatic
    fun onPointInfoConfirm(popup: PointInfoPopup, view: View?) {
        AppServices.instance.popupState().onDismiss()
        Analytics.instance.tracker().track(GASource.OrcaPointInfoPopup)
        popup.listener.onConfirm()
        popup.dismiss()
    }

    /**
     * Finds the included content view under a LinearLayout root and binds it through
     * IncludeBinders. The content id depends on the value ShiftSeed returns. If the view is
     * missing, it throws NullPointerException whose message is a decoded text followed by the id's
     * resource name.
     */
    @JvmStatic
    fun bindContentWrapper(rootView: View): ContainerBinding {
        val shiftSeed = ShiftSeed.get()
        val mask = 0x56f7bc3 xor 0x2580e79
        // (a or b) and (not a or not b) is a xor b. For example, 1100 and 1010 give 0110.
        val contentId = (shiftSeed or mask) and (shiftSeed.inv() or mask.inv())
        val contentView = ViewBindings.findChildViewById<View>(rootView, contentId)
        if (contentView != null) {
            val content = IncludeBinders.bindIncludedContent(contentView)
            // The cast happens only after the lookup succeeds. A root that is not a LinearLayout
            // but does contain the child therefore fails with ClassCastException rather than
            // NullPointerException.
            val rootLayout = rootView as LinearLayout
            return ContainerBinding(rootLayout, content)
        }
        // getResourceName throws Resources.NotFoundException when the id is not a known resource,
        // and that exception would then replace the NullPointerException below.
        val resourceName = rootView.resources.getResourceName(contentId)
        val pivotSeed = PivotSeed.get()
        val mixed = ((-1686084210).inv() and pivotSeed) or (pivotSeed.inv() and 0x9b80658e.toInt())
        val biasSeed = BiasSeed.get()
        // The key is pivot-derived mixed xor biasSeed, cut to its low 16 bits.
        val key = ((biasSeed or mixed) and (biasSeed.inv() or mixed.inv())).toShort()
        // The array is sized by the source text's char length. Each code point takes at least one
        // char, so there is room for every decoded code point, and index ends as the count
        // actually written.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            var value = codec.toValue(codePoint)
            val keys = KeyTable.KEYS
            // The modulo makes table entries repeat every keys.size positions. With four keys,
            // index 5 reads entry 1.
            val tableKey = keys[index % keys.size]
            // (k and k) + (k or k) is k + k, so doubledKey is twice the key; key 3 gives 6.
            val doubledKey = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
            // (a and b) + (a or b) equals a + b, so offset is doubledKey plus the position. With
            // doubledKey 6 at index 2, offset is 8.
            val offset = (doubledKey and index) + (doubledKey or index)
            // sum starts as the table entry xor offset, and the loop below then adds the code
            // point's value to it.
            var sum = (tableKey.toInt() or offset) and (tableKey.toInt().inv() or offset.inv())
            // Adds value to sum bit by bit.
            while (value != 0) {
                // Each pass keeps the carry-free bits in partial and moves the carries one place
                // left. For 3 + 1: partial 2 and carry 2, then partial 0 and carry 4, then partial
                // 4 and carry 0, leaving sum 4.
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            codePoints[index] = codec.fromValue(sum)
            // The same carry loop started with 1 increments index by one: index 3 becomes 4 after
            // its carries settle.
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        // Only the first index entries form the text, and the resource name of the missing id is
        // appended after it.
        val message = String(codePoints, 0, index) + resourceName
        throw NullPointerException(message)
    }

    /**
     * Looks up two divider views in order under a LinearLayout root and returns them with the
     * root. The first id comes from constants alone, and the second depends on BiasSeed.
     */
    @JvmStatic
    fun bindDividerPair(rootView: View): ExchangeButtonsBinding {
        val firstMask = 0x3745a8c xor 0x1c350bdc
        var missingId = (1615353474.inv() and firstMask) or (firstMask.inv() and 0x60485682)
        val firstDivider = ViewBindings.findChildViewById<View>(rootView, missingId)
        if (firstDivider != null) {
            val biasSeed = BiasSeed.get()
            // missingId is overwritten only after the first divider is found. If the first lookup
            // fails, it still names the first id in the error.
            missingId = (1218272796.inv() and biasSeed) or (biasSeed.inv() and 0x489d5e1c)
            val secondDivider = ViewBindings.findChildViewById<View>(rootView, missingId)
            if (secondDivider != null) {
                val rootLayout = rootView as LinearLayout
                return ExchangeButtonsBinding(rootLayout, firstDivider, secondDivider)
            }
        }
        // Reached when either divider is missing, with missingId holding whichever id failed.
        val resourceName = rootView.resources.getResourceName(missingId)
        val base = 0xb89a6b xor 0x254b91e9
        val mixed = ((-636714844).inv() and base) or (base.inv() and 0xda0c80a4.toInt())
        val offsetSeed = OffsetSeed.get()
        // The key is the constant-derived mixed xor offsetSeed, in the (not a and b) or (not b and
        // a) form, cut to 16 bits.
        val key = ((mixed.inv() and offsetSeed) or (offsetSeed.inv() and mixed)).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromValue(
                codec.toValue(codePoint) - ((key.toInt() or index) and (key.toInt().inv() or index.inv()))
            )
            // (i and 1) + (i or 1) is i + 1. At index 4 that is 0 + 5 = 5.
            index = (index and 1) + (index or 1)
        }
        val message = String(codePoints, 0, index) + resourceName
        throw NullPointerException(message)
    }

    /**
     * Requires a RecyclerView and a toolbar-holder view under a LinearLayout root. The holder view
     * is bound by ToolbarHolderBinders as soon as it is found and before the root is cast, so
     * anything that binder throws surfaces before a cast error.
     */
    @JvmStatic
    fun bindListScreen(rootView: View): ListBinding {
        // The RecyclerView id comes from constants only, so it is fixed across calls.
        var missingId = (168127419.inv() and 0x750c6ff7) or (1963749367.inv() and 0xa056bbb)
        val rvRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId)
        if (rvRecyclerView != null) {
            val offsetSeed = OffsetSeed.get()
            // The holder id mixes OffsetSeed with constants, so which view is found varies with
            // that seed.
            missingId = (offsetSeed or 0xb435eed1.toInt()) and (offsetSeed.inv() or (-1271533871).inv())
            val evpToolbarHolder = ViewBindings.findChildViewById<View>(rootView, missingId)
            if (evpToolbarHolder != null) {
                val toolbarHolder = ToolbarHolderBinders.bindCollapsingToolbarHolder(evpToolbarHolder)
                val rootLayout = rootView as LinearLayout
                return ListBinding(rootLayout, rvRecyclerView, toolbarHolder)
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        val base = (0x17806bf1 or 0x33056ac6) and (394292209.inv() or 855993030.inv())
        val maskSeed = MaskSeed.get()
        val mixed = (1071106475.inv() and 0xbf38f68) or (200511336.inv() and 0x3fd7c9ab)
        val secondMixed = (mixed.inv() and maskSeed) or (maskSeed.inv() and mixed)
        val firstKey = (BiasSeed.get() xor ((base or 0x24850eab) and (base.inv() or 612699819.inv()))).toShort()
        val biasSeed = BiasSeed.get()
        // PairKeyDecoder takes two Short keys. The first is a BiasSeed read xor constants, and the
        // second is secondMixed xor a separate BiasSeed read, where secondMixed is maskSeed xor
        // mixed.
        val message = PairKeyDecoder.decode(
            "", firstKey,
            ((secondMixed.inv() and biasSeed) or (biasSeed.inv() and secondMixed)).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }

    /**
     * Finds an ImageView and then a TextView under the root, and casts the root to
     * ConstraintLayout only when both are present. The icon id varies with MaskSeed, while the
     * title id uses constants only.
     */
    @JvmStatic
    fun bindRowAreaButton(rootView: View): IconTitleBinding {
        val maskSeed = MaskSeed.get()
        val iconMask = (641252919.inv() and 0x6d15b9b5) or (1830140341.inv() and 0x2638be37)
        var missingId = (iconMask.inv() and maskSeed) or (maskSeed.inv() and iconMask)
        val fetvPlaceholder = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
        if (fetvPlaceholder != null) {
            val titleMask = 0x1cec81b0 xor 0x665876b
            missingId = (1702888302.inv() and titleMask) or (titleMask.inv() and 0x6580036e)
            val atvTitle = ViewBindings.findChildViewById<TextView>(rootView, missingId)
            if (atvTitle != null) {
                return IconTitleBinding(rootView as ConstraintLayout, fetvPlaceholder, atvTitle)
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        val base = 0x12adfa9c xor 0x2b458f25
        val mixed = (971506120.inv() and base) or (base.inv() and 0x39e801c8)
        val keySeed = MaskSeed.get()
        // The decode key uses a fresh MaskSeed call xor mixed rather than reusing the earlier
        // maskSeed value.
        throw NullPointerException(
            MessageDecoder.decode("", ((keySeed or mixed) and (keySeed.inv() or mixed.inv())).toShort()) + resourceName
        )
    }

    /**
     * Makes three lookups in order: an inner LinearLayout, then two TextViews, each only after the
     * previous one succeeded. The second id depends on TwistSeed and the third on SaltSeed, and a
     * failure at any step reports the id used by that step.
     */
    @JvmStatic
    fun bindTitleRow(rootView: View): TitleRowBinding2 {
        var missingId = ((0x57d1cc79 or 0x27f98c06) and (1473367161.inv() or 670665734.inv())) xor 0xf21433e
        val innerLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId)
        if (innerLayout != null) {
            val twistSeed = TwistSeed.get()
            missingId = (twistSeed or 0x8512f2b4.toInt()) and (twistSeed.inv() or (-2062355788).inv())
            val titleText = ViewBindings.findChildViewById<TextView>(rootView, missingId)
            if (titleText != null) {
                // The subtitle id is the SaltSeed value xor a constant pair.
                missingId = SaltSeed.get() xor (0x7cdba153 xor 0x494badd9)
                val subtitleText = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                if (subtitleText != null) {
                    val rootLayout = rootView as LinearLayout
                    return TitleRowBinding2(rootLayout, innerLayout, titleText, subtitleText)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        val firstBase = 0x636ee7a2 xor 0x636eb147
        val twist = TwistSeed.get()
        val secondBase = ((-891532892).inv() and 0x30c7fb6c) or (818412396.inv() and 0xcadc49a4.toInt())
        val biasSeed = BiasSeed.get()
        // DualKeyDecoder gets two Short keys: firstBase xor biasSeed, and a second BiasSeed read
        // xor (twist xor secondBase).
        val message = DualKeyDecoder.decode(
            "",
            ((firstBase.inv() and biasSeed) or (biasSeed.inv() and firstBase)).toShort(),
            (BiasSeed.get() xor ((twist or secondBase) and (twist.inv() or secondBase.inv()))).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }

    /**
     * Unlike inflatePanel, inflateWithGroup and inflateFooter, this method computes the layout id
     * from MaskSeed, so which layout is inflated depends on that seed. The attach and binding
     * steps match inflatePanel.
     */
    @JvmStatic
    fun inflateBanner(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): BannerBinding {
        val maskSeed = MaskSeed.get()
        val root = inflater.inflate(
            (1260914152.inv() and maskSeed) or (maskSeed.inv() and 0x4b2805e8),
            container,
            false
        )
        if (attach) {
            container!!.addView(root)
        }
        return LayoutBinders.bindBanner(root)
    }

    /**
     * Resolves a Guideline and then four more views in a fixed order under the root, and casts the
     * root to ConstraintLayout only after all five are found. The second lookup depends on
     * PivotSeed and the fifth on BlendSeed, while the others use constants only.
     */
    @JvmStatic
    fun bindGuideline(rootView: View): GuidelineBinding {
        var missingId = (0x3a8cccdc or 0x4585cd3a) and (982306012.inv() or 1166396730.inv())
        val guideline = ViewBindings.findChildViewById<Guideline>(rootView, missingId)
        if (guideline != null) {
            val pivotSeed = PivotSeed.get()
            missingId = (pivotSeed or 0xe48909fe.toInt()) and (pivotSeed.inv() or (-460781058).inv())
            val topView = ViewBindings.findChildViewById<View>(rootView, missingId)
            if (topView != null) {
                missingId = ((0x36499caa or 0x209e838f) and (910793898.inv() or 547259279.inv())) xor 0x69de1897
                val bottomView = ViewBindings.findChildViewById<View>(rootView, missingId)
                if (bottomView != null) {
                    missingId = (1836605807.inv() and 0x127166ac) or (309421740.inv() and 0x6d78616f)
                    val startView = ViewBindings.findChildViewById<View>(rootView, missingId)
                    if (startView != null) {
                        val blendSeed = BlendSeed.get()
                        val endMask = 0xa1ae3bc xor 0x2f763656
                        missingId = (endMask.inv() and blendSeed) or (blendSeed.inv() and endMask)
                        val endView = ViewBindings.findChildViewById<View>(rootView, missingId)
                        if (endView != null) {
                            val rootLayout = rootView as ConstraintLayout
                            return GuidelineBinding(rootLayout, guideline, topView, bottomView, startView, endView)
                        }
                    }
                }
            }
        }
        // missingId holds the id of whichever of the five lookups failed first.
        val resourceName = rootView.resources.getResourceName(missingId)
        val base = ((413458981.inv() and 0x1c2bdd9a) or (472636826.inv() and 0x18a4e225)) xor 0x48f2803
        val blend = BlendSeed.get()
        val pivot = PivotSeed.get()
        // TwinKeyDecoder's first key is base xor pivot. The second is a fresh PivotSeed read xor
        // (blend xor a constant).
        val message = TwinKeyDecoder.decode(
            "",
            ((base.inv() and pivot) or (pivot.inv() and base)).toShort(),
            (PivotSeed.get() xor ((blend or 0x5a659858) and (blend.inv() or 1516607576.inv()))).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }

    /**
     * Delegates to LayoutInflaters with a null parent and no attaching.
     */
    @JvmStatic
    fun inflateOverlay(inflater: LayoutInflater): OverlayBinding {
        return LayoutInflaters.inflateOverlayBinding(inflater, null, false)
    }

    /**
     * Casts the root to CardView before any lookup, so a wrong root type throws ClassCastException
     * even when every child exists. Five children are then resolved in order, and the CardView
     * fills the first two arguments of CardBinding.
     */
    @JvmStatic
    fun bindCardView(rootView: View): CardBinding {
        val nbgRow = rootView as CardView
        val labelBase = (0x28305cf8 or 0x781ddf89) and (674258168.inv() or 2015223689.inv())
        var missingId = (labelBase or 0x2f24813f) and (labelBase.inv() or 790921535.inv())
        val fetvLabel = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
        if (fetvLabel != null) {
            val maskSeed = MaskSeed.get()
            val hintMask = (0x1fe77786 or 0x54ca70c5) and (535263110.inv() or 1422553285.inv())
            // The expand-hint id is maskSeed xor hintMask, so it varies with MaskSeed.
            missingId = (maskSeed or hintMask) and (maskSeed.inv() or hintMask.inv())
            val fetvExpandHint = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
            if (fetvExpandHint != null) {
                missingId = (0x3acfc57f or 0x45c6c0ba) and (986695039.inv() or 1170653370.inv())
                val atvTitle = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                if (atvTitle != null) {
                    val warningMask = 0x314d8cdc xor 0x58078559
                    missingId = (373492861.inv() and warningMask) or (warningMask.inv() and 0x16430c7d)
                    val tvWarning = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                    if (tvWarning != null) {
                        // The description id is the SaltSeed value xor a constant expression, and
                        // it is looked up only after the four earlier children are found.
                        missingId = SaltSeed.get() xor
                                ((2030538475.inv() and 0x4c978168) or (1284997480.inv() and 0x79078eeb))
                        val tvDesc = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                        if (tvDesc != null) {
                            return CardBinding(nbgRow, nbgRow, fetvLabel, fetvExpandHint, atvTitle, tvWarning, tvDesc)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        val blendSeed = BlendSeed.get()
        // keyMask and mixed feed the decode key as blendSeed xor keyMask, then xor twistSeed.
        val keyMask = (0x7b4f0a77 or 0xded54563.toInt()) and (2068777591.inv() or (-556448413).inv())
        val mixed = (blendSeed or keyMask) and (blendSeed.inv() or keyMask.inv())
        val twistSeed = TwistSeed.get()
        throw NullPointerException(
            ShortKeyDecoder.decode("", ((mixed.inv() and twistSeed) or (twistSeed.inv() and mixed)).toShort()) +
                    resourceName
        )
    }

    /**
     * Delegates to inflateTileBinding with a null parent and attach false.
     */
    @JvmStatic
    fun inflateFlat(inflater: LayoutInflater): TileBinding {
        return LayoutInflaters.inflateTileBinding(inflater, null, false)
    }

    /**
     * Follows the same inflate, optional addView and bind sequence as inflatePanel, with a
     * constant layout id and FooterBinders doing the child lookup.
     */
    @JvmStatic
    fun inflateFooter(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FooterBinding {
        val root = inflater.inflate(
            (0x34dbb35c or 0x4bd7b28d) and (886813532.inv() or 1272427149.inv()),
            container,
            false
        )
        if (attach) {
            container!!.addView(root)
        }
        return FooterBinders.bindFooter(root)
    }

    /**
     * Maps each FetchResult subtype to one ScreenState. Success carries data() and failure carries
     * error(), while loading, empty and idle map to the shared LoadingState, EmptyState and
     * IdleState. The when has no else branch, so the compiler requires it to cover every subtype,
     * and a new FetchResult subtype will not compile here until it gets a branch.
     */
    @JvmStatic
    fun toScreenState(result: FetchResult): ScreenState {
        val state: ScreenState = when (result) {
            is SuccessResult -> ContentState(result.data())
            is FailureResult -> ErrorState(result.error())
            is LoadingResult -> LoadingState
            is EmptyResult -> EmptyState
            is IdleResult -> IdleState
        }
        return state
    }

    /**
     * Resolves a long fixed chain of child views under the root, each lookup nested inside the
     * success of the previous one, and passes them all, plus the bound header content, to
     * ToolbarLayoutBinding3 in lookup order. The view found third is bound by HeaderContentBinders
     * right away, so that binder runs even if a later child turns out to be missing. Ids mix
     * constants with ShiftSeed, MaskSeed, BlendSeed, OffsetSeed, PivotSeed and TwistSeed at
     * various steps.
     */
    @JvmStatic
    fun bindCollapsingHeader(rootView: View): ToolbarLayoutBinding3 {
        var missingId = 0x513a2c28 xor 0x2e332c74
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId)
        if (appBar != null) {
            val headerMask = (0x66993955 or 0x11649e4d) and (1721317717.inv() or 291806797.inv())
            missingId = (150251017.inv() and headerMask) or (headerMask.inv() and 0x8f4a609)
            val headerContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
            if (headerContainer != null) {
                missingId = (1914541249.inv() and 0xd1495d2) or (219452882.inv() and 0x721d94c1)
                val headerContentView = ViewBindings.findChildViewById<View>(rootView, missingId)
                if (headerContentView != null) {
                    // This binding happens before the remaining lookups, so a failure inside
                    // HeaderContentBinders stops the chain before bodyContainer is searched.
                    val headerContent = HeaderContentBinders.bindHeaderContent(headerContentView)
                    missingId = (0x4d3de401 or 0x3234e504) and (1295901697.inv() or 842327300.inv())
                    val bodyContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
                    if (bodyContainer != null) {
                        val toolbarSeed = ShiftSeed.get()
                        val toolbarMask = 0x2d6ee4e0 xor 0x2a599292
                        // The collapsing-toolbar id is toolbarSeed xor toolbarMask, so it varies
                        // with the ShiftSeed value.
                        missingId = (toolbarMask.inv() and toolbarSeed) or (toolbarSeed.inv() and toolbarMask)
                        val collapsingToolbar =
                            ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, missingId)
                        if (collapsingToolbar != null) {
                            missingId = 0xad145a4 xor 0x75d847ae
                            val backgroundImage = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                            if (backgroundImage != null) {
                                missingId = (0x7dca5ccf or 0x2c35e62) and (2110414031.inv() or 46358114.inv())
                                val divider = ViewBindings.findChildViewById<View>(rootView, missingId)
                                if (divider != null) {
                                    missingId = 0x1ef2deb2 xor 0x141ce89b xor 0x75e73496
                                    val leadingIcon = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                                    if (leadingIcon != null) {
                                        missingId = (734309250.inv() and 0x54cda914) or
                                                (1422764308.inv() and 0x2bc4ab82)
                                        val trailingIcon =
                                            ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                                        if (trailingIcon != null) {
                                            missingId = (0x8386e7f or 0x77316d1a) and
                                                    (137916031.inv() or 1999727898.inv())
                                            val primaryRow =
                                                ViewBindings.findChildViewById<LinearLayout>(rootView, missingId)
                                            if (primaryRow != null) {
                                                missingId = (0x212ce90 or 0x7d1bcd1a) and
                                                        (34786960.inv() or 2098973978.inv())
                                                val secondaryRow =
                                                    ViewBindings.findChildViewById<LinearLayout>(rootView, missingId)
                                                if (secondaryRow != null) {
                                                    val summaryMask = 0xc3bed38 xor 0x3a896787
                                                    missingId = (summaryMask or 0x49bb8ed5) and
                                                            (summaryMask.inv() or 1237028565.inv())
                                                    val summaryLayout =
                                                        ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId)
                                                    if (summaryLayout != null) {
                                                        val footerSeed = ShiftSeed.get()
                                                        missingId = (121074437.inv() and footerSeed) or
                                                                (footerSeed.inv() and 0x7377305)
                                                        val footerContainer =
                                                            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
                                                        if (footerContainer != null) {
                                                            // The toolbar id is the MaskSeed value xor a
                                                            // constant, and the subtitle lookup below uses
                                                            // another MaskSeed read with a different constant.
                                                            missingId = MaskSeed.get() xor 0x4b2d00bc
                                                            val toolbar =
                                                                ViewBindings.findChildViewById<Toolbar>(rootView, missingId)
                                                            if (toolbar != null) {
                                                                missingId = (1341583010.inv() and 0x30ffe9e9) or
                                                                        (822077929.inv() and 0x4ff6eea2)
                                                                val titleText =
                                                                    ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                if (titleText != null) {
                                                                    val maskSeed = MaskSeed.get()
                                                                    missingId = (1261240982.inv() and maskSeed) or
                                                                            (maskSeed.inv() and 0x4b2d0296)
                                                                    val subtitleText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (subtitleText != null) {
                                                                    missingId = BlendSeed.get() xor (0x7fba98c9 xor 0x5ad64da3)
                                                                    val captionText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (captionText != null) {
                                                                    missingId = (0xa7774e9 or 0x757e73b8) and
                                                                            (175600873.inv() or 1971221432.inv())
                                                                    val summaryText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (summaryText != null) {
                                                                    missingId = (0x44f0cc39 or 0x3bf9cb6b) and
                                                                            (1156631609.inv() or 1006226283.inv())
                                                                    val detailText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (detailText != null) {
                                                                    val noteSeed = ShiftSeed.get()
                                                                    val noteMask = (0x5fc91322 or 0x58fe631f) and
                                                                            (1607013154.inv() or 1493066527.inv())
                                                                    missingId = (noteSeed or noteMask) and
                                                                            (noteSeed.inv() or noteMask.inv())
                                                                    val noteText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (noteText != null) {
                                                                    val offsetSeed = OffsetSeed.get()
                                                                    val hintMask = ((-62745747).inv() and 0x48777e83) or
                                                                            (1215790723.inv() and 0xfc42936d.toInt())
                                                                    missingId = (offsetSeed or hintMask) and
                                                                            (offsetSeed.inv() or hintMask.inv())
                                                                    val hintText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (hintText != null) {
                                                                    missingId = ((1893922526.inv() and 0x1ef11fe8) or
                                                                            (519118824.inv() and 0x70e2f6de)) xor 0x111aee54
                                                                    val statusText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (statusText != null) {
                                                                    missingId = ShiftSeed.get() xor 0x737700d
                                                                    val tagText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (tagText != null) {
                                                                    val badgeSeed = BlendSeed.get()
                                                                    val badgeMask = (30966159.inv() and 0x24b454d1) or
                                                                            (615797969.inv() and 0x1d8818f)
                                                                    missingId = (badgeSeed or badgeMask) and
                                                                            (badgeSeed.inv() or badgeMask.inv())
                                                                    val badgeText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (badgeText != null) {
                                                                    missingId = OffsetSeed.get() xor 0xb435eddd.toInt()
                                                                    val statusIcon =
                                                                        ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                                                                    if (statusIcon != null) {
                                                                    val pivotSeed = PivotSeed.get()
                                                                    missingId = (pivotSeed or 0xe4890939.toInt()) and
                                                                            (pivotSeed.inv() or (-460781255).inv())
                                                                    val labelText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (labelText != null) {
                                                                    missingId = BlendSeed.get() xor
                                                                            ((290340735.inv() and 0x3422ea22) or
                                                                                    (874703394.inv() and 0x114e3f7f))
                                                                    val valueText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (valueText != null) {
                                                                    val unitSeed = ShiftSeed.get()
                                                                    val unitMask = (288316573.inv() and 0x16182c9b) or
                                                                            (370683035.inv() and 0x112f5c9d)
                                                                    missingId = (unitMask.inv() and unitSeed) or
                                                                            (unitSeed.inv() and unitMask)
                                                                    val unitText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (unitText != null) {
                                                                    val amountMask = (0x6fd3db93 or 0x45320704) and
                                                                            (1876155283.inv() or 1160906500.inv())
                                                                    missingId = (1441324030.inv() and amountMask) or
                                                                            (amountMask.inv() and 0x55e8dbfe)
                                                                    val amountText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (amountText != null) {
                                                                    missingId = TwistSeed.get() xor 0x8512f041.toInt()
                                                                    val dateText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (dateText != null) {
                                                                    missingId = 0x7e7f7770 xor 0x176701d
                                                                    val nameText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (nameText != null) {
                                                                    missingId = BlendSeed.get() xor 0x256cd4d0
                                                                    val descriptionText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (descriptionText != null) {
                                                                    missingId = (1883204934.inv() and 0xf366a3a) or
                                                                            (255224378.inv() and 0x703f6d46)
                                                                    val messageText =
                                                                        ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                                                    if (messageText != null) {
                                                                    // The CoordinatorLayout cast is evaluated only after
                                                                    // every lookup has succeeded, so a wrong root type
                                                                    // appears as ClassCastException only when all
                                                                    // children exist.
                                                                    return ToolbarLayoutBinding3(
                                                                        rootView as CoordinatorLayout, appBar,
                                                                        headerContainer, headerContent, bodyContainer,
                                                                        collapsingToolbar, backgroundImage, divider,
                                                                        leadingIcon, trailingIcon, primaryRow,
                                                                        secondaryRow, summaryLayout, footerContainer,
                                                                        toolbar, titleText, subtitleText, captionText,
                                                                        summaryText, detailText, noteText, hintText,
                                                                        statusText, tagText, badgeText, statusIcon,
                                                                        labelText, valueText, unitText, amountText,
                                                                        dateText, nameText, descriptionText,
                                                                        messageText
                                                                    )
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
        // Reached on the first miss in the chain, with missingId still holding that step's id.
        val resourceName = rootView.resources.getResourceName(missingId)
        val blendKey = BlendSeed.get() xor ((602677670.inv() and 0x7989abc1) or (2039065537.inv() and 0x23ec21a6))
        val shiftKey = ShiftSeed.get()
        throw NullPointerException(
            IncludeBinders.decode("", ((blendKey.inv() and shiftKey) or (shiftKey.inv() and blendKey)).toShort()) +
                    resourceName
        )
    }

    /** Looks up a declared field on the object's class or its superclasses and makes it accessible. */
    @JvmStatic
    @Throws(NoSuchFieldException::class)
    fun findField(target: Any, name: String): Field {
        // The search starts at the runtime class, so a field declared lower in the hierarchy
        // shadows one with the same name higher up. Only superclasses are walked, never
        // interfaces, and the loop ends once superclass returns null.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val declaredField = type.getDeclaredField(name)
                if (!declaredField.isAccessible) {
                    // Any exception thrown while setting accessibility is not caught. Only
                    // NoSuchFieldException moves the search up one class.
                    declaredField.isAccessible = true
                }
                return declaredField
            } catch (e: NoSuchFieldException) {
                // The field is not declared at this level, so the search retries on the
                // superclass.
                type = type.superclass
            }
        }
        val builder = StringBuilder()
        val base = (118171589.inv() and 0x19bf15bc) or (431953340.inv() and 0x70b27c5)
        val mixed = (base or 0x1eb428fb) and (base.inv() or 515123451.inv())
        val biasSeed = BiasSeed.get()
        // The error text is built as a decoded prefix, then the field name, then a second decoded
        // text, then the target's class.
        val message = builder
            .append(FieldMessageDecoder.decode("", ((biasSeed or mixed) and (biasSeed.inv() or mixed.inv())).toShort()))
            .append(name)
        val key = (TwistSeed.get() xor
                (((-1933262287).inv() and 0x733b696c) or (1933273452.inv() and 0x8cc4c231.toInt()))).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            var doubledKey = key.toInt()
            var carry = key.toInt()
            // Adds the key to itself bit by bit.
            while (carry != 0) {
                // With key 3, partial and carry go to 0 and 6, then to 6 and 0, leaving doubledKey
                // as 6.
                val partial = doubledKey xor carry
                carry = (doubledKey and carry) shl 1
                doubledKey = partial
            }
            // Adding the key once more gives three times the key, so key 3 yields 9.
            val tripledKey = doubledKey + key
            // Each value is lowered by tripledKey plus the position, since (a and b) + (a or b) is
            // a + b. With tripledKey 9 at index 2, that is 11.
            codePoints[index] = codec.fromValue(value - ((tripledKey and index) + (tripledKey or index)))
            var step = 1
            // This carry loop started with 1 increments index by one per code point.
            while (step != 0) {
                val next = index xor step
                step = (index and step) shl 1
                index = next
            }
        }
        // target.javaClass is appended through its toString, which for a class reads "class"
        // followed by its fully qualified name.
        val text = message.append(String(codePoints, 0, index)).append(target.javaClass).toString()
        throw NoSuchFieldException(text)
    }

    /**
     * Accepts null or any Signal and returns without touching it.
     */
    @JvmStatic
    fun ignoreSignal(signal: Signal?) {
        // Intentionally does nothing.
    }

    /**
     * The comparison is strictly greater: a value equal to Thresholds.LIMIT returns false, and NaN
     * returns false because any comparison with NaN is false.
     */
    @JvmStatic
    fun exceedsLimit(value: Float): Boolean {
        return value > Thresholds.LIMIT
    }

    /**
     * Same as bindCollapsingHeader, with the same lookups and failure behavior.
     */
    @JvmStatic
    fun bindCollapsingLayout(view: View): ToolbarLayoutBinding3 = ViewBindingInflaters.bindCollapsingHeader(view)

    /**
     * Delegates all child lookup to LayoutBinders11.bindRecyclerLayout.
     */
    @JvmStatic
    fun bindRecycler(view: View): ListContainerBinding = LayoutBinders11.bindRecyclerLayout(view)

    /**
     * Wraps the view in RowBinding directly, with no lookup in this method.
     */
    @JvmStatic
    fun bindTwoViews(view: View): RowBinding = RowBinding(view)

    /**
     * Returns a TabPagerWithTitleBinding from LayoutHelper, inflated with a null parent and no
     * attaching.
     */
    @JvmStatic
    fun inflateRecycler(inflater: LayoutInflater): TabPagerWithTitleBinding = LayoutHelper.inflateTabPagerWithTitleBinding(inflater, null, false)

    /**
     * Uses R.id constants with ViewCompat.requireViewById, which throws IllegalArgumentException
     * when a child is missing, rather than the NullPointerException path of the bind methods
     * above. Arguments are evaluated left to right, so the ConstraintLayout cast is checked before
     * either lookup.
     */
    @JvmStatic
    fun bindImageText(view: View): ImageTextBinding7 = ImageTextBinding7(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_image),
        ViewCompat.requireViewById<TextView>(view, R.id.label_text),
    )

    /**
     * The root is passed as a plain View without a cast. The three children are looked up left to
     * right, and the first missing one throws IllegalArgumentException.
     */
    @JvmStatic
    fun bindTextPair(view: View): LinearPairBinding = LinearPairBinding(
        view,
        ViewCompat.requireViewById<LinearLayout>(view, R.id.row_layout),
        ViewCompat.requireViewById<View>(view, R.id.primary_view),
        ViewCompat.requireViewById<View>(view, R.id.secondary_view),
    )

    /**
     * The LinearLayout cast is evaluated first. The included view is then found with
     * requireViewById and bound by ViewBinders15 before ViewBindingRoot is built.
     */
    @JvmStatic
    fun bindLinearLayout(view: View): ViewBindingRoot = ViewBindingRoot(
        view as LinearLayout,
        ViewBinders15.bindTextViewsFour(ViewCompat.requireViewById<View>(view, R.id.profile_include)),
    )
}
