/*
 * Builds view-binding objects for a set of layouts, either by inflating a layout resource or by
 * finding typed child views inside a root that is already inflated. The three-argument inflate
 * methods inflate with attachToRoot false, add the root to the parent themselves when asked, and
 * then pass that root to a bind method in ViewBinders7; the one-argument forms delegate to
 * ViewBinders2 with no parent. The bind methods here either wrap a single root view, throwing
 * NullPointerException when it is null, or look up children by id in a fixed order and throw at
 * the first miss with a decoded prefix followed by that view's resource name. Layout ids, view
 * ids, message keys and one scale factor are computed at call time by mixing seed-source calls
 * with fixed constants, so what they resolve to follows from what those sources return. Small
 * helpers for unsigned bytes, scroll state, image options and view translation sit alongside.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import app.ui.NativeSeedHolder as KeySource

/**
 * Holds only functions and no fields, so no state is shared between calls and they may be made in
 * any order.
 */
object ViewBinders9 {
    /**
     * With a null parent, LayoutInflater has no container from which to create LayoutParams, so
     * the layout parameters declared on the layout's root are not applied until a caller adds the
     * view somewhere.
     */
    fun inflateIconPair(inflater: LayoutInflater): IconPairBinding {
        // The whole result, including any failure while binding, comes from ViewBinders2; nothing
        // here adds checks of its own.
        return ViewBinders2.inflateIconPairBinding(inflater, null, false)
    }

    /**
     * Wraps a root that must itself be a HorizontalScrollView; a null root throws
     * NullPointerException, and a root of any other class fails the cast with ClassCastException.
     */
    fun bindHorizontalScrollView(v: View?): ScrollBinding {
        if (v == null) {
            // The message text is produced by StringCodec.decode, keyed by a Short built from
            // KeySource.nextKey() xored with a constant, so the text depends on what nextKey
            // returns at this moment.
            throw NullPointerException(StringCodec.decode("", (KeySource.nextKey() xor (0x532eb51 xor 0xfacd6ca6.toInt())).toShort()))
        }
        // The view is cast and wrapped directly, with no child lookups, so the binding's only
        // content is this root.
        return ScrollBinding(v as HorizontalScrollView)
    }

    /**
     * Kotlin chooses this overload over the three-argument inflate5 by argument count; the two
     * return different binding types, TwoLabelBinding here and FormLayoutBinding there.
     */
    fun inflate5(inflater: LayoutInflater): TwoLabelBinding {
        return ViewBinders2.inflateTwoLabelBinding(inflater, null, false)
    }

    /**
     * A non-null root must be a LinearLayout or the cast throws; a null root falls through to the
     * decoding loop below, which always ends in NullPointerException.
     */
    fun bindLinearLayout(v: View?): LinearBinding {
        if (v != null) {
            val root = v as LinearLayout
            return LinearBinding(root)
        }
        // Decode the message for a missing root view
        val base = (0x10bced25 or 0x10bca8a4) and (280816933.inv() or 280799396.inv())
        // The seed comes from SplitMixRandom, so the shift, and with it every decoded character,
        // depends on the value of that call.
        val seed = SplitMixRandom.nextInt64()
        // This is the bitwise form of seed xor base: (a or b) keeps bits set in either, (a.inv()
        // or b.inv()) keeps bits not set in both, and their intersection keeps bits set in exactly
        // one, for example 1100 and 1010 give 0110; the result is cut down to a Short.
        val shift = ((seed or base) and (seed.inv() or base.inv())).toShort()
        // One Int slot per encoded character, since the loop writes exactly one entry for each
        // character it reads; the entries are later read as code points.
        val target = IntArray("".length)
        val reader = StringCursor("")
        // writeIdx is both the output position and the character's index in the offset, and at the
        // end it is the count of filled slots.
        var writeIdx = 0
        while (reader.hasNext()) {
            val c = reader.nextChar()
            // Each character chooses its own CipherOperation from its value, so neighbouring
            // characters may be masked and unmasked by different operations.
            val key = CipherOperation.forIndex(c)
            // The offset subtracted is shift xor writeIdx, written in the same bitwise form as
            // above; with shift 5 the offsets for positions 0, 1, 2 and 3 are 5, 4, 7 and 6, and
            // the difference is unmasked by the same operation that masked the character.
            target[writeIdx] = key.unmask(key.mask(c) - ((writeIdx.inv() and shift.toInt()) or (shift.toInt().inv() and writeIdx)))
            writeIdx++
        }
        // The String constructor reads the first writeIdx slots as code points, so the message
        // holds exactly as many characters as were decoded.
        throw NullPointerException(String(target, 0, writeIdx))
    }

    /**
     * Inflating against parent lets the root receive LayoutParams built by that parent, while
     * attachToRoot false makes inflate return the layout's own root rather than parent; attaching
     * is then done separately with addView.
     */
    fun inflate4(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameBinding7 {
        // The layout id is built only from constants, so it is the same on every call.
        val root = inflater.inflate((605513308.inv() and 0x5b1b6600) or (1528522240.inv() and 0x2417665c), parent, false)
        // With attachToParent true and a null parent, parent!! throws NullPointerException before
        // any binding happens.
        if (attachToParent) parent!!.addView(root)
        // Binding runs after the add, so if bindContentLayout throws, the inflated root has
        // already been added to parent.
        return ViewBinders7.bindContentLayout(root)
    }

    /**
     * The root must itself be a RecyclerView; it fills both constructor slots, the binding's root
     * and its list field.
     */
    fun bindRecyclerView(v: View?): RecyclerPairBinding {
        if (v != null) {
            val rv = v as RecyclerView
            return RecyclerPairBinding(rv, rv)
        }
        // Decode the message for a missing root view
        val base = SeedGenerator.intSeed() xor (0x7432d393 xor 0xefb2a6be.toInt())
        // base mixes SeedGenerator.intSeed() with a constant while seed comes from RandomSource2,
        // so the shift depends on two separate source calls.
        val seed = RandomSource2.nextInt2()
        // seed xor base in the same bitwise form as in bindLinearLayout, cut to a Short.
        val shift = ((seed or base) and (seed.inv() or base.inv())).toShort()
        val target = IntArray("".length)
        val reader = StringCursor("")
        var writeIdx = 0
        while (reader.hasNext()) {
            val c = reader.nextChar()
            val key = CipherOperation.forIndex(c)
            // Unlike bindLinearLayout, this loop adds shift plus the position to the masked
            // character instead of subtracting shift xor position; with shift 5, positions 0, 1
            // and 2 add 5, 6 and 7.
            target[writeIdx] = key.unmask(shift + writeIdx + key.mask(c))
            writeIdx++
        }
        throw NullPointerException(String(target, 0, writeIdx))
    }

    /**
     * No parent is passed, so attaching the returned root and any layout parameters it needs are
     * up to the caller.
     */
    fun inflate(inflater: LayoutInflater): WebContentBinding2 {
        return ViewBinders2.inflateWebContentBinding(inflater, null, false)
    }

    /**
     * This one-argument inflate2 returns CountBadgeBinding, while the three-argument inflate2
     * below returns ShimmerBannerBinding through a different path, so the name alone does not tell
     * which binding comes back.
     */
    fun inflate2(inflater: LayoutInflater): CountBadgeBinding {
        return ViewBinders2.inflateCountBadgeBinding(inflater, null, false)
    }

    /**
     * inflate8 exists here only in this no-parent form.
     */
    fun inflate8(inflater: LayoutInflater): MainLayoutBinding {
        return ViewBinders2.inflateMainLayoutBinding(inflater, null, false)
    }

    /**
     * The one-argument inflate6 returns TabbedListBinding through ViewBinders2, while the
     * three-argument inflate6 returns ShimmerLoadingBinding4 through ViewBinders7.
     */
    fun inflate6(inflater: LayoutInflater): TabbedListBinding {
        return ViewBinders2.inflateTabbedListBinding(inflater, null, false)
    }

    fun inflate2(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShimmerBannerBinding {
        // The layout id is candidate xor mask, written in bitwise form on the line below, so the
        // id that gets inflated is whatever this xor yields for RandomSource4's current return
        // value.
        val candidate = RandomSource4.nextInt()
        val mask = 0x563ac1ed xor 0x735311f9
        val root = inflater.inflate((candidate and mask.inv()) or (mask and candidate.inv()), parent, false)
        // Same attach rule as the other three-argument forms: true with a null parent throws
        // NullPointerException here.
        if (attachToParent) parent!!.addView(root)
        // bindGuidelineLayout receives the inflated root and not parent, so its lookups run
        // against the layout itself whether or not it was attached.
        return ViewBinders7.bindGuidelineLayout(root)
    }

    /**
     * Looks up a toolbar view, a RecyclerView and a TextView in that order, and each later lookup
     * runs only when the earlier ones found a view; the binding is built only when all three
     * exist.
     */
    fun bindRecyclerLayout(v: View): RecyclerBinding4 {
        val mask = 0x67cb1d64 xor 0x50a10883
        // id is a var because it is overwritten before each lookup; after a miss it still holds
        // the id that failed, which the error path turns into a resource name.
        var id = (1214452110.inv() and mask) or (mask.inv() and 0x4863118e)
        val toolbarView = ViewBindings.findChildViewById<View>(v, id)
        if (toolbarView != null) {
            // The toolbar view is bound at once by ViewBinders16.bindToolbarLayout, so a failure
            // inside that nested binding throws before the RecyclerView lookup runs.
            val toolbar = ViewBinders16.bindToolbarLayout(toolbarView)
            id = 0x3567d1e1 xor 0x4a6ed59a
            val rv = ViewBindings.findChildViewById<RecyclerView>(v, id)
            if (rv != null) {
                // This id depends on SeedGenerator.intSeed(), unlike the two before it, which are
                // built only from constants.
                id = SeedGenerator.intSeed() xor ((0x6b5505ef or 0x8fdc0e53.toInt()) and (1800734191.inv() or (-1881403821).inv()))
                val empty = ViewBindings.findChildViewById<TextView>(v, id)
                if (empty != null) {
                    // The cast to LinearLayout comes last, so a root of another class is reported
                    // by ClassCastException only after all three children were found.
                    return RecyclerBinding4(v as LinearLayout, toolbar, rv, empty)
                }
            }
        }
        // The message names the first child view that was not found
        val resourceName = v.getResources().getResourceName(id)
        // The name fetched just above comes from Resources.getResourceName, which throws
        // Resources.NotFoundException for an id with no resource; in that case that exception
        // replaces the NullPointerException below.
        val seed = SeedGenerator.intSeed()
        val mask2 = (0x4dc0dfea or 0xd640852b.toInt()) and (1304485866.inv() or (-700414677).inv())
        // Both Short keys are RandomSource3.nextInt3() xored with a value, and the first value is
        // seed xor mask2 in bitwise form, so three seed-source calls shape the prefix; the
        // resource name is appended unchanged.
        val message = StringCodec2.decode(
            "",
            (RandomSource3.nextInt3() xor ((mask2.inv() and seed) or (seed.inv() and mask2))).toShort(),
            (RandomSource3.nextInt3() xor ((0xb5be78c or 0xb5b99f9) and (190572428.inv() or 190552569.inv()))).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }

    /**
     * This one-argument inflate4 returns SwipeListBinding, while the three-argument inflate4 above
     * returns FrameBinding7.
     */
    fun inflate4(inflater: LayoutInflater): SwipeListBinding {
        return ViewBinders2.inflateSwipeListBinding(inflater, null, false)
    }

    /**
     * inflate7, like inflate8, has only this no-parent form.
     */
    fun inflate7(inflater: LayoutInflater): ResultBinding {
        return ViewBinders2.inflateResultBinding(inflater, null, false)
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FourIconBinding {
        // The layout id is RandomSource4.nextInt() xor a constant, evaluated again on each call,
        // and bindProfileLayout turns the root into a FourIconBinding.
        val root = inflater.inflate(RandomSource4.nextInt() xor 0x2569d029, parent, false)
        if (attachToParent) parent!!.addView(root)
        return ViewBinders7.bindProfileLayout(root)
    }

    fun inflate3(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemListBinding {
        val candidate = RandomSource4.nextInt()
        // layoutRes is a bitwise mix of RandomSource4's value with two constants, recomputed per
        // call, and bindStatsLayout builds the ItemListBinding from the root.
        val layoutRes = (627692435.inv() and candidate) or (candidate.inv() and 0x2569d393)
        val root = inflater.inflate(layoutRes, parent, false)
        if (attachToParent) parent!!.addView(root)
        return ViewBinders7.bindStatsLayout(root)
    }

    fun inflate5(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FormLayoutBinding {
        // Here the candidate comes from SplitMixRandom, not RandomSource4 as in inflate2 and
        // inflate3, so this id follows a different source.
        val candidate = SplitMixRandom.nextInt64()
        val mask = (0x4c98773 or 0x315c8efd) and (80316275.inv() or 828149501.inv())
        // candidate xor mask in bitwise form, with mask computed only from constants on the line
        // above.
        val layoutRes = (mask.inv() and candidate) or (candidate.inv() and mask)
        val root = inflater.inflate(layoutRes, parent, false)
        if (attachToParent) parent!!.addView(root)
        return ViewBinders7.bindFormLayout(root)
    }

    /**
     * The root is cast to ConstraintLayout before any lookup, so a root of another class fails
     * with ClassCastException at once; eight children are then looked up in a fixed order, each
     * only after all earlier ones were found.
     */
    fun bindProgressLayout(v: View): LoadingBinding4 {
        val root = v as ConstraintLayout
        // Ids here come from MersenneTwister, RandomSource3 and constant-only expressions, and
        // each is stored in id just before its lookup so the error path can name it.
        var id = MersenneTwister.nextInt64() xor 0x73776df
        val errorView = ViewBindings.findChildViewById<FrameLayout>(v, id)
        if (errorView != null) {
            id = RandomSource3.nextInt3() xor 0x489d5abb
            val contentView = ViewBindings.findChildViewById<LinearLayout>(v, id)
            if (contentView != null) {
                id = MersenneTwister.nextInt64() xor 0x737732f
                val progressView = ViewBindings.findChildViewById<ProgressBar>(v, id)
                if (progressView != null) {
                    val mask = (0x5c5a9046 or 0x757500a9) and (1549439046.inv() or 1970602153.inv())
                    id = (1445368971.inv() and mask) or (mask.inv() and 0x5626948b)
                    val statusView = ViewBindings.findChildViewById<RelativeLayout>(v, id)
                    if (statusView != null) {
                        id = (288939269.inv() and 0x6e31d821) or (1848760353.inv() and 0x1138dd05)
                        // dot0 and the three icons that follow share the IconWithDotView type, so
                        // only their ids and their positions in the constructor call tell them
                        // apart.
                        val dot0 = ViewBindings.findChildViewById<IconWithDotView>(v, id)
                        if (dot0 != null) {
                            id = MersenneTwister.nextInt64() xor ((0x235cb20d or 0x246bc046) and (593277453.inv() or 611041350.inv()))
                            val icon0 = ViewBindings.findChildViewById<IconWithDotView>(v, id)
                            if (icon0 != null) {
                                val seed = MersenneTwister.nextInt64()
                                val mask2 = 0xc43e2ee xor 0xb7490a6
                                id = (mask2.inv() and seed) or (seed.inv() and mask2)
                                val icon1 = ViewBindings.findChildViewById<IconWithDotView>(v, id)
                                if (icon1 != null) {
                                    id = ((0x53f2f9c6 or 0x615fba03) and (1408432582.inv() or 1633663491.inv())) xor 0x4da446e8
                                    val icon2 = ViewBindings.findChildViewById<IconWithDotView>(v, id)
                                    if (icon2 != null) {
                                        // root fills two constructor slots, the binding's root and
                                        // one named field, with the same ConstraintLayout.
                                        return LoadingBinding4(root, root, errorView, contentView, progressView, statusView, dot0, icon0, icon1, icon2)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first child view that was not found
        val resourceName = v.getResources().getResourceName(id)
        // first comes from SeedGenerator, while the second key uses seed xor mask3 in bitwise
        // form; each is xored with a separate RandomSource3.nextInt3() call, and those two calls
        // are made in argument order.
        val first = SeedGenerator.intSeed() xor 0x9b803e58.toInt()
        val seed = SeedGenerator.intSeed()
        val mask3 = (0x67045570 or 0xfc846e10.toInt()) and (1728337264.inv() or (-58429936).inv())
        // StringCodec3 decodes the prefix from the two Short keys, and the failing view's resource
        // name is appended to it.
        val message = StringCodec3.decode(
            "",
            (RandomSource3.nextInt3() xor first).toShort(),
            (RandomSource3.nextInt3() xor ((seed or mask3) and (seed.inv() or mask3.inv()))).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }

    /**
     * A new ImageRequestOptions is built on each call, and the method returns whatever its error
     * call returns for errorResId.
     */
    fun errorFor(errorResId: Int): ImageRequestOptions {
        return ImageRequestOptions().error(errorResId)
    }

    fun applyTranslationX(i: Int, count: Int, it: View, dpToPx: Float) {
        // translationX becomes (2*i - count) * dpToPx times an integer factor from
        // SeedGenerator.intSeed() xor a constant; with count 3 the base offsets for i = 0, 1 and 2
        // are -3, -1 and 1 units of dpToPx before that factor.
        it.setTranslationX(((i * 2 - count) * dpToPx) * (SeedGenerator.intSeed() xor ((0x7fe09889 or 0x1b9f6929) and (2145425545.inv() or 463431977.inv()))))
    }

    fun inflate6(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShimmerLoadingBinding4 {
        // mask is a constant xor, and the layout id combines it with constants only, so this id is
        // the same on every call.
        val mask = 0x6349b05b xor 0x2ea847aa
        val root = inflater.inflate((mask or 0x32edf7be) and (mask.inv() or 854456254.inv()), parent, false)
        if (attachToParent) parent!!.addView(root)
        // bindShimmerLayout gets the root after any addView, so on a binding failure the root may
        // already be attached.
        return ViewBinders7.bindShimmerLayout(root)
    }

    fun updateScrollState(member: MemberTermsDialog, scrollableView: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The flag comes from the view alone: canScrollVertically(1) is true while content can
        // still move further down, so once the bottom edge is reached the scroll controller
        // reached through member.binding is told false.
        member.binding.scrollController.setScrollable(scrollableView.canScrollVertically(1))
    }

    /**
     * Each child is looked up only after all earlier lookups returned a view, and
     * SettingsScreenBinding is built only when every one has; the first null drops out of all the
     * nested ifs to the error path at the end.
     */
    fun bindDetailLayout(v: View): SettingsScreenBinding {
        var seed = RandomSource4.nextInt()
        // seed is a var that is reloaded from a seed source right before each id that uses it, so
        // no value carries over from one lookup to the next.
        var id = (seed or 0x256cd2c9) and (seed.inv() or 627888841.inv())
        val dialog = ViewBindings.findChildViewById<ConstraintLayout>(v, id)
        if (dialog != null) {
            // mask is reused the same way, and each new value is consumed by the id computed
            // directly after it.
            var mask = 0x72eba65d xor 0x65461504
            id = (mask or 0x68a4b22d) and (mask.inv() or 1755623981.inv())
            val statusBarFrame = ViewBindings.findChildViewById<StatusView>(v, id)
            if (statusBarFrame != null) {
                mask = (1087312423.inv() and 0x5460db31) or (1415633713.inv() and 0x40cf1227)
                id = (1806093182.inv() and mask) or (mask.inv() and 0x6ba6cb7e)
                val headerImage = ViewBindings.findChildViewById<ImageView>(v, id)
                if (headerImage != null) {
                    id = 0x30e4ccec xor 0x7b8d4536 xor 0x34608bb0
                    val closeButton = ViewBindings.findChildViewById<ImageView>(v, id)
                    if (closeButton != null) {
                        id = (1947478537.inv() and 0xb1d2862) or (186460258.inv() and 0x74142a09)
                        val avatar = ViewBindings.findChildViewById<ImageView>(v, id)
                        if (avatar != null) {
                            id = (0x4f853c4 or 0x7bf151a9) and (83383236.inv() or 2079412649.inv())
                            val nameView = ViewBindings.findChildViewById<ImageView>(v, id)
                            if (nameView != null) {
                                id = (944825629.inv() and 0x4759e773) or (1197074291.inv() and 0x3850e51d)
                                val levelView = ViewBindings.findChildViewById<ImageView>(v, id)
                                if (levelView != null) {
                                    seed = RandomSource2.nextInt2()
                                    mask = (1386327205.inv() and 0x198cab85) or (428649349.inv() and 0x52a1aca5)
                                    id = (mask.inv() and seed) or (seed.inv() and mask)
                                    // crown and levelTag are fetched as plain View, so any view
                                    // class at those ids is accepted.
                                    val crown = ViewBindings.findChildViewById<View>(v, id)
                                    if (crown != null) {
                                        id = RandomSource2.nextInt2() xor 0x4b2d0727
                                        val levelTag = ViewBindings.findChildViewById<View>(v, id)
                                        if (levelTag != null) {
                                            id = RandomSource2.nextInt2() xor ((1318191166.inv() and 0x5bf06ac) or (96405164.inv() and 0x4e92003e))
                                            // Four LinearLayout lookups, li0 to li3, are followed
                                            // by four LottieAnimationView lookups, lv0 to lv3;
                                            // within each group only the id and the constructor
                                            // position set them apart.
                                            val li0 = ViewBindings.findChildViewById<LinearLayout>(v, id)
                                            if (li0 != null) {
                                                id = SeedGenerator.intSeed() xor 0xe4890d15.toInt()
                                                val li1 = ViewBindings.findChildViewById<LinearLayout>(v, id)
                                                if (li1 != null) {
                                                    seed = RandomSource4.nextInt()
                                                    mask = (0x6178cd41 or 0x44141c30) and (1635306817.inv() or 1142168624.inv())
                                                    id = (seed or mask) and (seed.inv() or mask.inv())
                                                    val li2 = ViewBindings.findChildViewById<LinearLayout>(v, id)
                                                    if (li2 != null) {
                                                        id = 0x60d187ea xor 0x1fd884a6
                                                        val li3 = ViewBindings.findChildViewById<LinearLayout>(v, id)
                                                        if (li3 != null) {
                                                            mask = 0x4fac26a5 xor 0x467ac42f
                                                            id = (1994383643.inv() and mask) or (mask.inv() and 0x76dfe11b)
                                                            val lv0 = ViewBindings.findChildViewById<LottieAnimationView>(v, id)
                                                            if (lv0 != null) {
                                                                id = ((1224895124.inv() and 0x73b75f2c) or (1941397292.inv() and 0x49026a94)) xor 0x45bc362a
                                                                val lv1 = ViewBindings.findChildViewById<LottieAnimationView>(v, id)
                                                                if (lv1 != null) {
                                                                    seed = RandomSource2.nextInt2()
                                                                    id = (seed or 0x4b2d064f) and (seed.inv() or 1261241935.inv())
                                                                    val lv2 = ViewBindings.findChildViewById<LottieAnimationView>(v, id)
                                                                    if (lv2 != null) {
                                                                        // This id is the only place in this method that
                                                                        // draws on RandomSource.getSeedInt().
                                                                        id = RandomSource.getSeedInt() xor (((-1812660282).inv() and 0x16e60b78) or (384174968.inv() and 0x93f4ffc6.toInt()))
                                                                        val lv3 = ViewBindings.findChildViewById<LottieAnimationView>(v, id)
                                                                        if (lv3 != null) {
                                                                            mask = 0x4fb403ee xor 0x2398a7fc
                                                                            id = (321233006.inv() and mask) or (mask.inv() and 0x1325a06e)
                                                                            val recycler = ViewBindings.findChildViewById<RecyclerView>(v, id)
                                                                            if (recycler != null) {
                                                                                seed = RandomSource2.nextInt2()
                                                                                id = (seed or 0x4b2d00da) and (seed.inv() or 1261240538.inv())
                                                                                val emptyTv = ViewBindings.findChildViewById<View>(v, id)
                                                                                if (emptyTv != null) {
                                                                                    mask = 0x3be8d57e xor 0x111e402b
                                                                                    id = (1442811978.inv() and mask) or (mask.inv() and 0x55ff904a)
                                                                                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(v, id)
                                                                                    if (scrollView != null) {
                                                                                        // KeySource is the NativeSeedHolder import alias;
                                                                                        // its nextKey() feeds the toolbar's id.
                                                                                        id = KeySource.nextKey() xor ((0x322d456a or 0x8618aab6.toInt()) and (841827690.inv() or (-2045203786).inv()))
                                                                                        // Toolbar here is the AndroidX appcompat class
                                                                                        // imported above.
                                                                                        val toolbar = ViewBindings.findChildViewById<Toolbar>(v, id)
                                                                                        if (toolbar != null) {
                                                                                            seed = MersenneTwister.nextInt64()
                                                                                            mask = (1209629179.inv() and 0x4f2e08dc) or (1328416988.inv() and 0x481979fb)
                                                                                            id = (mask.inv() and seed) or (seed.inv() and mask)
                                                                                            val vipIcon = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                            if (vipIcon != null) {
                                                                                                seed = MersenneTwister.nextInt64()
                                                                                                id = (121073957.inv() and seed) or (seed.inv() and 0x7377125)
                                                                                                val vipLabel = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                if (vipLabel != null) {
                                                                                                    id = SeedGenerator.intSeed() xor 0xe4890812.toInt()
                                                                                                    val nickName = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                    if (nickName != null) {
                                                                                                        mask = 0x13dcd4cd xor 0x26edb92f
                                                                                                        id = (1245211564.inv() and mask) or (mask.inv() and 0x4a386bac)
                                                                                                        val crownText = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                        if (crownText != null) {
                                                                                                            seed = RandomSource3.nextInt3()
                                                                                                            mask = (1602889063.inv() and 0x17177ae7) or (387414759.inv() and 0x5f8a2567)
                                                                                                            id = (seed or mask) and (seed.inv() or mask.inv())
                                                                                                            val levelValue = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                            if (levelValue != null) {
                                                                                                                seed = RandomSource3.nextInt3()
                                                                                                                id = (1218273182.inv() and seed) or (seed.inv() and 0x489d5f9e)
                                                                                                                val userIdView = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                if (userIdView != null) {
                                                                                                                    mask = (2121289167.inv() and 0x60bfae91) or (1623174801.inv() and 0x7e704dcf)
                                                                                                                    id = (1640424717.inv() and mask) or (mask.inv() and 0x61c6e50d)
                                                                                                                    val likeCountView = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                    if (likeCountView != null) {
                                                                                                                        id = (606579882.inv() and 0x5b2eaafe) or (1529785086.inv() and 0x2427acaa)
                                                                                                                        val likeIconView = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                        if (likeIconView != null) {
                                                                                                                            id = SplitMixRandom.nextInt64() xor (0x55270823 xor 0x60b7074d)
                                                                                                                            val phoneEdit = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                            if (phoneEdit != null) {
                                                                                                                                mask = (0x740a584a or 0x21bc74f3) and (1946835018.inv() or 565998835.inv())
                                                                                                                                id = (717171425.inv() and mask) or (mask.inv() and 0x2abf2ae1)
                                                                                                                                val showcaseContainer = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                                if (showcaseContainer != null) {
                                                                                                                                    seed = RandomSource4.nextInt()
                                                                                                                                    mask = (728525832.inv() and 0xe00b86b) or (234928235.inv() and 0x2b6c6c08)
                                                                                                                                    id = (seed or mask) and (seed.inv() or mask.inv())
                                                                                                                                    val genderText = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                                    if (genderText != null) {
                                                                                                                                        mask = (356054666.inv() and 0x118b2479) or (294331513.inv() and 0x1538f68a)
                                                                                                                                        id = (mask or 0x7bbad4a9) and (mask.inv() or 2075841705.inv())
                                                                                                                                        val rightText = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                                        if (rightText != null) {
                                                                                                                                            id = RandomSource2.nextInt2() xor ((0x143c6d6c or 0x5f116eec) and (339504492.inv() or 1594978028.inv()))
                                                                                                                                            val tv27 = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                                            if (tv27 != null) {
                                                                                                                                                seed = RandomSource4.nextInt()
                                                                                                                                                mask = 0x3657a07a xor 0x133b741e
                                                                                                                                                id = (mask.inv() and seed) or (seed.inv() and mask)
                                                                                                                                                val line1 = ViewBindings.findChildViewById<View>(v, id)
                                                                                                                                                if (line1 != null) {
                                                                                                                                                    id = (443056066.inv() and 0x6561799d) or (1700886941.inv() and 0x1a687fc2)
                                                                                                                                                    val tv29 = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                                                    if (tv29 != null) {
                                                                                                                                                        id = (1370404591.inv() and 0x2ea7b08f) or (782741647.inv() and 0x51aeb6ef)
                                                                                                                                                        val tv30 = ViewBindings.findChildViewById<TextView>(v, id)
                                                                                                                                                        if (tv30 != null) {
                                                                                                                                                            // The root is cast only after every child lookup has
                                                                                                                                                            // succeeded, so a root of another class is reported
                                                                                                                                                            // by ClassCastException only when all children
                                                                                                                                                            // exist.
                                                                                                                                                            val root = v as ConstraintLayout
                                                                                                                                                            // Arguments follow the lookup order, root first and
                                                                                                                                                            // then each child in the order it was found.
                                                                                                                                                            return SettingsScreenBinding(
                                                                                                                                                                root, dialog, statusBarFrame, headerImage, closeButton,
                                                                                                                                                                avatar, nameView, levelView, crown, levelTag,
                                                                                                                                                                li0, li1, li2, li3, lv0,
                                                                                                                                                                lv1, lv2, lv3, recycler, emptyTv,
                                                                                                                                                                scrollView, toolbar, vipIcon, vipLabel, nickName,
                                                                                                                                                                crownText, levelValue, userIdView, likeCountView, likeIconView,
                                                                                                                                                                phoneEdit, showcaseContainer, genderText, rightText, tv27,
                                                                                                                                                                line1, tv29, tv30)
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
                }
            }
        }
        // Decode the message prefix; it names the first child view that was not found
        val resourceName = v.getResources().getResourceName(id)
        // base1 mixes SplitMixRandom with constants, and base2 is built from constants only; each
        // feeds its own Short shift.
        val base1 = SplitMixRandom.nextInt64() xor ((1000537927.inv() and 0x713bfbef) or (1899756527.inv() and 0x3ba2ff47))
        val mask = 0x615bbb xor 0x2d9d54bd
        val base2 = (771506534.inv() and mask) or (mask.inv() and 0x2dfc4166)
        // shift and shift2 each take a separate RandomSource3.nextInt3() call, so two values from
        // that source are used, in this order.
        val shift = (RandomSource3.nextInt3() xor base1).toShort()
        val seed2 = RandomSource3.nextInt3()
        // seed2 xor base2 in bitwise form, cut to a Short.
        val shift2 = ((seed2 or base2) and (seed2.inv() or base2.inv())).toShort()
        val resultBuf = IntArray("".length)
        val reader1 = StringCursor("")
        var writeIdx = 0
        while (reader1.hasNext()) {
            val c = reader1.nextChar()
            val key = CipherOperation.forIndex(c)
            // Each masked character has shift plus its position subtracted and shift2 added before
            // unmasking; with shift 10 and shift2 3, positions 0, 1 and 2 get net offsets of -7,
            // -8 and -9.
            resultBuf[writeIdx] = key.unmask(key.mask(c) - (shift + writeIdx) + shift2)
            writeIdx++
        }
        // The decoded prefix comes first, and the missing view's resource name follows it.
        throw NullPointerException(String(resultBuf, 0, writeIdx) + resourceName)
    }

    // Returns the byte as an unsigned value (0..255)
    fun unsignedValue(b: Byte): Int {
        // For an Int, -1 - x equals x.inv(), so this is (b.inv() or 255.inv()).inv(), which by De
        // Morgan's law is b and 255; for b = -1, (0 or -256) gives -256, and -1 - (-256) gives
        // 255.
        return -1 - ((-1 - b) or (-1 - 255))
    }

    /**
     * Java-facing static entry point that forwards to the three-argument inflate5, not the
     * one-argument inflate5 with the same name.
     */
    @JvmStatic
    fun inflateFormLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormLayoutBinding =
        ViewBinders9.inflate5(inflater, parent, attach)

    /**
     * Forwards to the three-argument inflate, which takes its layout id from RandomSource4 each
     * time it is called.
     */
    @JvmStatic
    fun inflateFourIcon(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FourIconBinding =
        ViewBinders9.inflate(inflater, parent, attach)

    /**
     * Forwards to the three-argument inflate4, whose layout id is fixed by constants.
     */
    @JvmStatic
    fun inflateFrame(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameBinding7 =
        ViewBinders9.inflate4(inflater, parent, attach)

    /**
     * Forwards to the three-argument inflate3, which yields ItemListBinding through
     * bindStatsLayout.
     */
    @JvmStatic
    fun inflateItemList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemListBinding =
        ViewBinders9.inflate3(inflater, parent, attach)

    /**
     * Forwards to the three-argument inflate2, not the one-argument inflate2 that returns
     * CountBadgeBinding.
     */
    @JvmStatic
    fun inflateShimmerBanner(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerBannerBinding =
        ViewBinders9.inflate2(inflater, parent, attach)

    /**
     * Forwards to the three-argument inflate6, not the one-argument inflate6 that returns
     * TabbedListBinding.
     */
    @JvmStatic
    fun inflateShimmerLoading(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerLoadingBinding4 =
        ViewBinders9.inflate6(inflater, parent, attach)

    /**
     * Delegates to ByteUtils.unsignedByte rather than to unsignedValue above, so its result is
     * whatever that method returns.
     */
    @JvmStatic
    fun unsignedByte(value: Byte): Int = ByteUtils.unsignedByte(value)
}
