package app.ui

import android.os.Bundle

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.garvario.mymobione.data.response.usepoints.banner.BannerTag
import com.google.android.material.tabs.TabLayout

import java.lang.reflect.InvocationTargetException
import app.ui.SplitMixRandom as BaseMask
import app.ui.RandomSource4 as IdMask
import app.ui.RandomSource
import app.ui.RandomSource as KeyMask
import app.ui.RandomSource as KeySeed
import app.ui.RandomSource2 as SeedMask
import app.ui.SeedGenerator as ShortMask
import app.ui.RandomSource3 as ViewMask

// Inflates layouts and binds their views; many resource ids are derived from runtime masks.
object LayoutBindings {

    /**
     * Creates the fragment, passing the optional messages as an argument.
     */
    fun newInstance(messages: Array<String?>?): RegisterFragment {
        val f = RegisterFragment()
        val args = Bundle()
        if (messages != null) {
            args.putStringArray(
                LayoutBindings4.decodeString(
                    "",
                    (RandomSource.getSeedInt() xor (0x3169d36 xor -116574013) xor KeySeed.seed()).toShort(),
                    (KeySeed.seed() xor ((462817528.inv() and 0x1b960717) or (462817047.inv() and 0x1b9608f8))).toShort()
                ),
                messages
            )
        }
        f.arguments = args
        return f
    }


    fun inflateSingleLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): SingleLayoutBinding2 {
        val root = inflater.inflate(0x7f0c01c6, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindSingleLayout(root)
    }

    fun inflateScrollView(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ScrollViewBinding {
        val root = inflater.inflate(BaseMask.value() xor 0x359508a5, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return LayoutBinders7.bindHorizontalScrollView(root)
    }

    fun inflateLinearLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): LinearLayoutBinding {
        val root = inflater.inflate(0x7f0c0187, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders5.bindLinearLayout(root)
    }

    fun inflateTitle(inflater: LayoutInflater): TitleBinding {
        return BindingInflaters.inflateTitle(inflater, null, false)
    }

    fun inflateContent(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ContentBinding {
        val root = inflater.inflate(0x7f0c0022, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindContent(root)
    }

    fun inflateFrameSingle(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FrameSingleBinding {
        val root = inflater.inflate(BaseMask.value() xor 0x359508ca, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindFrameSingle(root)
    }

    fun inflateIconRow(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ImageBinding {
        val root = inflater.inflate(ViewMask.value() xor 0x48985bdd, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindIconRow(root)
    }

    fun inflateItemRow(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemRowBinding2 {
        val root = inflater.inflate(0x7f0c0142, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindItemRow(root)
    }

    fun inflatePager(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): PagerBinding2 {
        val root = inflater.inflate(BaseMask.value() xor 0x35950971, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindPager(root)
    }

    fun dispatchBannerTag(g: HomeActionListener?, bannerTag: BannerTag) {
        if (g != null) {
            g.onBannerTagClicked(bannerTag)
        }
    }

    fun inflateSummary(inflater: LayoutInflater): SummaryBinding3 {
        return BindingInflaters.inflateSummary(inflater, null, false)
    }

    fun dismissIfVisible(wl: ConfirmDialog, value: View) {
        val action = wl.primaryAction
        if (action.accept(value)) {
            wl.dismiss()
        }
    }

    fun inflateRecyclerPanel(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): RecyclerPanelBinding2 {
        val root = inflater.inflate(0x7f0c00dc, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindRecyclerPanel(root)
    }

    fun bindTextAndImage(root: View): ImageTextBinding3 {
        var id = 0x7f09023e
        val ivEmojiIcon = ViewBindings.findChildViewById<ImageView>(root, id)
        if (ivEmojiIcon != null) {
            id = ShortMask.value() xor 0xe4890bf9.toInt()
            val tvSafeAmount = ViewBindings.findChildViewById<TextView>(root, id)
            if (tvSafeAmount != null) {
                return ImageTextBinding3(root as LinearLayout, ivEmojiIcon, tvSafeAmount)
            }
        }
        val missingId = root.resources.getResourceName(id)
        val mask = 0x4a99665b xor BaseMask.value()
        val key = (mask xor ShortMask.value()).toShort()
        throw NullPointerException(ShortKeyDecoder.decode("", key) + missingId)
    }

    fun bindRecyclerAndTabs(root: View): RecyclerTabBinding {
        var id = 0x7f09047f
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id)
        if (recyclerView != null) {
            id = 0x7f090527
            val tabs = ViewBindings.findChildViewById<TabLayout>(root, id)
            if (tabs != null) {
                return RecyclerTabBinding(root as LinearLayout, recyclerView, tabs)
            }
        }
        val missingId = root.resources.getResourceName(id)
        val key = (0x3a2a xor TagMask.value()).toShort()
        throw NullPointerException(MaskKeyDecoder.decode("", key) + missingId)
    }

    fun bindImagesAndText(root: View): ItemLayoutBinding {
        var id = 0x7f09022d
        val emoji = ViewBindings.findChildViewById<ImageView>(root, id)
        if (emoji != null) {
            id = 0x7f090261
            val newBadge = ViewBindings.findChildViewById<ImageView>(root, id)
            if (newBadge != null) {
                val rootView = root as LinearLayout
                id = 0x7f09058b
                val title = ViewBindings.findChildViewById<TextView>(root, id)
                if (title != null) {
                    return ItemLayoutBinding(rootView, emoji, newBadge, rootView, title)
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        val mask = BaseMask.value() xor 0xb56682d6.toInt()
        val key = (KeyMask.value() xor mask).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            chars[n] = codec.encode(key + key + n + codec.decode(codePoint))
            n++
        }
        throw NullPointerException(String(chars, 0, n) + missingId)
    }

    fun bindImageFilterViews(root: View): ProfileCardBinding {
        var id = SaltMask.value() xor 0xb435e89b.toInt()
        val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
        if (imageView != null) {
            id = 0x7f090259
            val filterView = ViewBindings.findChildViewById<ImageFilterView>(root, id)
            if (filterView != null) {
                id = ShortMask.value() xor 0xe4890b92.toInt()
                val primaryText = ViewBindings.findChildViewById<TextView>(root, id)
                if (primaryText != null) {
                    id = 0x7f0906fd
                    val secondaryText = ViewBindings.findChildViewById<TextView>(root, id)
                    if (secondaryText != null) {
                        val rootView = root as CardRootLayout
                        return ProfileCardBinding(rootView, imageView, filterView, primaryText, secondaryText)
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        val key = (0x1f45 xor ShortMask.value()).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val shift = key + key + key + n
            chars[n] = codec.encode(codec.decode(codePoint) - shift)
            n++
        }
        throw NullPointerException(String(chars, 0, n) + missingId)
    }

    fun bindScrollRecycler(root: View): ScrollListBinding {
        var id = KeyMask.value() xor 0x8512f751.toInt()
        val decorativeBar = ViewBindings.findChildViewById<View>(root, id)
        if (decorativeBar != null) {
            id = 0x7f0901f5
            val hsView = ViewBindings.findChildViewById<HorizontalScrollView>(root, id)
            if (hsView != null) {
                id = IdMask.value() xor 0x256cd14d
                val container = ViewBindings.findChildViewById<LinearLayout>(root, id)
                if (container != null) {
                    id = ShortMask.value() xor 0xe4890a2a.toInt()
                    val grid = ViewBindings.findChildViewById<RecyclerView>(root, id)
                    if (grid != null) {
                        id = 0x7f0906fd
                        val seeAll = ViewBindings.findChildViewById<TextView>(root, id)
                        if (seeAll != null) {
                            return ScrollListBinding(root as LinearLayout, decorativeBar, hsView, container, grid, seeAll)
                        }
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        val firstKey = (ViewMask.value() xor 0x4fa5).toShort()
        val secondKey = (ViewMask.value() xor 0x574a).toShort()
        throw NullPointerException(PairKeyDecoder.decode("", firstKey, secondKey) + missingId)
    }

    fun inflateExchangeHost(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ExchangeHostBinding {
        val root = inflater.inflate(0x7f0c0068, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        return ViewBinders.bindExchangeHost(root)
    }

    fun bindCardGrid(root: View): CardItemBinding3 {
        var id = IdMask.value() xor 0x256cd288
        val cardImageByName = ViewBindings.findChildViewById<CardView>(root, id)
        if (cardImageByName != null) {
            id = 0x7f0902bc
            val firstImage = ViewBindings.findChildViewById<ImageView>(root, id)
            if (firstImage != null) {
                id = 0x7f0902c2
                val secondImage = ViewBindings.findChildViewById<ImageView>(root, id)
                if (secondImage != null) {
                    id = KeyMask.value() xor 0x8512f5fd.toInt()
                    val cardImageMap = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                    if (cardImageMap != null) {
                        id = SaltMask.value() xor 0xb435e85b.toInt()
                        val relativeContainer = ViewBindings.findChildViewById<RelativeLayout>(root, id)
                        if (relativeContainer != null) {
                            id = 0x7f09074f
                            val htmlTextView = ViewBindings.findChildViewById<TextView>(root, id)
                            if (htmlTextView != null) {
                                id = ViewMask.value() xor 0x489d5e96
                                val bbackground = ViewBindings.findChildViewById<TextView>(root, id)
                                if (bbackground != null) {
                                    id = 0x7f09076c
                                    val trailingText = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (trailingText != null) {
                                        val rootView = root as FrameLayout
                                        return CardItemBinding3(rootView, cardImageByName, firstImage, secondImage,
                                                cardImageMap, relativeContainer, htmlTextView, bbackground, trailingText)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        val firstMask = SaltMask.value() xor 0x34c34385
        val secondMask = ShortMask.value() xor 0x647fdc01
        val firstKey = (KeyMask.value() xor firstMask).toShort()
        val secondKey = (KeyMask.value() xor secondMask).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val shift = (n * secondKey) xor firstKey.toInt()
            chars[n] = codec.encode(shift + codec.decode(codePoint))
            n++
        }
        throw NullPointerException(String(chars, 0, n) + missingId)
    }

    fun bindDetailViews(root: View): MultiLoginItemBinding {
        var id = ShortMask.value() xor 0xe4890f11.toInt()
        val slGhostLogo = ViewBindings.findChildViewById<View>(root, id)
        if (slGhostLogo != null) {
            id = KeyMask.value() xor 0x8512f569.toInt()
            val ivUserAvatar = ViewBindings.findChildViewById<ImageView>(root, id)
            if (ivUserAvatar != null) {
                id = 0x7f090259
                val ivVipBadge = ViewBindings.findChildViewById<ImageView>(root, id)
                if (ivVipBadge != null) {
                    id = 0x7f090318
                    val userInfoContainer = ViewBindings.findChildViewById<LinearLayout>(root, id)
                    if (userInfoContainer != null) {
                        id = 0x7f0905b3
                        val tvUserName = ViewBindings.findChildViewById<TextView>(root, id)
                        if (tvUserName != null) {
                            id = 0x7f090611
                            val tvVipTier = ViewBindings.findChildViewById<TextView>(root, id)
                            if (tvVipTier != null) {
                                id = KeyMask.value() xor 0x8512f16f.toInt()
                                val tvStaffId = ViewBindings.findChildViewById<TextView>(root, id)
                                if (tvStaffId != null) {
                                    id = 0x7f090645
                                    val ivCopyId = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (ivCopyId != null) {
                                        id = BaseMask.value() xor 0x35900f52
                                        val tvDepartment = ViewBindings.findChildViewById<TextView>(root, id)
                                        if (tvDepartment != null) {
                                            id = 0x7f090698
                                            val tvSafeAmount = ViewBindings.findChildViewById<TextView>(root, id)
                                            if (tvSafeAmount != null) {
                                                id = 0x7f09069b
                                                val tvNote = ViewBindings.findChildViewById<TextView>(root, id)
                                                if (tvNote != null) {
                                                    id = KeyMask.value() xor 0x8512f1b4.toInt()
                                                    val tvStatus = ViewBindings.findChildViewById<TextView>(root, id)
                                                    if (tvStatus != null) {
                                                        return MultiLoginItemBinding(root as LinearLayout, slGhostLogo,
                                                                ivUserAvatar, ivVipBadge, userInfoContainer, tvUserName,
                                                                tvVipTier, tvStaffId, ivCopyId, tvDepartment,
                                                                tvSafeAmount, tvNote, tvStatus)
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
        val missingId = root.resources.getResourceName(id)
        val secondMask = 0xffffe7b9.toInt()
        val firstMask = 0xffffc51b.toInt()
        val firstKey = (firstMask xor SaltMask.value()).toShort()
        val secondKey = (SaltMask.value() xor secondMask).toShort()
        throw NullPointerException(DualKeyDecoder.decode("", firstKey, secondKey) + missingId)
    }

    fun bindScrollContent(root: View): DetailBinding {
        val clMainContent = root as ConstraintLayout
        var id = 0x7f090251
        val bgAccountState = ViewBindings.findChildViewById<ImageView>(root, id)
        if (bgAccountState != null) {
            id = TagMask.value() xor 0x0737753c
            val lottieStamp = ViewBindings.findChildViewById<LottieAnimationView>(root, id)
            if (lottieStamp != null) {
                id = SeedMask.value() xor 0x4b2d06ff
                val stampDisabled = ViewBindings.findChildViewById<LinearLayout>(root, id)
                if (stampDisabled != null) {
                    id = ShortMask.value() xor 0xe4890d7a.toInt()
                    val promotionCollectionCardCoupon = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                    if (promotionCollectionCardCoupon != null) {
                        id = KeyMask.value() xor 0x8512f33d.toInt()
                        val svContainer = ViewBindings.findChildViewById<NestedScrollView>(root, id)
                        if (svContainer != null) {
                            id = IdMask.value() xor 0x256cd6d5
                            val spaceTopStatus = ViewBindings.findChildViewById<Space>(root, id)
                            if (spaceTopStatus != null) {
                                id = BaseMask.value() xor 0x35900ce8
                                val tvBarcodeTop = ViewBindings.findChildViewById<TextView>(root, id)
                                if (tvBarcodeTop != null) {
                                    id = 0x7f0905d2
                                    val mFlipCard = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (mFlipCard != null) {
                                        id = SaltMask.value() xor 0xb435ef65.toInt()
                                        val lKomponenHero = ViewBindings.findChildViewById<TextView>(root, id)
                                        if (lKomponenHero != null) {
                                            id = ViewMask.value() xor 0x489d5c11
                                            val lKomponenActive = ViewBindings.findChildViewById<TextView>(root, id)
                                            if (lKomponenActive != null) {
                                                id = 0x7f0905df
                                                val tvEmptyState = ViewBindings.findChildViewById<TextView>(root, id)
                                                if (tvEmptyState != null) {
                                                    return DetailBinding(clMainContent, clMainContent, bgAccountState,
                                                            lottieStamp, stampDisabled, promotionCollectionCardCoupon,
                                                            svContainer, spaceTopStatus, tvBarcodeTop, mFlipCard,
                                                            lKomponenHero, lKomponenActive, tvEmptyState)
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
        val resourceName = root.resources.getResourceName(id)
        val key = (ShortMask.value() xor 0x5ca7).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val shift = key.toInt() xor n
            chars[n] = codec.encode(shift + codec.decode(codePoint))
            n++
        }
        throw NullPointerException(String(chars, 0, n) + resourceName)
    }

    fun inflateIconGrid(inflater: LayoutInflater): IconGridBinding {
        return BindingInflaters.inflateIconGrid(inflater, null, false)
    }

    fun createInflatedDialog(context: Context): Dialog {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(IdMask.value() xor 0x2569d2a8, null)
        val dialog = Dialog(context, 0x7f130168)
        dialog.setContentView(root)
        return dialog
    }

    // Calls a static no-argument method looked up by an encoded class and method name.
    @Throws(Throwable::class)
    fun invokeStaticByName() {
        val classMask = KeyMask.value() xor 0x05e44030
        val classKey = (SaltMask.value() xor classMask).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            chars[n] = codec.encode(codec.decode(codePoint) - (classKey + n))
            n++
        }
        val clazz = Class.forName(String(chars, 0, n))
        val parameterTypes: Array<Class<*>> = arrayOf()
        val args: Array<Any?> = arrayOf()
        val firstMask = TagMask.value() xor 0x783e693b
        val secondMask = KeyMask.value() xor 0xfa1bb74f.toInt()
        val firstKey = (SeedMask.value() xor firstMask).toShort()
        val secondKey = (SeedMask.value() xor secondMask).toShort()
        val method = clazz.getDeclaredMethod(NameDecoder.decode("", firstKey, secondKey), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    fun readLongFromBytes(bytes: ByteArray, offset: Int): Long {
        var value = 0L
        var i = 0
        while (i < 8) {
            value = value shl 8
            val ib = bytes[offset + i].toInt()
            value = value or (ib and 0xff).toLong()
            i += 1
        }
        return value
    }

    @JvmStatic
    fun inflateDetailBinding(inflater: LayoutInflater): DetailBinding3 = LayoutBinders.inflateDetail(inflater)

    @JvmStatic
    fun inflateDetailItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameSingleBinding =
        LayoutBindings.inflateFrameSingle(inflater, parent, attach)

    @JvmStatic
    fun inflateMain(inflater: LayoutInflater): MainLayoutBinding = ViewBinders9.inflate8(inflater)

    @JvmStatic
    fun inflateToScrollView(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollViewBinding =
        LayoutBinders6.inflateFrame(inflater, parent, attach)

    @JvmStatic
    fun inflateToolbar(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding =
        ViewBinders14.inflateRow(inflater, parent, attach)

    @JvmStatic
    fun inflateSnackBarTips(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageTextBinding2 =
        LayoutBinders6.inflateCard(inflater, parent, attach)
}

/** [LayoutBindings.createInflatedDialog] for the callers that name it without its object (a null context throws). */
fun createInflatedDialog(context: Context?): Dialog = LayoutBindings.createInflatedDialog(context!!)
