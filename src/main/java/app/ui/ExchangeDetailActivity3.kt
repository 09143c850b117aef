/*
 * Shows the result screen for one point exchange. It reads an exchange detail and a transaction
 * item from the launching intent's extras and, for the MR detail subtype, fills a product header
 * and two buttons that open CouponActivity. onCreate, trackScreenView and submitQuantity each read
 * both extras again on their own, building the extra keys at runtime from code-point loops whose
 * parameters come from the aliased seed sources. onCreate finishes when either extra is missing;
 * the other two methods just return. Every touch first passes a check of two reflectively read
 * AtomicBoolean flags while holding a lock on the TouchMonitor class, and may be forwarded to
 * TouchMonitor.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.garvario.ToolbarStyle
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItem
import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import java.lang.reflect.Field
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import app.ui.SeedGenerator as MixSource
import app.ui.SplitMixRandom as OffsetSource
import app.ui.NativeSeedHolder as PadSource
import app.ui.RandomSource4 as ShiftSource
import app.ui.RandomSource3 as TweakSource

class ExchangeDetailActivity3 : AppBaseActivity() {

    /**
     * Assigned in onCreate before any other member reads it; the click listeners, bindProduct and
     * setupScrollListener all go through it, so calling them before inflation would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScrollPanelBinding

    /**
     * Holds three private strings computed once when the class is first initialised, each with a
     * different per-position shifting scheme.
     */
    companion object {
        private val keyOne: String
        private val keyTwo: String
        private val keyThree: String

        init {
            // the keys are decoded at runtime from their scrambled form
            val firstMask = (0x49c0958f xor 0x0f98f484) xor 0x4658366a
            val firstStep = 0x0ac9f13e xor 0x74252d61
            val firstKey = MaskSource.mask()
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, so the offset
            // lies in -32768..32767; for example an xor result of 0x00018001 becomes 0x8001, which
            // is -32767.
            val firstOffset = (firstMask xor firstKey).toShort().toInt()
            val firstMultiplier = (MaskSource.mask() xor (firstStep xor 0x7eece4fe)).toShort().toInt()
            // The array is sized to the source's UTF-16 length, which is always enough because
            // each code point takes at least one char; the String constructor then uses firstIndex
            // as the count, so unused trailing slots are dropped.
            val firstChars = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstIndex = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val codec = CharCodec.of(codePoint)
                // The amount subtracted changes with position: (index * multiplier) xor offset.
                // With a multiplier of 3 and an offset of 5, position 2 subtracts 6 xor 5 = 3, and
                // position 0 subtracts 5.
                firstChars[firstIndex] = codec.encode(codec.decode(codePoint) - ((firstIndex * firstMultiplier) xor firstOffset))
                firstIndex++
            }
            keyOne = String(firstChars, 0, firstIndex)

            val secondMask = SaltSource.salt() xor (0x6dd0124b xor 0x59f43bd2)
            val secondShift = ShiftSource.shift() xor (0x57ae0bf3 xor 0x0dcbb797)
            val secondBase = (secondMask xor SaltSource.salt()).toShort().toInt()
            val secondOffset = (secondShift xor SaltSource.salt()).toShort().toInt()
            val secondChars = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondIndex = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val codec = CharCodec.of(codePoint)
                // This scheme uses a linear per-position shift of base + index - offset. With base
                // 10 and offset 4, position 2 has 8 added to its decoded value.
                secondChars[secondIndex] = codec.encode(secondBase + secondIndex + codec.decode(codePoint) - secondOffset)
                secondIndex++
            }
            keyTwo = String(secondChars, 0, secondIndex)

            val thirdMask = MaskSource.mask() xor 0x783e1e5c
            val thirdOffset = OffsetSource.offset() xor 0x4a99376c
            val thirdSalt = SaltSource.salt()
            // The third key is left to TextDecoder, which gets two parameters each cut to 16 bits.
            keyThree = TextDecoder.decode(
                "",
                (thirdSalt xor thirdMask).toShort(),
                (SaltSource.salt() xor thirdOffset).toShort(),
            )
        }
    }

    /**
     * Suppresses the deprecation warning for the single-argument getParcelable used on the
     * older-platform branches.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingInflater.inflateScrollPanel(layoutInflater)
        // The view is inflated and set before the extras are checked, so the finish path below
        // still leaves a valid content view.
        setContentView(binding.root)

        val launchIntent = intent
        // key of the exchange detail extra
        val tweakMask = TweakSource.tweak() xor (0x779c2694 xor 0xbff79780.toInt())
        val padMask = PadSource.pad() xor 0x34c34c85
        val firstSpread = SpreadSource.spread()
        val secondSpread = SpreadSource.spread()
        val detailKey = KeyDecoder.decode(
            "",
            (tweakMask xor firstSpread).toShort(),
            (padMask xor secondSpread).toShort(),
        )
        val extras = launchIntent.extras
        // This threshold is compared with SDK_INT for both extras read in onCreate. At or above it
        // the typed two-argument getParcelable is used; below it the untyped overload is used.
        val sdkLevel = MixSource.mix() xor (0x7543ec9a xor 0xeec3e2e4.toInt())
        val detail: ExchangeDetail2? = if (extras != null) {
            if (Build.VERSION.SDK_INT >= sdkLevel) {
                extras.getParcelable(detailKey, ExchangeDetail2::class.java)
            } else {
                // The safe cast turns a parcelable of another type into null instead of throwing
                // ClassCastException, so it falls into the same finish path as a missing extra.
                extras.getParcelable<Parcelable>(detailKey) as? ExchangeDetail2
            }
        } else {
            null
        }
        // Finishing and returning here means no toolbar, product binding or listeners are set up.
        if (detail == null) {
            finish()
            return
        }

        val itemIntent = intent
        // key of the transaction item extra
        val itemTweak = TweakSource.tweak()
        val itemOffset = (OffsetSource.offset() xor (itemTweak xor 0x379441b6)).toShort().toInt()
        val itemChars = IntArray("".length)
        val itemReader = CodePointReader("")
        var itemIndex = 0
        while (itemReader.hasNext()) {
            val codePoint = itemReader.next()
            val codec = CharCodec.of(codePoint)
            // Here the shift is offset xor index, added rather than subtracted. With offset 6,
            // position 3 adds 6 xor 3 = 5.
            itemChars[itemIndex] = codec.encode((itemOffset xor itemIndex) + codec.decode(codePoint))
            itemIndex++
        }
        val itemKey = String(itemChars, 0, itemIndex)
        val itemExtras = itemIntent.extras
        val item: TransactionItem? = if (itemExtras != null) {
            if (Build.VERSION.SDK_INT >= sdkLevel) {
                itemExtras.getParcelable(itemKey, TransactionItem::class.java)
            } else {
                itemExtras.getParcelable<Parcelable>(itemKey) as? TransactionItem
            }
        } else {
            null
        }
        // A missing or mistyped transaction item also closes the screen, even though the detail
        // was found.
        if (item == null) {
            finish()
            return
        }

        // Only the MR subtype gets a toolbar and a bound product header. Other subtypes still
        // reach the title click handler and the scroll listener below.
        if (detail is ExchangeDetail2.MR) {
            val toolbar: Toolbar = binding.progressRow.toolbar
            // The second argument is an int computed from MixSource.mix() and passed straight to
            // setToolbar.
            setToolbar(toolbar, MixSource.mix() xor 0xe4920d05.toInt(), ToolbarStyle.V2)
            bindProduct(detail, item)
        }
        enableToolbarNavigationIcon(false)
        // The order inside this handler matters. submitQuantity logs the exchange-complete event
        // using the title text as its store argument, then the click is logged, and only then does
        // the activity finish.
        binding.titleText.setOnClickListener {
            submitQuantity(binding.titleText.text.toString())
            val tracker = Analytics.getInstance()
            val offsetMask = OffsetSource.offset() xor 0xb5668e3b.toInt()
            val closeOffset = (SpreadSource.spread() xor offsetMask).toShort().toInt()
            val closeChars = IntArray("".length)
            val closeReader = CodePointReader("")
            var closeIndex = 0
            while (closeReader.hasNext()) {
                val codePoint = closeReader.next()
                val codec = CharCodec.of(codePoint)
                // Each position subtracts closeOffset xor index; with an offset of 4, position 1
                // subtracts 5.
                closeChars[closeIndex] = codec.encode(codec.decode(codePoint) - (closeOffset xor closeIndex))
                closeIndex++
            }
            tracker.logClick(String(closeChars, 0, closeIndex))
            finish()
        }
        setupScrollListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another activity logs the
        // screen view again.
        trackScreenView()
    }

    private fun bindProduct(mr: ExchangeDetail2.MR, item: TransactionItem) {
        val productInfo = binding.headerBlock
        // The placeholder argument is an int computed at runtime; it is shown until the product
        // picture loads.
        ImageLoader.with(this).load(mr.productPic)
            .placeholder(SpreadSource.spread() xor (0x48c63c3d xor 0xcdd5c963.toInt()))
            .into(productInfo.avatarImage)
        val storeName = mr.storeName
        // Int.toChar keeps the low 16 bits, so the separator is one UTF-16 unit placed between the
        // store name and the product name.
        val separator = (ShiftSource.shift() xor (0x379a5e86 xor 0x6dff8c9c)).toChar()
        productInfo.nameView.text = "$storeName$separator${mr.productName}"
        productInfo.timeView.text = item.quantity
        val currencies = item.currency
        // A null currency list gives null, which becomes empty text below. An empty list gives 0,
        // which is formatted. The sum keeps its sign here, so amounts of -30 and -20 show -50,
        // while trackScreenView logs 50.
        val usedPoints: Int? = if (currencies != null) {
            var total = 0
            for (currency in currencies) {
                total += currency.usedPointAmount
            }
            total
        } else {
            null
        }
        productInfo.descriptionView.text = usedPoints?.let { DateNumberFormatter.formatInt(it) } ?: ""
        productInfo.contentLayout.visibility = View.VISIBLE

        val btnUseNow = binding.bodyText
        // Logs completion with the button's text, logs coupon use, then opens the coupon screen
        // with useNow set and finishes this screen. A null voucher list is passed as an empty
        // list.
        btnUseNow.setOnClickListener {
            submitQuantity(btnUseNow.text.toString())
            Analytics.getInstance().logUseCoupon(mr.productName, mr.storeName)
            val companion = CouponActivity.Companion
            val context = btnUseNow.context
            val voucherSeqIds = item.voucherSeqIds ?: emptyList()
            val couponIntent = companion.newIntent(context, voucherSeqIds = voucherSeqIds, useNow = true)
            // Any Exception from beforeLaunch is swallowed, so startActivity and finish still run.
            try {
                LaunchHooks.beforeLaunch()
            } catch (e: Exception) {
            }
            startActivity(couponIntent)
            finish()
        }
        btnUseNow.visibility = View.VISIBLE

        val btnViewCoupon = binding.footerText
        // The label comes from a string resource whose id is computed at runtime.
        btnViewCoupon.text = getString(MaskSource.mask() xor 0x072c76c6)
        // This handler follows the same sequence as the use-now button but calls newIntent without
        // useNow, so the coupon screen opens in its default mode.
        btnViewCoupon.setOnClickListener {
            submitQuantity(btnViewCoupon.text.toString())
            Analytics.getInstance().logViewCoupon()
            val companion = CouponActivity.Companion
            val context = btnViewCoupon.context
            val voucherSeqIds = item.voucherSeqIds ?: emptyList()
            val couponIntent = companion.newIntent(context, voucherSeqIds = voucherSeqIds)
            try {
                LaunchHooks.beforeLaunch()
            } catch (e: Exception) {
            }
            startActivity(couponIntent)
            finish()
        }
    }

    /**
     * Shows the action button's shadow only while the content can still scroll further down, that
     * is, when canScrollVertically(1) is true.
     */
    private fun setupScrollListener() {
        val scroller = binding.scrollView
        scroller.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
            if (scrollY - oldScrollY == 0) {
                return@OnScrollChangeListener
            }
            binding.actionButton.setShadowVisible(view.canScrollVertically(1))
        })
        // Posting defers the first check until after layout, when the content height is known.
        // Checked at once, canScrollVertically would see an unmeasured view.
        scroller.post {
            binding.actionButton.setShadowVisible(scroller.canScrollVertically(1))
        }
    }

    @Suppress("DEPRECATION")
    private fun trackScreenView() {
        val launchIntent = intent
        val extras = launchIntent.extras
        // This threshold is computed separately from the one in onCreate and applies to both
        // extras read in this method.
        val sdkLevel = ShiftSource.shift() xor (0x5c6a9e24 xor 0x060f4c3f)
        val detail: ExchangeDetail2? = if (extras != null) {
            val sdkInt = Build.VERSION.SDK_INT
            val detailMask = 0x496911ee xor 0x49692c07
            val mixMask = MixSource.mix() xor 0x9b803252.toInt()
            val detailOffset = (TweakSource.tweak() xor detailMask).toShort().toInt()
            val detailStep = (mixMask xor TweakSource.tweak()).toShort().toInt()
            val detailChars = IntArray("".length)
            val detailReader = CodePointReader("")
            var detailIndex = 0
            while (detailReader.hasNext()) {
                val codePoint = detailReader.next()
                val codec = CharCodec.of(codePoint)
                detailChars[detailIndex] = codec.encode(codec.decode(codePoint) - ((detailIndex * detailStep) xor detailOffset))
                detailIndex++
            }
            val detailKey = String(detailChars, 0, detailIndex)
            if (sdkInt >= sdkLevel) {
                extras.getParcelable(detailKey, ExchangeDetail2::class.java)
            } else {
                extras.getParcelable<Parcelable>(detailKey) as? ExchangeDetail2
            }
        } else {
            null
        }
        if (detail == null) {
            return
        }

        val itemIntent = intent
        val shiftMask = ShiftSource.shift() xor 0x5a659498
        val pairMask = 0x5b67f7c5 xor 0x627ce197
        val itemBase = (MaskSource.mask() xor shiftMask).toShort().toInt()
        val itemOffset = (MaskSource.mask() xor (pairMask xor 0x391b51c5)).toShort().toInt()
        val itemChars = IntArray("".length)
        val itemReader = CodePointReader("")
        var itemIndex = 0
        while (itemReader.hasNext()) {
            val codePoint = itemReader.next()
            val codec = CharCodec.of(codePoint)
            itemChars[itemIndex] = codec.encode(itemBase + itemIndex + codec.decode(codePoint) - itemOffset)
            itemIndex++
        }
        val itemKey = String(itemChars, 0, itemIndex)
        val itemExtras = itemIntent.extras
        val item: TransactionItem? = if (itemExtras != null) {
            if (Build.VERSION.SDK_INT >= sdkLevel) {
                itemExtras.getParcelable(itemKey, TransactionItem::class.java)
            } else {
                itemExtras.getParcelable<Parcelable>(itemKey) as? TransactionItem
            }
        } else {
            null
        }
        if (item == null) {
            return
        }

        if (detail is ExchangeDetail2.MR) {
            val storeName = detail.storeName
            val separator = (OffsetSource.offset() xor (0x2ec4f917 xor 0x645df00e)).toChar()
            // trim removes surrounding whitespace, for example when the store name is empty and
            // the title would otherwise start with the separator.
            val title = "$storeName$separator${detail.productName}".trim()
            val analyticsTracker = AnalyticsTracker.getInstance()
            // Locale.ROOT keeps the upper-casing independent of the device locale, so an i does
            // not become a dotless or dotted form specific to one language.
            val selection = detail.selection.uppercase(Locale.ROOT)
            analyticsTracker.trackScreen(this, title, selection)

            val currencies = item.currency
            var usedPoints = 0
            if (currencies != null) {
                for (currency in currencies) {
                    usedPoints += currency.usedPointAmount
                }
                // abs is applied after summing, so the logged points are never negative. A null
                // list leaves the value at 0.
                usedPoints = abs(usedPoints)
            }

            val sourceIntent = intent
            val sourceOffset = (TweakSource.tweak() xor ((0x77491ce6 xor 0x44ddd63f) xor 0x3394c894)).toShort().toInt()
            val sourceChars = IntArray("".length)
            val sourceReader = CodePointReader("")
            var sourceIndex = 0
            while (sourceReader.hasNext()) {
                val codePoint = sourceReader.next()
                val codec = CharCodec.of(codePoint)
                sourceChars[sourceIndex] = codec.encode(codec.decode(codePoint) - (sourceOffset + sourceIndex))
                sourceIndex++
            }
            // A missing string extra is logged as an empty source rather than null.
            val source = sourceIntent.getStringExtra(String(sourceChars, 0, sourceIndex)) ?: ""

            val tracker = Analytics.getInstance()
            val productName = detail.productName
            val trackedStoreName = detail.storeName
            val quantity = item.quantity
            val points = usedPoints.toString()
            // fromValue receives the raw selection, not the upper-cased copy that was sent with
            // the screen view.
            val productSelection = ProductSelection.fromValue(detail.selection)
            val labelMask = OffsetSource.offset() xor (0x2a15a9a9 xor 0x608cf7e9)
            val labelBase = (TweakSource.tweak() xor (0x6b5e8162 xor 0x6b5ece73)).toShort().toInt()
            val labelStep = (labelMask xor TweakSource.tweak()).toShort().toInt()
            val labelChars = IntArray("".length)
            val labelReader = CodePointReader("")
            var labelIndex = 0
            while (labelReader.hasNext()) {
                val codePoint = labelReader.next()
                val codec = CharCodec.of(codePoint)
                // The table entry cycles with the position modulo the table size. With four
                // entries, position 5 uses entry 1.
                val tableValue = KeyTable.VALUES[labelIndex % KeyTable.VALUES.size].toInt()
                val shifted = labelIndex * labelStep + labelBase
                labelChars[labelIndex] = codec.encode(codec.decode(codePoint) - (shifted xor tableValue))
                labelIndex++
            }
            tracker.logExchangeResult(
                productName,
                trackedStoreName,
                source,
                String(labelChars, 0, labelIndex),
                quantity,
                points,
                productSelection,
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun submitQuantity(store: String) {
        val launchIntent = intent
        val extras = launchIntent.extras
        val sdkLevel = MixSource.mix() xor (0x0be46470 xor 0x90646a0e.toInt())
        val detail: ExchangeDetail2? = if (extras != null) {
            val sdkInt = Build.VERSION.SDK_INT
            val maskBase = 0x7b23d265 xor 0x0934f691
            val detailOffset = (MaskSource.mask() xor (maskBase xor 0x721702e0)).toShort().toInt()
            val detailChars = IntArray("".length)
            val detailReader = CodePointReader("")
            var detailIndex = 0
            while (detailReader.hasNext()) {
                val codePoint = detailReader.next()
                val codec = CharCodec.of(codePoint)
                val tableValue = KeyTable.VALUES[detailIndex % KeyTable.VALUES.size].toInt()
                // The offset is counted twice, the index is added, and the result is xored with
                // the cycling table entry. With offset 2, index 1 and table value 4, the result is
                // (2 + 2 + 1) xor 4 = 1.
                val shifted = (detailOffset + detailOffset + detailIndex) xor tableValue
                detailChars[detailIndex] = codec.encode(shifted + codec.decode(codePoint))
                detailIndex++
            }
            val detailKey = String(detailChars, 0, detailIndex)
            if (sdkInt >= sdkLevel) {
                extras.getParcelable(detailKey, ExchangeDetail2::class.java)
            } else {
                extras.getParcelable<Parcelable>(detailKey) as? ExchangeDetail2
            }
        } else {
            null
        }
        if (detail == null) {
            return
        }

        val itemIntent = intent
        val firstTweak = TweakSource.tweak()
        val shiftMask = ShiftSource.shift() xor (0x51c49c59 xor 0x0ba145e6)
        val itemBase = (TweakSource.tweak() xor (firstTweak xor 0x3794742e)).toShort().toInt()
        val itemOffset = (TweakSource.tweak() xor shiftMask).toShort().toInt()
        val itemChars = IntArray("".length)
        val itemReader = CodePointReader("")
        var itemIndex = 0
        while (itemReader.hasNext()) {
            val codePoint = itemReader.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts base + index and then the offset. With base 3, offset 1 and index 2, the
            // decoded value drops by 6.
            itemChars[itemIndex] = codec.encode(codec.decode(codePoint) - (itemBase + itemIndex) - itemOffset)
            itemIndex++
        }
        val itemKey = String(itemChars, 0, itemIndex)
        val itemExtras = itemIntent.extras
        val item: TransactionItem? = if (itemExtras != null) {
            if (Build.VERSION.SDK_INT >= sdkLevel) {
                itemExtras.getParcelable(itemKey, TransactionItem::class.java)
            } else {
                itemExtras.getParcelable<Parcelable>(itemKey) as? TransactionItem
            }
        } else {
            null
        }
        if (item == null) {
            return
        }

        // A quantity that is not an integer, such as "", "1.5" or a number beyond Int range, is
        // logged as 0.
        val quantity = item.quantity.toIntOrNull() ?: 0
        if (detail is ExchangeDetail2.MR) {
            // The arguments are positional, so their order must match the BaseExchangeItemDetail
            // constructor. Three slots are filled with empty strings because MR supplies no value
            // for them.
            val exchangeItem = BaseExchangeItemDetail(
                detail.serialId,
                detail.point,
                detail.storeName,
                detail.productName,
                detail.productPic,
                "",
                detail.exchangeDesc,
                "",
                detail.infoUrl,
                detail.noteDesc,
                "",
                detail.restQuantity,
            )
            AnalyticsTracker.getInstance().logExchangeComplete(
                exchangeItem,
                quantity,
                store,
                ProductSelection.fromValue(detail.selection),
            )
        }
    }

    /**
     * Holds the monitor of TouchMonitor's Class object while the flags are read and the event is
     * forwarded, so this block runs one caller at a time with any other code that locks that
     * class.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        synchronized(TouchMonitor::class.java) {
            // class and field names of the first state flag
            val classMask = 0x36931266 xor 0x69cf1f55
            val classBase = (TweakSource.tweak() xor (classMask xor 0x5f5c72cc)).toShort().toInt()
            val classOffset = (TweakSource.tweak() xor (0x65e985d6 xor 0x65e9c3d6)).toShort().toInt()
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.of(codePoint)
                classChars[classIndex] = codec.encode(codec.decode(codePoint) - (classBase + classIndex) - classOffset)
                classIndex++
            }
            val className = String(classChars, 0, classIndex)

            val fieldBase = (TweakSource.tweak() xor (0x5f03df23 xor 0x5f03a93d)).toShort().toInt()
            val fieldOffset = (TweakSource.tweak() xor (0x1fc8faba xor 0x1fc8917b)).toShort().toInt()
            val fieldChars = IntArray("".length)
            val fieldReader = CodePointReader("")
            var fieldIndex = 0
            while (fieldReader.hasNext()) {
                val codePoint = fieldReader.next()
                val codec = CharCodec.of(codePoint)
                fieldChars[fieldIndex] = codec.encode(fieldBase + fieldIndex + codec.decode(codePoint) + fieldOffset)
                fieldIndex++
            }
            val fieldName = String(fieldChars, 0, fieldIndex)

            var flag: Any? = null
            try {
                // The class is looked up by a runtime-built name, and its declared field is made
                // accessible and read with get(null), which reads a static value. Any Throwable
                // leaves the flag null.
                val cls = Class.forName(className)
                val field: Field = if (0 != 0) {
                    cls.getField(fieldName)
                } else {
                    cls.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is read only when the first is false, and the event goes to
            // TouchMonitor only when both are false.
            if (!(flag as AtomicBoolean).get()) {
                // class and field names of the second state flag
                val nameMask = 0x3c1d1a36 xor 0x66fc3898
                val secondClassName = NameDecoder.decode(
                    "",
                    (MixSource.mix() xor (0x598d5bf6 xor 0x598d1557)).toShort(),
                    (MixSource.mix() xor (nameMask xor 0x5ae13a5d)).toShort(),
                )
                val secondBase = 0x31c30f8a xor 0x31c316f6
                val secondPair = (0x03973813 xor 0x6f634548) xor 0x6cf4151b
                val secondOffset = (MaskSource.mask() xor secondBase).toShort().toInt()
                val secondStep = (MaskSource.mask() xor secondPair).toShort().toInt()
                val secondChars = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val codec = CharCodec.of(codePoint)
                    secondChars[secondIndex] = codec.encode(codec.decode(codePoint) - ((secondIndex * secondStep) xor secondOffset))
                    secondIndex++
                }
                val secondFieldName = String(secondChars, 0, secondIndex)

                var secondFlag: Any? = null
                try {
                    val cls = Class.forName(secondClassName)
                    val field: Field = if (0 != 0) {
                        cls.getField(secondFieldName)
                    } else {
                        cls.getDeclaredField(secondFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(motionEvent)
                }
            }
        }
        // Normal dispatch always runs after the lock is released, and the result reported to the
        // framework is super's return value.
        return super.dispatchTouchEvent(motionEvent)
    }
}
