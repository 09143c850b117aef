/*
 * Inflates layouts and builds view-binding objects from their root views, and also sizes a confirm
 * dialog's scroll area, returns a Glide request manager and maps card holders to PointCard codes.
 * The inflate methods inflate without attaching, add the root to the parent themselves when asked,
 * then bind the root through an extension function; the others hand a null parent and false to
 * ViewBindingFactory3. The bind methods look up required children one after another and stop at
 * the first one missing, throwing a NullPointerException that names it. Many resource ids are
 * worked out at run time by xor-ing a generator call's result with a constant. In these calls
 * RandomSource means app.ui.SeedGenerator and MaskProvider means app.ui.RandomSource, through the
 * import aliases.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.android.material.imageview.ShapeableImageView
import app.ui.RandomSource as MaskProvider
import app.ui.SeedGenerator as RandomSource

object ViewBinders14 {
    /**
     * Passes a null parent and false for attaching to ViewBindingFactory3.inflateInto, so adding
     * the returned root to a container is left to the caller.
     */
    @JvmStatic
    fun inflateLinearContainer(inflater: LayoutInflater): LinearContainerBinding =
        ViewBindingFactory3.inflateInto(inflater, null, false)

    /**
     * Like inflateLinearContainer, passes a null parent and false, here to
     * ViewBindingFactory3.inflateAttached.
     */
    @JvmStatic
    fun inflateGuideline(inflater: LayoutInflater): GuidelineBinding8 =
        ViewBindingFactory3.inflateAttached(inflater, null, false)

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * root itself when attach is true; attach true with a null parent fails at the !! with a
     * NullPointerException. The layout id is RandomSource2.nextInt2() xor a constant, so it
     * depends on what that call returns.
     */
    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TitleRowBinding {
        val root = inflater.inflate(RandomSource2.nextInt2() xor 0x4b280481, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // Binding happens after the root has been added, so if bindSingleTextView throws, the root
        // stays attached to parent.
        return root.bindSingleTextView()
    }

    /**
     * Same inflate, optional add, then bind order as inflateHeader, with the layout id taken from
     * MersenneTwister.nextInt() and the root bound by bindImageView.
     */
    @JvmStatic
    fun inflateFooter(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PhotoBinding {
        val root = inflater.inflate(MersenneTwister.nextInt() xor 0x73277c8, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return root.bindImageView()
    }

    /**
     * Uses a fixed layout id and binds through bindRecyclerView; parent must be non-null whenever
     * attach is true.
     */
    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding {
        val root = inflater.inflate(0x7f0c0063, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return root.bindRecyclerView()
    }

    /**
     * Passes a null parent and false to ViewBindingFactory3.inflateRow.
     */
    @JvmStatic
    fun inflateScrollText(inflater: LayoutInflater): ScrollFrameBinding =
        ViewBindingFactory3.inflateRow(inflater, null, false)

    /**
     * Fixed layout id, bound by bindToolbarLayout into a MainBinding2; the same non-null parent
     * rule applies when attach is true.
     */
    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MainBinding2 {
        val root = inflater.inflate(0x7f0c0061, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return root.bindToolbarLayout()
    }

    /**
     * Passes a null parent and false to ViewBindingFactory3.inflateItem.
     */
    @JvmStatic
    fun inflateShimmerList(inflater: LayoutInflater): ShimmerListBinding2 =
        ViewBindingFactory3.inflateItem(inflater, null, false)

    /**
     * Passes a null parent and false to ViewBindingFactory3.inflateCard.
     */
    @JvmStatic
    fun inflateLoading(inflater: LayoutInflater): LoadingBinding2 =
        ViewBindingFactory3.inflateCard(inflater, null, false)

    /**
     * Finds the title TextView and then the message TextView, each lookup only after the one
     * before it succeeded, and wraps both with the root cast to LinearLayout; a root of another
     * type throws ClassCastException instead.
     */
    @JvmStatic
    fun bindTextViews(root: View): TitleMessageBinding {
        // id is reassigned before each lookup, so on failure it still holds the id of the first
        // view that was not found, and getResourceName names that view in the exception.
        var id = RandomSource2.nextInt2() xor 0x4b2d03ea
        val titleView = ViewBindings.findChildViewById<TextView>(root, id)
        if (titleView != null) {
            id = RandomSource2.nextInt2() xor 0x4b2d03e9
            val messageView = ViewBindings.findChildViewById<TextView>(root, id)
            if (messageView != null) {
                val layout = root as LinearLayout
                return TitleMessageBinding(layout, titleView, messageView)
            }
        }
        // getResourceName throws Resources.NotFoundException for an id that is not a resource,
        // which would replace the NullPointerException below.
        val name = root.resources.getResourceName(id)
        // Decodes the message prefix character by character
        val key = (0x4a61 xor RandomSource.getSeedInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromCode((index xor key.toInt()) + codec.toCode(ch))
            index++
        }
        // String(codes, 0, index) uses only the entries the loop filled; the message is that
        // prefix followed by the missing view's resource name.
        throw NullPointerException(String(codes, 0, index) + name)
    }

    @JvmStatic
    fun inflateStatusCard(inflater: LayoutInflater): StatusCardBinding =
        ViewBindingFactory3.inflateDialogItem(inflater, null, false)

    /**
     * Needs a Button, a TextView and a StatementCreditView, found in that order, with the root
     * cast to ConstraintLayout; the first two ids come from CodeAnalyzer.intCode() and
     * KeyStream.nextKey() and the third is fixed.
     */
    @JvmStatic
    fun bindButtonViews(root: View): ButtonTextBinding {
        var id = CodeAnalyzer.intCode() xor 0x489d595f
        val button = ViewBindings.findChildViewById<Button>(root, id)
        if (button != null) {
            // The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long and toInt()
            // keeps its low 32 bits as a negative Int.
            id = KeyStream.nextKey() xor 0xb435ec91.toInt()
            val textView = ViewBindings.findChildViewById<TextView>(root, id)
            if (textView != null) {
                id = 0x7f0907a2
                val creditView = ViewBindings.findChildViewById<StatementCreditView>(root, id)
                if (creditView != null) {
                    val layout = root as ConstraintLayout
                    return ButtonTextBinding(layout, button, textView, creditView)
                }
            }
        }
        val name = root.resources.getResourceName(id)
        // TextDecoder gets two 16-bit keys, each a generator result xor a constant and then xor
        // MaskProvider.mask(); toShort() drops the upper 16 bits of each.
        val first = CodeAnalyzer.intCode() xor 0xc86b8a74.toInt()
        val second = RandomSource.getSeedInt() xor 0x647fe069
        throw NullPointerException(
            TextDecoder.decode(
                "",
                (first xor MaskProvider.mask()).toShort(),
                (second xor MaskProvider.mask()).toShort()
            ) + name
        )
    }

    /**
     * Needs two Guidelines and then two TextViews in that order, with the root cast to
     * NestedScrollView; any missing one stops the chain and is named in the exception.
     */
    @JvmStatic
    fun bindGuidelineViews(root: View): ScrollViewBinding2 {
        var id = RandomSource.getSeedInt() xor 0xe4890fb8.toInt()
        val startGuideline = ViewBindings.findChildViewById<Guideline>(root, id)
        if (startGuideline != null) {
            id = KeyStream.nextKey() xor 0xb435eb50.toInt()
            val endGuideline = ViewBindings.findChildViewById<Guideline>(root, id)
            if (endGuideline != null) {
                id = 0x7f09072b
                val titleView = ViewBindings.findChildViewById<TextView>(root, id)
                if (titleView != null) {
                    id = MersenneTwister.nextInt() xor 0x737705e
                    val contentView = ViewBindings.findChildViewById<TextView>(root, id)
                    if (contentView != null) {
                        val scrollView = root as NestedScrollView
                        return ScrollViewBinding2(scrollView, startGuideline, endGuideline, titleView, contentView)
                    }
                }
            }
        }
        val name = root.resources.getResourceName(id)
        val first = MersenneTwister.nextInt() xor 0x783e75c4
        // key is built from two separate MersenneTwister.nextInt() results and truncated to 16
        // bits.
        val key = (first xor MersenneTwister.nextInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each code is shifted by key * 3 + index, so with key 10 the character at index 4
            // moves by 34.
            codes[index] = codec.fromCode(key * 3 + index + codec.toCode(ch))
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    /**
     * Needs an ImageView and three TextViews in that order; the first three ids are fixed, the
     * last is derived, and the root must be a ConstraintLayout.
     */
    @JvmStatic
    fun bindImageViews(root: View): ImageTextsBinding {
        var id = 0x7f090223
        val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
        if (imageView != null) {
            id = 0x7f090644
            val firstText = ViewBindings.findChildViewById<TextView>(root, id)
            if (firstText != null) {
                id = 0x7f09068e
                val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                if (secondText != null) {
                    id = MersenneTwister.nextInt() xor 0x7377078
                    val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                    if (thirdText != null) {
                        val layout = root as ConstraintLayout
                        return ImageTextsBinding(layout, imageView, firstText, secondText, thirdText)
                    }
                }
            }
        }
        val name = root.resources.getResourceName(id)
        val mixed = MersenneTwister.nextInt() xor 0x783e709e
        val salt = HashSeed.current() xor 0x4a992a1b
        // key and offset each combine a CodeAnalyzer.intCode() result with a value from another
        // generator, truncated to 16 bits.
        val key = (CodeAnalyzer.intCode() xor mixed).toShort()
        val offset = (CodeAnalyzer.intCode() xor salt).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Both values are subtracted along with the index, so with key 10, offset 3 and index
            // 2 the code drops by 15.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset)
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    /**
     * Fixed layout id, bound through buttonLayout; parent must be non-null when attach is true.
     */
    @JvmStatic
    fun inflateTile(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintButtonBinding {
        val root = inflater.inflate(0x7f0c00d5, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return root.buttonLayout()
    }

    /**
     * Five lookups in order, and the last view found is handed to
     * VisibleRegistrar18.bindImageShimmer to build the nested shimmer binding before
     * SearchBarBinding wraps the ConstraintLayout root.
     */
    @JvmStatic
    fun bindEditTextViews(root: View): SearchBarBinding {
        var id = 0x7f090188
        val editText = ViewBindings.findChildViewById<EditText>(root, id)
        if (editText != null) {
            id = RandomSource2.nextInt2() xor 0x4b2d0755
            val iconView = ViewBindings.findChildViewById<ImageView>(root, id)
            if (iconView != null) {
                id = 0x7f090314
                val firstLayout = ViewBindings.findChildViewById<LinearLayout>(root, id)
                if (firstLayout != null) {
                    id = CodeAnalyzer.intCode() xor 0x489d5aa4
                    val secondLayout = ViewBindings.findChildViewById<LinearLayout>(root, id)
                    if (secondLayout != null) {
                        id = 0x7f090437
                        val shimmerView = ViewBindings.findChildViewById<View>(root, id)
                        if (shimmerView != null) {
                            // An exception thrown inside bindImageShimmer surfaces as its own, not
                            // as the NullPointerException below.
                            val shimmer = VisibleRegistrar18.bindImageShimmer(shimmerView)
                            return SearchBarBinding(root as ConstraintLayout, editText, iconView, firstLayout, secondLayout, shimmer)
                        }
                    }
                }
            }
        }
        val name = root.resources.getResourceName(id)
        // The prefix comes from VisibleRegistrar18.decodeText with a single 16-bit key derived
        // from CodeAnalyzer.intCode().
        throw NullPointerException(
            VisibleRegistrar18.decodeText("", (CodeAnalyzer.intCode() xor 0x5d7).toShort()) + name
        )
    }

    /**
     * Fixed layout id, bound through bindSixTextLayout into a CardBinding2.
     */
    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding2 {
        val root = inflater.inflate(0x7f0c0208, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return root.bindSixTextLayout()
    }

    // Keeps the scroll area small enough that the body fits in 80% of the screen height
    @JvmStatic
    fun adjustSheetHeight(fragment: ConfirmDialog2) {
        // Any Exception raised here is logged through GarvarioLogger.loge and not rethrown, so on
        // failure the sheet keeps its current size.
        try {
            // A display 2000 pixels high gives maxHeight 1600.
            val maxHeight = (fragment.context.resources.displayMetrics.heightPixels * 0.8f).toInt()
            // Views report height 0 before their first layout pass, so a call made that early
            // returns here and changes nothing.
            if (fragment.binding.bodyLayout.height <= maxHeight) return
            // Resizes only once addressText has a measured height, since that height is taken off
            // the limit; with a 1600 limit and addressText at 200 the scroll view is set to 1400
            // pixels.
            if (fragment.binding.addressText.height > 0) {
                val params = fragment.binding.scrollView.layoutParams.apply { height = maxHeight - fragment.binding.addressText.height }
                fragment.binding.emailText.height
                fragment.binding.nameText.height
                // Setting layoutParams again makes the view request a new layout, which changing
                // the params object alone does not.
                fragment.binding.scrollView.layoutParams = params
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Fixed layout id, bound through bindNineTextLayout into a CardRowBinding; parent must be
     * non-null when attach is true.
     */
    @JvmStatic
    fun inflateSection(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardRowBinding {
        val root = inflater.inflate(0x7f0c01a6, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return root.bindNineTextLayout()
    }

    /**
     * Needs a ShapeableImageView, an ImageView and four TextViews in that order, with the root
     * cast to CardRootView; five of the six ids come from different generator calls.
     */
    @JvmStatic
    fun bindShapeableViews(root: View): ProfileCardBinding2 {
        var id = KeyStream.nextKey() xor 0xb435e8b9.toInt()
        val avatarView = ViewBindings.findChildViewById<ShapeableImageView>(root, id)
        if (avatarView != null) {
            id = 0x7f09026f
            val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
            if (imageView != null) {
                id = MaskProvider.mask() xor 0x8512f2eb.toInt()
                val firstText = ViewBindings.findChildViewById<TextView>(root, id)
                if (firstText != null) {
                    id = HashSeed.current() xor 0x35900cce
                    val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                    if (secondText != null) {
                        id = RandomSource.getSeedInt() xor 0xe4890ba7.toInt()
                        val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                        if (thirdText != null) {
                            id = CodeAnalyzer.intCode() xor 0x489d5f14
                            val fourthText = ViewBindings.findChildViewById<TextView>(root, id)
                            if (fourthText != null) {
                                val cardRoot = root as CardRootView
                                return ProfileCardBinding2(cardRoot, avatarView, imageView, firstText, secondText, thirdText, fourthText)
                            }
                        }
                    }
                }
            }
        }
        val name = root.resources.getResourceName(id)
        // The constant has its upper 16 bits set, and toShort() drops them together with the upper
        // bits of the shuffled value.
        val key = (IntShuffler.shuffled() xor 0xffffd7d0.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val masks = KeyTable.masks
            // The mask table is reused in a cycle, so with three masks index 4 takes masks[1]; the
            // code then gets mask xor (2 * key + index) added, for example 1 xor 8 = 9 with key 2
            // at index 4.
            val mask = masks[index % masks.size]
            val mixed = key + key + index
            codes[index] = codec.fromCode((mask.toInt() xor mixed) + code)
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    /**
     * Glide.with returns Glide's request manager, and the cast throws ClassCastException when that
     * instance is not an AppRequestManager.
     */
    @JvmStatic
    fun getGlideRequests(context: Context): AppRequestManager =
        Glide.with(context) as AppRequestManager

    /**
     * Nine required views are found in a fixed order (two Guidelines, four ImageFilterViews, three
     * TextViews), and the first one missing ends the chain.
     */
    @JvmStatic
    fun bindImageFilterViews(root: View): BannerBinding {
        var id = HashSeed.current() xor 0x359008e6
        val startGuideline = ViewBindings.findChildViewById<Guideline>(root, id)
        if (startGuideline != null) {
            id = 0x7f0901e0
            val endGuideline = ViewBindings.findChildViewById<Guideline>(root, id)
            if (endGuideline != null) {
                id = 0x7f090286
                val firstImage = ViewBindings.findChildViewById<ImageFilterView>(root, id)
                if (firstImage != null) {
                    id = 0x7f090287
                    val secondImage = ViewBindings.findChildViewById<ImageFilterView>(root, id)
                    if (secondImage != null) {
                        id = RandomSource.getSeedInt() xor 0xe4890cd7.toInt()
                        val thirdImage = ViewBindings.findChildViewById<ImageFilterView>(root, id)
                        if (thirdImage != null) {
                            id = 0x7f090289
                            val fourthImage = ViewBindings.findChildViewById<ImageFilterView>(root, id)
                            if (fourthImage != null) {
                                id = KeyStream.nextKey() xor 0xb435ec0d.toInt()
                                val firstText = ViewBindings.findChildViewById<TextView>(root, id)
                                if (firstText != null) {
                                    id = 0x7f0906b6
                                    val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (secondText != null) {
                                        id = 0x7f0906b7
                                        val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                                        if (thirdText != null) {
                                            return BannerBinding(root as ConstraintLayout, startGuideline, endGuideline, firstImage, secondImage,
                                                thirdImage, fourthImage, firstText, secondText, thirdText)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val name = root.resources.getResourceName(id)
        // The MessageDecoder key mixes a KeyStream.nextKey() result and a CodeAnalyzer.intCode()
        // result, truncated to 16 bits.
        val mixed = KeyStream.nextKey() xor 0xcb3c9032.toInt()
        throw NullPointerException(
            MessageDecoder.decode("", (mixed xor CodeAnalyzer.intCode()).toShort()) + name
        )
    }

    /**
     * The branches are tried top to bottom, so a holder that matches several of these types gets
     * the code of the first match, and any other holder gets 7; the CouponCardItem code is worked
     * out at run time.
     */
    @JvmStatic
    fun pointCardFor(holder: CardInfoHolder): PointCard = when (holder) {
        is CardInfoItem -> PointCard(6)
        is CreditCardItem -> PointCard(1)
        is CardAgreement -> PointCard(2)
        is CouponCardItem -> PointCard(IntShuffler.shuffled() xor 0x5a65d239)
        is CardItem -> PointCard(4)
        is CardInfoItem2 -> PointCard(5)
        else -> PointCard(7)
    }

    /**
     * Hands the view to BindingFactory.bindContentBinding and returns what it builds.
     */
    @JvmStatic
    fun bindContentViews(view: View): ContentBinding = BindingFactory.bindContentBinding(view)
}
