/*
 * Builds view bindings for card, list, toolbar and dialog layouts, and maps credit card records to
 * list items. Each inflate function inflates a layout without attaching it, adds the root to the
 * parent itself when asked, then hands the root to a binder. Each bind extension looks up its
 * required children by id in a fixed order and either returns a binding holding them all or throws
 * a NullPointerException whose message ends with the resource name of the first child not found.
 * Many resource ids, message prefixes and card type labels are computed from the values of the
 * imported key objects combined with constants, so lookups and comparisons depend on what those
 * objects return.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.creditcard.CreditCard
import com.garvario.mymobione.home.creditcard.CardInfo
import com.garvario.mymobione.home.creditcard.CardPoint
import java.nio.ByteBuffer
import app.ui.MersenneTwister as BaseKey
import app.ui.NativeSeedHolder as MaskKey
import app.ui.RandomSource3 as MixKey
import app.ui.SplitMixRandom as OffsetKey
import app.ui.RandomSource4 as SaltKey
import app.ui.SeedGenerator as ShiftKey
import com.garvario.mymobione.R

/**
 * Inflates with attachToRoot fixed to false so the parent only supplies layout params, then adds
 * the root itself when asked. With attachToRoot true and a null parent, the !! throws a
 * NullPointerException. The layout id is the xor of CipherKey.value() with a constant.
 */
fun inflateCardItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewOnlyBinding2 =
    inflater.inflate(
        CipherKey.value() xor 0x4b28041e,
        parent,
        false,
    ).let { root ->
        if (attachToRoot) {
            parent!!.addView(root)
        }
        // The binding is built from the inflated root in both cases, so the root it holds is the
        // same view that may already have been added to the parent.
        root.let { rootView ->
            BindingBinder.bindViewOnly(rootView)
        }
    }

/**
 * Same inflate-then-attach pattern as inflateCardItemBinding, with the layout id derived from
 * BaseKey and the root bound as a shimmer root.
 */
fun inflateBinding2(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ShimmerRootBinding =
    inflater.inflate(
        BaseKey.value() xor 0x0732761b,
        parent,
        false,
    ).let { rootView ->
        if (attachToRoot) {
            parent!!.addView(rootView)
        }
        BindingBinder.bindShimmerRoot(rootView)
    }

/**
 * Same pattern again; the root is bound as a constraint root.
 */
fun inflateBinding3(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ConstraintRootBinding =
    inflater
        .inflate(
            BaseKey.value() xor 0x07327573,
            parent,
            false,
        ).let { rootView ->
            if (attachToRoot) {
                parent!!.addView(rootView)
            }
            BindingBinder.bindConstraintRoot(rootView)
        }

/**
 * Delegates with no parent and no attachment, so the returned root is detached and the caller must
 * add it to a hierarchy.
 */
fun inflateBinding4(inflater: LayoutInflater): FrameMessageBinding =
    BindingInflater.inflateFrameMessage(inflater, null, false)

/**
 * Forwards cancellation to the presenter whichever dialog reports it.
 */
fun ProductBottomSheet.cancelDialog(dialog: DialogInterface) {
    presenter.onCancel()
}

/**
 * Same inflate-then-attach pattern, with the layout id derived from MixKey.
 */
fun inflateBinding5(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ToolbarBinding =
    inflater
        .inflate(
            MixKey.value() xor 0x48985be9,
            parent,
            false,
        ).let { view ->
            if (attachToRoot) {
                parent!!.addView(view)
            }
            val bindingResult: ToolbarBinding = BindingBinder.bindToolbar(view)
            bindingResult
        }

/**
 * Dismisses only when positiveAction exists and accepts the touched view. A null positiveAction
 * makes the ?. call yield null, which is not equal to true, so the dialog stays open.
 */
fun ConfirmDialog2.dialogTouch(view: View) {
    val self = this
    val predicater = positiveAction
    if (predicater?.accepts(view) == true) {
        self.dismiss()
    }
}

/**
 * Detached inflation like inflateBinding4; the caller attaches the root.
 */
fun inflateBinding6(inflater: LayoutInflater): FrameRelativeBinding =
    BindingInflater.inflateFrameRelative(inflater, null, false)

fun inflateBinding7(inflater: LayoutInflater): ListItemBinding4 =
    BindingInflater.inflateListItem(inflater, null, false)

/**
 * Needs one child, a TextView whose id is derived from MaskKey. On success the root must be a
 * LinearLayout, or the cast throws ClassCastException.
 */
fun View.bindSingleTextView(): TitleRowBinding {
    // 0xb435ec45 is above Int.MAX_VALUE, so Kotlin types it as Long. toInt keeps its low 32 bits
    // before the xor.
    val titleId = MaskKey.value() xor 0xb435ec45.toInt()
    val titleView: TextView? = ViewBindings.findChildViewById(this, titleId)
    if (titleView != null) {
        return TitleRowBinding(this as LinearLayout, titleView)
    }
    // Resolved before the message is built so the exception can name the missing id.
    // getResourceName throws Resources.NotFoundException if the id is not a resource.
    val resourceName = resources.getResourceName(titleId)
    // text is decoded at runtime
    val key = (CipherKey.value() xor 0x5111).toShort().toInt()
    // The array is sized by UTF-16 length, which is never less than the number of code points, so
    // the loop cannot overrun it. String(codes, 0, index) then uses only the filled slots.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.of(codePoint)
        val masks = KeyTable.masks
        // Masks repeat cyclically. With three masks, index 4 uses masks[1].
        val mask = masks[index % masks.size]
        // Each code point is shifted down by (key + index) xor the mask, so the offset changes per
        // position. The result is re-encoded through the same CharTransform that decoded it.
        codes[index] = transform.encode(transform.decode(codePoint) - ((key + index) xor mask.toInt()))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Single lookup. The root must be a ConstraintLayout for the cast to succeed.
 */
fun View.bindImageView(): PhotoBinding {
    val imageView: ImageView? = ViewBindings.findChildViewById(this, R.id.iv_refresh_failed)
    if (imageView == null) {
        val resourceName = resources.getResourceName(R.id.iv_refresh_failed)
        val key = (0x7f8f xor MixKey.value()).toShort()
        // MessageCipher builds the prefix from a 16-bit key, and the resource name is appended.
        throw NullPointerException(MessageCipher.decode("", key) + resourceName)
    }
    return PhotoBinding(this as ConstraintLayout, imageView)
}

/**
 * id always holds the lookup in progress. A missing RecyclerView reports R.id.rv, and a missing
 * second view reports the derived id.
 */
fun View.bindRecyclerView(): RecyclerBinding {
    var id = R.id.rv
    val recyclerView: RecyclerView? = ViewBindings.findChildViewById(this, id)
    if (recyclerView != null) {
        id = OffsetKey.value() xor 0x35900c5b
        val view: View? = ViewBindings.findChildViewById(this, id)
        if (view != null) {
            // The second child is an included layout, so it is bound through ToolbarLayoutBinder
            // and nested in the result.
            val toolbarBinding = ToolbarLayoutBinder.bind(view)
            return RecyclerBinding(this as ConstraintLayout, recyclerView, toolbarBinding)
        }
    }
    val missingResource = resources.getResourceName(id)
    // text is decoded at runtime
    val key = (0x3703 xor BaseKey.value()).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.of(codePoint)
        // The offset here is key xor index and is added rather than subtracted. At index 0 it
        // equals the key itself.
        codes[index] = transform.encode((key xor index) + transform.decode(codePoint))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + missingResource)
}

/**
 * Same inflate-then-attach pattern, with the layout id derived from SaltKey.
 */
fun inflateBinding8(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): GuidelineBinding3 =
    inflater.inflate(
        SaltKey.value() xor 0x2569d3a1,
        parent,
        false,
    ).let { rootView ->
        if (attachToRoot) {
            parent!!.addView(rootView)
        }
        BindingBinder.bindGuideline(rootView)
    }

fun inflateBinding9(inflater: LayoutInflater): QuadItemBinding =
    BindingInflater.inflateQuadItem(inflater, null, false)

/**
 * Three lookups in order. The first missing one ends the chain, and because id was updated just
 * before it, that id is the one reported.
 */
fun View.bindToolbarLayout(): MainBinding2 {
    var id = R.id.view_toolbar
    val viewToolbar: View? = ViewBindings.findChildViewById(this, id)
    if (viewToolbar != null) {
        id = R.id.fl_fragment
        val fragment: FragmentContainerView? = ViewBindings.findChildViewById(this, id)
        if (fragment != null) {
            id = SaltKey.value() xor 0x256cd75a
            val toolbar: Toolbar? = ViewBindings.findChildViewById(this, id)
            if (toolbar != null) {
                return MainBinding2(this as ConstraintLayout, viewToolbar, fragment, toolbar)
            }
        }
    }

    val resName = resources.getResourceName(id)
    val key = (0x2090 xor OffsetKey.value()).toShort()
    // MessageScrambler builds the prefix from a 16-bit key derived from OffsetKey.
    throw NullPointerException(MessageScrambler.decode("", key) + resName)
}

fun inflateBinding10(inflater: LayoutInflater): MainBinding =
    BindingInflater.inflateMain(inflater, null, false)

/**
 * Seven children are looked up in a fixed order, and each step advances id. A failure therefore
 * reports exactly the first view not found, and later views are never searched. The progress child
 * is an included layout, bound through ProgressBinder.
 */
fun View.buttonLayout(): ConstraintButtonBinding {
    var id = PadKey.value() xor 0x8512f7a4.toInt()
    val progressButton: Button? = ViewBindings.findChildViewById(this, id)
    if (progressButton != null) {
        id = R.id.item_message_state_bar
        val statusView: StatusView? = ViewBindings.findChildViewById(this, id)
        if (statusView != null) {
            id = BaseKey.value() xor 0x07377478
            val filterTabLayout: LinearLayout? = ViewBindings.findChildViewById(this, id)
            if (filterTabLayout != null) {
                id = MixKey.value() xor 0x489d5d42
                val listTemp: ObservableScrollView? = ViewBindings.findChildViewById(this, id)
                if (listTemp != null) {
                    id = R.id.item_message_state_empty
                    val emptyView: View? = ViewBindings.findChildViewById(this, id)
                    if (emptyView != null) {
                        id = R.id.item_message_state_failed
                        val failedView: StatementCreditView? = ViewBindings.findChildViewById(this, id)
                        if (failedView != null) {
                            id = R.id.cl_progress
                            val progressView: View? = ViewBindings.findChildViewById(this, id)
                            if (progressView != null) {
                                val progressViewBinding: ConstraintProgressBinding = ProgressBinder.bind(progressView)
                                return ConstraintButtonBinding(
                                    this as ConstraintLayout,
                                    progressButton,
                                    statusView,
                                    filterTabLayout,
                                    listTemp,
                                    emptyView,
                                    failedView,
                                    progressViewBinding,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    val missing = resources.getResourceName(id)
    // Both 16-bit arguments to MessageMasker are truncated xors of ShiftKey with another key
    // value. Truncation happens at the toShort calls, not here.
    val padKey = PadKey.value() xor 0xfa1bc35d.toInt()
    val baseKey = BaseKey.value()
    val shiftKey = ShiftKey.value()
    throw NullPointerException(
        MessageMasker.decode(
            "",
            (shiftKey xor padKey).toShort(),
            (ShiftKey.value() xor (baseKey xor 0x783e7394)).toShort(),
        ) + missing,
    )
}

/**
 * Eight lookups in order, returning CardBinding2 only when all are found. The root must be a
 * LinearLayout.
 */
fun View.bindSixTextLayout(): CardBinding2 {
    var id = CipherKey.value() xor 0x4b2d04dd
    val clBottom: ConstraintLayout? = ViewBindings.findChildViewById(this, id)
    if (clBottom != null) {
        id = R.id.card_header
        val cardHeader: CardHeaderBinding? = ViewBindings.findChildViewById(this, id)
        if (cardHeader != null) {
            id = ShiftKey.value() xor 0xe4890cc6.toInt()
            val imgCard: ImageView? = ViewBindings.findChildViewById(this, id)
            if (imgCard != null) {
                id = PadKey.value() xor 0x8512f1af.toInt()
                val tvCardName: TextView? = ViewBindings.findChildViewById(this, id)
                if (tvCardName != null) {
                    id = MixKey.value() xor 0x489d5f42
                    val tvCardNumber: TextView? = ViewBindings.findChildViewById(this, id)
                    if (tvCardNumber != null) {
                        id = CipherKey.value() xor 0x4b2d0329
                        val tvCardRightTop: TextView? = ViewBindings.findChildViewById(this, id)
                        if (tvCardRightTop != null) {
                            id = R.id.tv_expire
                            val tvExpire: TextView? = ViewBindings.findChildViewById(this, id)
                            if (tvExpire != null) {
                                id = R.id.tv_card_right
                                val tvCardRight: TextView? = ViewBindings.findChildViewById(this, id)
                                if (tvCardRight != null) {
                                    return CardBinding2(
                                        this as LinearLayout,
                                        clBottom,
                                        cardHeader,
                                        imgCard,
                                        tvCardName,
                                        tvCardNumber,
                                        tvCardRightTop,
                                        tvExpire,
                                        tvCardRight,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = resources.getResourceName(id)
    // text is decoded at runtime
    val key = (0x5791 xor CipherKey.value()).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.of(codePoint)
        // The offset is three times the key plus the index. With key 2, index 1 subtracts 7.
        val triple = key + key + key
        codes[index] = transform.encode(transform.decode(codePoint) - (triple + index))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Nine lookups in order, with ids mixing direct resources and values derived from PadKey, SaltKey
 * and OffsetKey. The root must be a ConstraintLayout.
 */
fun View.bindNineTextLayout(): CardRowBinding {
    var id = PadKey.value() xor 0x8512f542.toInt()
    val imageView: ImageView? = ViewBindings.findChildViewById(this, id)
    if (imageView != null) {
        id = R.id.tv_title
        val tvTitle: TextView? = ViewBindings.findChildViewById(this, id)
        if (tvTitle != null) {
            id = R.id.tv_subtitle
            val tvSubtitle: TextView? = ViewBindings.findChildViewById(this, id)
            if (tvSubtitle != null) {
                id = SaltKey.value() xor 0x256cd46a
                val tvWarning: TextView? = ViewBindings.findChildViewById(this, id)
                if (tvWarning != null) {
                    id = R.id.tv_tip
                    val tvTip: TextView? = ViewBindings.findChildViewById(this, id)
                    if (tvTip != null) {
                        id = R.id.tv_primary
                        val tvPrimary: TextView? = ViewBindings.findChildViewById(this, id)
                        if (tvPrimary != null) {
                            id = R.id.tv_card_number
                            val tvCardNumber: TextView? = ViewBindings.findChildViewById(this, id)
                            if (tvCardNumber != null) {
                                id = R.id.tv_nick_name
                                val tvNickName: TextView? = ViewBindings.findChildViewById(this, id)
                                if (tvNickName != null) {
                                    id = OffsetKey.value() xor 0x35900f5b
                                    val tvCardDate: TextView? = ViewBindings.findChildViewById(this, id)
                                    if (tvCardDate != null) {
                                        return CardRowBinding(
                                            this as ConstraintLayout,
                                            imageView,
                                            tvTitle,
                                            tvSubtitle,
                                            tvWarning,
                                            tvTip,
                                            tvPrimary,
                                            tvCardNumber,
                                            tvNickName,
                                            tvCardDate,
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
    val resourceName = resources.getResourceName(id)
    // text is decoded at runtime
    val key = (0x6604 xor OffsetKey.value()).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.of(codePoint)
        // Plain running offset. Index 0 subtracts the key, and index 1 subtracts key + 1.
        codes[index] = transform.encode(transform.decode(codePoint) - (key + index))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Uses a direct layout resource, with the same attach rule: parent!! throws when attachToRoot is
 * true and parent is null.
 */
fun inflateBinding11(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ProfileBinding6 =
    inflater
        .inflate(
            R.layout.incl_policy_alert_card_child,
            parent,
            false,
        ).let { root ->
            if (attachToRoot) parent!!.addView(root)
            BindingBinder.bindProfile(root)
        }

/**
 * The cast throws ClassCastException if Glide.with returns a RequestManager that is not an
 * AppRequestManager.
 */
fun Activity.withGlide(): AppRequestManager {
    return Glide.with(this) as AppRequestManager
}

/**
 * Packs each Int as four bytes in ByteBuffer's default big-endian order, so [1, 256] gives 00 00
 * 00 01 00 00 01 00. An empty array yields an empty byte array.
 */
fun IntArray.toByteArray() =
    with(ByteBuffer.allocate(size * Int.SIZE_BYTES)) {
        for (item in this@toByteArray) {
            putInt(item)
        }
        // array() returns the backing array. It is fully written because capacity equals size
        // times four and every element was put.
        array()
    }

/**
 * Returns null when no card point can be built or when cardType matches no branch. Otherwise it
 * picks an item class by cardType.
 */
fun CreditCard.toNotifyItem(): NotifyItem? {
    // Any exception from parsing becomes a null expiry date, so a malformed date still lets the
    // card reach parseCardPoint.
    val expireDate =
        try {
            DateNumberFormatter.dateFormat.parse(validExpirePointDate)
        } catch (e: Exception) {
            null
        }
    // Point strings that are null or not integers pass as null. The elvis return ends the function
    // when the factory gives null.
    val cardPoint =
        CardPointFactory.parseCardPoint(
            cardType,
            originalPoints?.toIntOrNull(),
            expiringPoints?.toIntOrNull(),
            expireDate,
        ) ?: return null

    // Built once and handed to whichever item the type selects.
    val cardInfo =
        CardInfo(
            name,
            imageUrl,
            isPrimary,
            status,
            cardPoint,
            issuer,
            displayNumber,
            validExpireDate,
            isVCN,
        )

    // card type names are decoded at runtime
    return when (cardType) {
        // when compares cardType with each branch value in order and stops at the first equal one,
        // so later labels are computed only when earlier ones fail. If two labels came out equal,
        // the earlier branch would win.
        run {
            val key = (0x57ab xor ShiftKey.value()).toShort().toInt()
            val step = (ShiftKey.value() xor 0x6622).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transform = CharTransform.of(codePoint)
                // The offset is (index * step) xor key, added to each code point, so positions are
                // shifted by different amounts.
                codes[index] = transform.encode(transform.decode(codePoint) + ((index * step) xor key))
                index++
            }
            String(codes, 0, index)
        } -> CouponCardItem(shipFreeCouponCount, cardInfo)

        run {
            val key = (OffsetKey.value() xor 0x54b3).toShort().toInt()
            val step = (0x6085 xor OffsetKey.value()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transform = CharTransform.of(codePoint)
                // Adds key + index - step to each code point.
                codes[index] = transform.encode(key + index + transform.decode(codePoint) - step)
                index++
            }
            String(codes, 0, index)
        } -> CardInfoItem(cardInfo)

        run {
            val key = (CipherKey.value() xor 0x57dc).toShort().toInt()
            val step = (0x243b xor CipherKey.value()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transform = CharTransform.of(codePoint)
                // Mirrors the first branch's formula but subtracts the offset instead of adding
                // it.
                codes[index] = transform.encode(transform.decode(codePoint) - ((index * step) xor key))
                index++
            }
            String(codes, 0, index)
        } -> CardInfoItem3(cardInfo)

        // StringCipher receives two 16-bit keys, both derived from BaseKey.
        StringCipher.decode(
            "",
            (0x20b3 xor BaseKey.value()).toShort(),
            (BaseKey.value() xor 0x088f).toShort(),
        ) -> CardInfoItem2(cardInfo)

        // The 0xffff... constants are Longs narrowed with toInt before the xor. After toShort,
        // only their low 16 bits matter.
        StringScrambler.decode(
            "",
            (0xffff907b.toInt() xor SaltKey.value()).toShort(),
            (SaltKey.value() xor 0xffff93e4.toInt()).toShort(),
        ) -> CardAgreement(cardInfo = cardInfo)

        StringMasker.decode(
            "",
            (0x5195 xor ShiftKey.value()).toShort(),
            (ShiftKey.value() xor 0x2be3).toShort(),
        ) -> {
            // For this type, isCube selects a CardInfoWrapper instead of CardInfoItem4.
            if (isCube) {
                CardInfoWrapper(cardInfo = cardInfo)
            } else {
                CardInfoItem4(cardInfo)
            }
        }

        // StringShifter takes a single 16-bit key derived from PadKey.
        StringShifter.decode(
            "",
            (0xffff9807.toInt() xor PadKey.value()).toShort(),
        ) -> CardItem(cardInfo)

        run {
            val key = (0x7e86 xor CipherKey.value()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transform = CharTransform.of(codePoint)
                // Adds key + index to each code point.
                codes[index] = transform.encode((key + index) + transform.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        } -> CreditCardItem(cardInfo)

        else -> null
    }
}
