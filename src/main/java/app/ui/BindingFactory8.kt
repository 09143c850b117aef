/*
 * Builds view bindings for several layouts and hosts helpers for HTTP responses, image options,
 * text decoding, zip writing and an int table. Inflate methods hand off to ViewBindingFactory5 or
 * inflate a computed layout id. Bind methods that look up children use ids derived from KeySource
 * values and constants; at the first missing child they decode an exception message and throw
 * NullPointerException with that view's resource name. The decoding loops share one pattern: a
 * StringCursor walks the text, CipherOperation.forIndex picks a decoder per value, and a position-
 * and key-dependent offset is applied between mask and unmask.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.android.volley.Header
import com.android.volley.toolbox.HttpResponse

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import okhttp3.Response
import app.ui.NativeSeedHolder as KeySource

object BindingFactory8 {
    /**
     * Passes no parent and false for attaching, so the returned binding's root is detached and
     * adding it to a hierarchy is left to the caller; the other single-argument inflate methods
     * here follow the same shape.
     */
    @JvmStatic
    fun inflateTextBinding(inflater: LayoutInflater): TextBinding {
        return ViewBindingFactory5.inflateItem(inflater, null, false)
    }

    @JvmStatic
    fun inflateConstraintRootBinding(inflater: LayoutInflater): ConstraintRootBinding {
        return ViewBindingFactory5.inflateCard(inflater, null, false)
    }

    @JvmStatic
    fun dismissDialog(dialog: CouponSelectionDialog, view: View?) {
        dialog.dismiss()
    }

    @JvmStatic
    fun inflateSimpleBinding(inflater: LayoutInflater): SimpleBinding {
        return ViewBindingFactory5.inflateRow(inflater, null, false)
    }

    @JvmStatic
    fun inflateLinearItemBinding(inflater: LayoutInflater): LinearItemBinding {
        return ViewBindingFactory5.inflateFooter(inflater, null, false)
    }

    @JvmStatic
    fun inflateShimmerTextBinding(inflater: LayoutInflater): ShimmerTextBinding {
        return ViewBindingFactory5.inflateDialog(inflater, null, false)
    }

    /**
     * Wraps root when present; root must be a CardRootLayout or the cast throws
     * ClassCastException. A null root skips the binding and ends in the NullPointerException
     * below.
     */
    @JvmStatic
    fun bindWrapperBinding2(root: View?): WrapperBinding2 {
        if (root != null) {
            return WrapperBinding2(root as CardRootLayout)
        }
        // Builds the exception message for a missing root view.
        val key = (0x44c64e13 or 0x44c66d9e) and (1153846803.inv() or 1153854878.inv())
        val key2 = ((0x7ee7aae or 0x50d8b546) and (133069486.inv() or 1356379462.inv())) xor 0x5736d307
        val seed = KeySource3.key()
        val offset = ((seed or key) and (seed.inv() or key.inv())).toShort()
        val seed2 = KeySource3.key()
        // (x.inv() and y) or (y.inv() and x) is also x xor y, so shift is seed2 xor key2 cut to 16
        // bits.
        val shift = ((key2.inv() and seed2) or (seed2.inv() and key2)).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val decoder = CipherOperation.forIndex(codePoint)
            val masked = decoder.mask(codePoint)
            // (a and b) + (a or b) equals a + b, so sum is offset + index; offset 3 at index 4
            // gives 7. The next two lines add masked and shift the same way, so each output is
            // unmask(masked + offset + index + shift).
            val sum = (offset.toInt() and index) + (offset.toInt() or index)
            val total = (sum and masked) + (sum or masked)
            chars[index] = decoder.unmask((total and shift.toInt()) + (total or shift.toInt()))
            index++
        }
        // String(chars, 0, index) keeps only the slots the loop filled.
        throw NullPointerException(String(chars, 0, index))
    }

    @JvmStatic
    fun inflateHeaderBinding3(inflater: LayoutInflater): HeaderBinding3 {
        return ViewBindingFactory5.inflateSheet(inflater, null, false)
    }

    @JvmStatic
    fun inflateShimmerListBinding3(inflater: LayoutInflater): ShimmerListBinding3 {
        return ViewBindingFactory5.inflateTab(inflater, null, false)
    }

    @JvmStatic
    fun inflateButtonBarBinding(inflater: LayoutInflater): ButtonBarBinding {
        return ViewBindingFactory5.inflateBanner(inflater, null, false)
    }

    /**
     * Looks up two children in order; id keeps the value of the last attempted lookup, so when one
     * is missing the message names exactly that view. A root that is not a RelativeLayout fails
     * with ClassCastException only after both children are found.
     */
    @JvmStatic
    fun bindHeaderBinding(root: View): HeaderBinding {
        // The id is the KeySource4 value xor a constant, so which view matches depends on what
        // KeySource4 returns.
        var id = KeySource4.key() xor 0x256cd4b4
        val iconView = ViewBindings.findChildViewById<TextView>(root, id)
        if (iconView != null) {
            val seed = KeySource.key()
            // Same xor pattern as elsewhere: the constant appears once in hex and once as the
            // signed decimal with the same bits.
            id = (seed or 0xb435ec25.toInt()) and (seed.inv() or (-1271534555).inv())
            val titleView = ViewBindings.findChildViewById<TextView>(root, id)
            if (titleView != null) {
                return HeaderBinding(root as RelativeLayout, iconView, titleView)
            }
        }
        // getResourceName throws Resources.NotFoundException when id names no resource, and that
        // exception would then surface instead of the NullPointerException below.
        val resourceName = root.resources.getResourceName(id)
        // Builds the exception message for the view that was not found.
        val key = ((2044387174.inv() and 0x655444f) or (106251343.inv() and 0x79dadf66)) xor 0x80702eba.toInt()
        val seed2 = KeySource4.key()
        val offset = ((seed2 or key) and (seed2.inv() or key.inv())).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val decoder = CipherOperation.forIndex(codePoint)
            val masked = decoder.mask(codePoint)
            // keyed is index xor offset, so each output is unmask((index xor offset) + masked);
            // offset 5 at index 3 adds 6.
            val keyed = (index.inv() and offset.toInt()) or (offset.toInt().inv() and index)
            chars[index] = decoder.unmask(keyed + masked)
            index++
        }
        // The decoded prefix is followed directly by the resource name of the missing view.
        throw NullPointerException(String(chars, 0, index).plus(resourceName))
    }

    @JvmStatic
    fun toHttpResponse(response: Response): HttpResponse {
        val code = response.code
        // Each header pair becomes its own Header in the same order, so repeated names stay
        // separate entries.
        val headers = response.headers.map { Header(it.first, it.second) }
        val body = response.body
        // A missing body gives 0; otherwise OkHttp's Long length, which is -1 when unknown, is
        // narrowed with toInt.
        val contentLength = if (body != null) body.contentLength().toInt() else 0
        val content = response.body
        // The stream is handed over open and unread; this method neither consumes nor closes it.
        val stream = if (content != null) content.byteStream() else null
        return HttpResponse(code, headers, contentLength, stream)
    }

    @JvmStatic
    fun inflateMainContentBinding(inflater: LayoutInflater): MainContentBinding {
        return ViewBindingFactory5.inflateDrawer(inflater, null, false)
    }

    /**
     * Seven children are looked up in a fixed chain, each only after the previous one was found.
     * id is overwritten before every lookup, so on failure it holds the id of the first missing
     * child, whose name goes into the exception.
     */
    @JvmStatic
    fun bindCardItemBinding2(rootView: View): CardItemBinding2 {
        var id = 0x43b909b8 xor 0x3cb0090b
        val promoBadge = ViewBindings.findChildViewById<CardView>(rootView, id)
        if (promoBadge != null) {
            id = (0x3fa5a328 or 0x40aca147) and (1067819816.inv() or 1085055303.inv())
            val couponIcon = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (couponIcon != null) {
                // Ids here combine KeySource3, KeySource5, KeySource and KeySource2 values with
                // constants through xor, so the matched views depend on those sources.
                id = KeySource3.key() xor ((687034345.inv() and 0x1d63444f) or (493044815.inv() and 0x28f34fe9))
                val editButton = ViewBindings.findChildViewById<ImageView>(rootView, id)
                if (editButton != null) {
                    val priceSeed = KeySource5.key()
                    val priceMask = 0x5f1da9e8 xor 0xbb94a1dc.toInt()
                    id = (priceMask.inv() and priceSeed) or (priceSeed.inv() and priceMask)
                    val realPrice = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (realPrice != null) {
                        val detailsSeed = KeySource5.key()
                        id = (detailsSeed or 0xe48908fc.toInt()) and (detailsSeed.inv() or (-460781316).inv())
                        val promoDetails = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (promoDetails != null) {
                            id = KeySource.key() xor (0x120f0c49 xor 0xa63ae1e3.toInt())
                            val selectCoupon = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (selectCoupon != null) {
                                id = KeySource2.key() xor ((0x6a1e5519 or 0x22830b7f) and (1780372761.inv() or 579013503.inv()))
                                val realCurrency = ViewBindings.findChildViewById<View>(rootView, id)
                                if (realCurrency != null) {
                                    // rootView must be a FrameLayout; any other type fails this
                                    // cast even when every child exists.
                                    return CardItemBinding2(rootView as FrameLayout, promoBadge, couponIcon, editButton, realPrice, promoDetails, selectCoupon, realCurrency)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        // Builds the exception message for the view that was not found.
        val key = (1242682184.inv() and 0x4a11ebe9) or (1242688489.inv() and 0x4a11d348)
        val seed = KeySource5.key()
        // offset is key xor seed and shift is a KeySource5 value xor a constant; both keep only 16
        // bits.
        val offset = ((key.inv() and seed) or (seed.inv() and key)).toShort()
        val shift = (KeySource5.key() xor ((2093430543.inv() and 0x7cc7067d) or (2093418109.inv() and 0x7cc7370f))).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val decoder = CipherOperation.forIndex(codePoint)
            // Runs the other way from bindWrapperBinding2: each output is unmask(mask(codePoint) -
            // (offset + index) - shift); with offset 2, index 5 and shift 1, 8 is subtracted from
            // the masked value.
            chars[index] = decoder.unmask(decoder.mask(codePoint) - ((offset.toInt() and index) + (offset.toInt() or index)) - shift)
            index++
        }
        throw NullPointerException(String(chars, 0, index).plus(resourceName))
    }

    /**
     * Inflates the layout whose id is a KeySource6 value xor a constant, always with attachToRoot
     * false, and binds its children through ViewBinders19.bindChildViews.
     */
    @JvmStatic
    fun inflateToolbarListBinding2(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarListBinding2 {
        val seed = KeySource6.key()
        val mask = 0x14d3f83e xor 0x91c40f0a.toInt()
        val content = inflater.inflate((mask.inv() and seed) or (seed.inv() and mask), parent, false)
        // Adding the view by hand means parent must be non-null whenever attach is true, or the !!
        // throws NullPointerException.
        if (attach) {
            parent!!.addView(content)
        }
        return ViewBinders19.bindChildViews(content)
    }

    @JvmStatic
    fun inflateMainScreenBinding3(inflater: LayoutInflater): MainScreenBinding3 {
        return ViewBindingFactory5.inflateToolbar(inflater, null, false)
    }

    /**
     * Each child is looked up only after the previous one was found; id is reassigned before every
     * lookup, so the exception below names the first view that was missing.
     */
    @JvmStatic
    fun bindConstraintCardBinding(root: View): ConstraintCardBinding {
        val base = 0x1ead365d xor 0x75dc35
        var id = (base or 0x61d1eaca) and (base.inv() or 1641147082.inv())
        val nameLabel = ViewBindings.findChildViewById<TextView>(root, id)
        if (nameLabel != null) {
            val expirySeed = KeySource6.key()
            val expiryMask = ((-1720426193).inv() and 0x1c66941c) or (476484636.inv() and 0x9974612f.toInt())
            id = (expiryMask.inv() and expirySeed) or (expirySeed.inv() and expiryMask)
            val expiryView = ViewBindings.findChildViewById<View>(root, id)
            if (expiryView != null) {
                // Included rows are wrapped by their own binders: four through
                // ViewBindingFactory4.bindSwitchRow, two through RowBindings.bindCheckRow and the
                // toolbar through ViewBinders16.bindToolbarLayout.
                val expiryCheckbox = ViewBindingFactory4.bindSwitchRow(expiryView)
                val serialSeed = KeySource.key()
                id = (serialSeed or 0xb435e8a1.toInt()) and (serialSeed.inv() or (-1271535455).inv())
                val serialView = ViewBindings.findChildViewById<View>(root, id)
                if (serialView != null) {
                    val serialCheckbox = ViewBindingFactory4.bindSwitchRow(serialView)
                    id = (969256598.inv() and 0x46ccac8c) or (1187818636.inv() and 0x39c5ae96)
                    val orderView = ViewBindings.findChildViewById<View>(root, id)
                    if (orderView != null) {
                        val orderSelector = ViewBindingFactory4.bindSwitchRow(orderView)
                        val autoSortMask = (519248003.inv() and 0x62181e97) or (1645747863.inv() and 0x1ef31883)
                        id = (65143823.inv() and autoSortMask) or (autoSortMask.inv() and 0x3e2040f)
                        val autoSortView = ViewBindings.findChildViewById<View>(root, id)
                        if (autoSortView != null) {
                            val autoSortCheckbox = ViewBindingFactory4.bindSwitchRow(autoSortView)
                            id = (1544489223.inv() and 0x23060b1b) or (587598619.inv() and 0x5c0f0907)
                            val priceView = ViewBindings.findChildViewById<View>(root, id)
                            if (priceView != null) {
                                val priceCheckbox = RowBindings.bindCheckRow(priceView)
                                val packagingSeed = KeySource3.key()
                                val packagingMask = (1202219837.inv() and 0x72386019) or (1916297241.inv() and 0x47a86b3d)
                                id = (packagingSeed or packagingMask) and (packagingSeed.inv() or packagingMask.inv())
                                val packagingView = ViewBindings.findChildViewById<View>(root, id)
                                if (packagingView != null) {
                                    val packagingCheckbox = RowBindings.bindCheckRow(packagingView)
                                    val labelMask = 0x332b5920 xor 0x7e6d15c8
                                    id = (844058121.inv() and labelMask) or (labelMask.inv() and 0x324f4e09)
                                    val gnpRace = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (gnpRace != null) {
                                        val numberingSeed = KeySource4.key()
                                        id = (627888361.inv() and numberingSeed) or (numberingSeed.inv() and 0x256cd0e9)
                                        val numberingLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                                        if (numberingLayout != null) {
                                            val switchSeed = KeySource7.key()
                                            val switchMask = 0x486d33ac xor 0x4f5a462f
                                            id = (switchMask.inv() and switchSeed) or (switchSeed.inv() and switchMask)
                                            val serialSwitch = ViewBindings.findChildViewById<TextView>(root, id)
                                            if (serialSwitch != null) {
                                                val layoutSeed = KeySource8.key()
                                                val layoutMask = (1799246970.inv() and 0x2013534f) or (538137423.inv() and 0x6b3e547a)
                                                id = (layoutMask.inv() and layoutSeed) or (layoutSeed.inv() and layoutMask)
                                                val serialLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                                                if (serialLayout != null) {
                                                    // The cast to ConstraintLayout happens here, after
                                                    // the serial layout is found and before the toolbar
                                                    // lookup, so a root of another type throws
                                                    // ClassCastException at this point. The same root
                                                    // object fills two constructor slots below.
                                                    val rootLayout = root as ConstraintLayout
                                                    id = (1381762548.inv() and 0x2d550092) or (760545426.inv() and 0x525c05f4)
                                                    val toolbarView = ViewBindings.findChildViewById<View>(root, id)
                                                    if (toolbarView != null) {
                                                        val toolbar = ViewBinders16.bindToolbarLayout(toolbarView)
                                                        id = (630660828.inv() and 0x5a9e18d3) or (1520310483.inv() and 0x25971edc)
                                                        val resetButton = ViewBindings.findChildViewById<TextView>(root, id)
                                                        if (resetButton != null) {
                                                            val uploadSeed = KeySource2.key()
                                                            id = (uploadSeed or 0x489d5f36) and (uploadSeed.inv() or 1218273078.inv())
                                                            val uploadButton = ViewBindings.findChildViewById<TextView>(root, id)
                                                            if (uploadButton != null) {
                                                                id = KeySource.key() xor ((0xfc72dc3 or 0xbbf2c0fb.toInt())
                                                                        and (264711619.inv() or (-1141718789).inv()))
                                                                val previewButton = ViewBindings.findChildViewById<TextView>(root, id)
                                                                if (previewButton != null) {
                                                                    return ConstraintCardBinding(
                                                                        rootLayout,
                                                                        nameLabel,
                                                                        expiryCheckbox,
                                                                        serialCheckbox,
                                                                        orderSelector,
                                                                        autoSortCheckbox,
                                                                        priceCheckbox,
                                                                        packagingCheckbox,
                                                                        gnpRace,
                                                                        numberingLayout,
                                                                        serialSwitch,
                                                                        serialLayout,
                                                                        rootLayout,
                                                                        toolbar,
                                                                        resetButton,
                                                                        uploadButton,
                                                                        previewButton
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
        // As in the other bind methods, id still holds the id whose lookup failed.
        val resourceName = root.resources.getResourceName(id)
        val messageKey = 0x46bdf001 xor 0x46bdad45
        val messageSeed = KeySource7.key()
        // The message here comes from MessageDecoder.decode with a single key, messageKey xor a
        // KeySource7 value cut to 16 bits.
        throw NullPointerException(
            MessageDecoder.decode("", ((messageKey.inv() and messageSeed) or (messageSeed.inv() and messageKey)).toShort())
                .plus(resourceName)
        )
    }

    /**
     * Lazily creates and caches the shared options that skip transformations.
     */
    @JvmStatic
    fun getDontTransformOptions(): ImageRequestOptions {
        // The first call creates the options and stores them in ViewBinders.secondaryCallback;
        // later calls return that stored instance, and any code that writes that field changes
        // what this method returns.
        if (ViewBinders.secondaryCallback == null) {
            ViewBinders.secondaryCallback =
                ImageRequestOptions().dontTransform().autoClone()
        }
        return ViewBinders.secondaryCallback!!
    }

    /**
     * Decodes an encoded string; each code point is shifted by its position
     * and the two given keys.
     */
    @JvmStatic
    fun decryptString(encryptedData: String, keyOffset: Short, rotationKey: Short): String {
        val chars = IntArray(encryptedData.length)
        val cursor = StringCursor(encryptedData)

        var index = 0
        // The loop counts one step per value the cursor yields, and only the first index slots,
        // those it filled, reach the result.
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val decoder: CipherOperation = CipherOperation.forIndex(codePoint)
            val masked = decoder.mask(codePoint)
            // Each output is unmask(mask(codePoint) + keyOffset + index - rotationKey); e.g.
            // keyOffset 3, index 4 and rotationKey 5 add 2 to the masked value. Both Short keys
            // are widened to Int for this sum.
            val shifted = keyOffset + index + masked
            chars[index] = decoder.unmask(shifted - rotationKey)
            index++
        }

        return String(chars, 0, index)
    }

    @JvmStatic
    fun isReady(): Boolean {
        return MountInfoChecker.runGuardedCheck()
    }

    /**
     * Writes the input stream as a single entry into a new zip file; the entry
     * is created and timestamped through reflection. The input stream is always
     * closed.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun writeZipEntry(inputStream: InputStream, tempFile: File) {
        // Milliseconds since the epoch divided by a long from KeySource4.longKey() xor a constant;
        // integer division drops the remainder, and the result is later passed to the reflected
        // method on the entry.
        val timestamp = System.currentTimeMillis() / (KeySource4.longKey() xor 0xcf1fbad35a65d1d2uL.toLong())

        // If the output file cannot be opened, the input stream is closed before the error
        // propagates, keeping the rule that inputStream is closed on every path.
        val zipStream = try {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(tempFile)))
        } catch (t: Throwable) {
            LayoutBinders3.closeQuietly(inputStream)
            throw t
        }

        val nameMask = 0x7d6a47ad xor 0x53494fd3
        val nameKey = ((-774068042).inv() and nameMask) or (nameMask.inv() and 0xd1dca8b6.toInt())
        val nameMask2 = 0x534bda34 xor 0x6ec19e24
        val nameKey2 = ((-1032472290).inv() and nameMask2) or (nameMask2.inv() and 0xc275b91e.toInt())
        val nameSeed = KeySource.key()
        val nameSeed2 = KeySource.key()
        // The entry name comes from ViewBinders19.decodeString with two keys, each a KeySource
        // value xor a constant cut to 16 bits.
        val entryName = ViewBinders19.decodeString(
            "",
            ((nameSeed or nameKey) and (nameSeed.inv() or nameKey.inv())).toShort(),
            ((nameSeed2 or nameKey2) and (nameSeed2.inv() or nameKey2.inv())).toShort()
        )

        val classMask = (1974929232.inv() and 0x67093ab6) or (1728658102.inv() and 0x75b70750)
        val classMask2 = 0x33ba003a xor 0x40345c68
        val classOffset = (KeySource4.key() xor ((classMask or 0xed41b618.toInt()) and (classMask.inv() or (-314460648).inv()))).toShort()
        val classStep = (KeySource4.key() xor ((classMask2 or 0x8c71ff5d.toInt()) and (classMask2.inv() or (-1938686115).inv()))).toShort()
        val encodedClass = ""
        val classChars = IntArray(encodedClass.length)
        val classCursor = StringCursor(encodedClass)
        var classIndex = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.nextChar()
            val decoder = CipherOperation.forIndex(codePoint)
            val masked = decoder.mask(codePoint)
            val step = classIndex * classStep
            // Each class-name value is unmask(masked - ((classIndex * classStep) xor
            // classOffset)), so the amount subtracted depends on both position and keys.
            classChars[classIndex] = decoder.unmask(masked - ((step or classOffset.toInt()) and (step.inv() or classOffset.toInt().inv())))
            classIndex++
        }
        val entryClassName = String(classChars, 0, classIndex)

        try {
            // The entry is built by name: Class.forName, then a one-parameter constructor whose
            // parameter type is also resolved by name, called with entryName. The result must be a
            // ZipEntry or the cast below throws ClassCastException.
            val entryClass = Class.forName(entryClassName)
            val constructorTypes = arrayOfNulls<Class<*>>(1)
            val argumentMask = (0x75a85f07 or 0x75a81a20) and (1973968647.inv() or 1973951008.inv())
            val argumentSeed = KeySource2.key()
            val argumentClassName = decryptString(
                "",
                ((argumentMask.inv() and argumentSeed) or (argumentSeed.inv() and argumentMask)).toShort(),
                (KeySource2.key() xor ((0x3e574044 or 0x3e575e15) and (1045905476.inv() or 1045913109.inv()))).toShort()
            )

            constructorTypes[0] = Class.forName(argumentClassName)

            val constructorArgs = arrayOf<Any>(entryName)

            val constructor = entryClass.getConstructor(*constructorTypes)

            val instance = try {
                constructor.isAccessible = true
                constructor.newInstance(*constructorArgs)
            } catch (error: InvocationTargetException) {
                throw error.cause!!
            }
            val entry = instance as ZipEntry

            val ownerMask = ((997578640.inv() and 0x567fbc5d) or (1451211869.inv() and 0x3b75d790)) xor 0x6d0a188c
            val ownerShift = (KeySource8.key() xor ((964233733.inv() and 0x39791d4b) or (964238667.inv() and 0x39790a05))).toShort()
            val ownerSeed = KeySource8.key()
            val ownerStep = ((ownerSeed or ownerMask) and (ownerSeed.inv() or ownerMask.inv())).toShort()
            val encodedOwner = ""
            val ownerChars = IntArray(encodedOwner.length)
            val ownerCursor = StringCursor(encodedOwner)
            var ownerIndex = 0
            while (ownerCursor.hasNext()) {
                val codePoint = ownerCursor.nextChar()
                val decoder = CipherOperation.forIndex(codePoint)
                // Each owner-name value is unmask(((ownerIndex * ownerStep) xor ownerShift) +
                // mask(codePoint)).
                ownerChars[ownerIndex] = decoder.unmask(((ownerIndex * ownerStep) xor ownerShift.toInt()) + decoder.mask(codePoint))
                ownerIndex++
            }
            val methodOwnerName = String(ownerChars, 0, ownerIndex)

            val methodOwner = Class.forName(methodOwnerName)
            // java.lang.Long.TYPE is the primitive long class, so getMethod matches a method
            // taking long, not java.lang.Long; timestamp is boxed into methodArgs and unboxed by
            // invoke.
            val methodTypes = arrayOf<Class<*>>(java.lang.Long.TYPE)
            val methodArgs = arrayOf<Any>(timestamp)
            val methodName = StringDecoder.decode(
                "",
                (KeySource8.key() xor (((0x30930142 or 0x11b98aaf) and (814940482.inv() or 297372335.inv())) xor 0x212af775)).toShort()
            )
            // getMethod finds public methods, inherited ones included; an unknown name throws
            // NoSuchMethodException, which the outer catch handles like any other failure.
            val method = methodOwner.getMethod(methodName, *methodTypes)
            try {
                method.isAccessible = true
                method.invoke(entry, *methodArgs)
            } catch (error: InvocationTargetException) {
                throw error.cause!!
            }

            // The entry is registered only after the reflected call, so whatever that call set on
            // it is in place when putNextEntry writes the entry header.
            zipStream.putNextEntry(entry)

            val sizeMask = (0x44bd1c06 or 0x3b84a5f3) and (1153244166.inv() or 998548979.inv())
            // The copy buffer size comes from the xor pattern applied to constants.
            val temp = ByteArray((sizeMask or 0x7f39f9f5) and (sizeMask.inv() or 2134505973.inv()))

            // read is taken once before the loop and again after each write, so the loop stops as
            // soon as read returns the end marker; only the bytes read, not the whole buffer, are
            // written.
            var read = inputStream.read(temp)
            while (true) {
                // End-of-stream marker returned by read().
                val endMask = (703742007.inv() and 0x3bd71abd) or (1003952829.inv() and 0x29f24037)
                if (read == (((-304437899).inv() and endMask) or (endMask.inv() and 0xeddaa575.toInt()))) {
                    break
                }
                zipStream.write(temp, 0, read)
                read = inputStream.read(temp)
            }
            zipStream.closeEntry()
        } catch (t: Throwable) {
            // If closing the zip stream also fails, that close error replaces the original one;
            // the input stream is then closed quietly and the chosen error rethrown.
            var failure: Throwable = t
            try {
                zipStream.close()
            } catch (closeError: Throwable) {
                failure = closeError
            }
            LayoutBinders3.closeQuietly(inputStream)
            throw failure
        }

        try {
            // Closing finishes the zip archive and flushes the buffered file stream; a failure
            // here still closes the input before propagating.
            zipStream.close()
        } catch (t: Throwable) {
            LayoutBinders3.closeQuietly(inputStream)
            throw t
        }
        // On success the input stream is closed last, after the archive is complete.
        LayoutBinders3.closeQuietly(inputStream)
    }

    @JvmStatic
    fun buildKeyTable(): IntArray {
        val byteTable = LayoutBindings2.byteTable()

        // table[1] below reads byteTable[size], so size must be smaller than the byte table's
        // length; a negative size makes IntArray throw NegativeArraySizeException.
        val size = KeySource8.key() xor 0x342405cf
        val table = IntArray(size)

        val firstSeed = KeySource6.key()
        // firstIndex serves twice, as the byte-table position for slot 0 and later as a slot of
        // table itself, so it must be a valid index in both arrays.
        val firstIndex = (firstSeed or 0xfa1bf739.toInt()) and (firstSeed.inv() or (-98830535).inv())
        table[0] = ByteUtils.unsignedByte(byteTable[firstIndex])
        table[1] = ByteUtils.unsignedByte(byteTable[size])
        val seed2 = KeySource2.key()
        val mask2 = 0x3e763ee8 xor 0x9e26731
        // Slot and position expressions reduce through the xor identities to key or constant
        // values; any that falls outside its array throws ArrayIndexOutOfBoundsException.
        table[((0x7d2ef46a or 0x4e3f067d) and (2100229226.inv() or 1312753277.inv())) xor 0x3311f215] =
            ByteUtils.unsignedByte(byteTable[(mask2.inv() and seed2) or (seed2.inv() and mask2)])
        val seed3 = KeySource7.key()
        table[((0x6a1d3537 or 0x24b45158) and (1780299063.inv() or 615797080.inv())) xor 0x4ea9646c] =
            ByteUtils.unsignedByte(byteTable[(seed3 or 0x783e7776) and (seed3.inv() or 2017359734.inv())])
        table[0x115d842c xor 0x115d8428] = ByteUtils.unsignedByte(byteTable[KeySource3.key() xor 0x4a990923])
        table[(512355970.inv() and 0x1e89ee87) or (512355975.inv() and 0x1e89ee82)] =
            ByteUtils.unsignedByte(byteTable[KeySource3.key() xor 0x4a990925])
        val value6 = ByteUtils.unsignedByte(byteTable[0x37c365d6 xor 0x37c365c8])
        val seed4 = KeySource7.key()
        val mask4 = 0x35e8aee2 xor 0x4dd6d98a
        table[(seed4 or mask4) and (seed4.inv() or mask4.inv())] = value6
        val value7 = ByteUtils.unsignedByte(byteTable[KeySource3.key() xor 0x4a990919])
        val seed5 = KeySource7.key()
        table[(2017359721.inv() and seed5) or (seed5.inv() and 0x783e7769)] = value7
        val value8 = ByteUtils.unsignedByte(byteTable[(0x138b0b66 or 0x138b0b44) and (327879526.inv() or 327879492.inv())])
        val seed6 = KeySource2.key()
        val mask6 = (1768210628.inv() and 0x5ef09903) or (1592826115.inv() and 0x6964c0c4)
        table[(mask6.inv() and seed6) or (seed6.inv() and mask6)] = value8
        table[((0x5ed96cde or 0x2708c4b7) and (1591307486.inv() or 654886071.inv())) xor 0x79d1a860] =
            ByteUtils.unsignedByte(byteTable[(0x442d241f or 0x442d243b) and (1143809055.inv() or 1143809083.inv())])
        val mask7 = (130393330.inv() and 0x2aa5babc) or (715504316.inv() and 0x7c5a4f2)
        val value9 = ByteUtils.unsignedByte(byteTable[(mask7 or 0x2d601e68) and (mask7.inv() or 761273960.inv())])
        table[KeySource7.key() xor ((1660794046.inv() and 0x1ac3c3da) or (449037274.inv() and 0x62fdb4be))] = value9
        val seed7 = KeySource5.key()
        val mask8 = (0x6fc5137b or 0xf4451d0c.toInt()) and (1875186555.inv() or (-196797172).inv())
        val value10 = ByteUtils.unsignedByte(byteTable[(mask8.inv() and seed7) or (seed7.inv() and mask8)])
        val seed8 = KeySource5.key()
        table[(seed8 or 0x9b800e54.toInt()) and (seed8.inv() or (-1686106540).inv())] = value10
        val seed9 = KeySource4.key()
        val value11 = ByteUtils.unsignedByte(byteTable[(seed9 or 0x5a65d210) and (seed9.inv() or 1516622352.inv())])
        val seed10 = KeySource.key()
        val mask9 = (0x5aac5618 or 0x9190bcac.toInt()) and (1521243672.inv() or (-1852785492).inv())
        table[(mask9.inv() and seed10) or (seed10.inv() and mask9)] = value11
        table[(2003412577.inv() and 0x7769a66c) or (2003412588.inv() and 0x7769a661)] =
            ByteUtils.unsignedByte(byteTable[(1485111054.inv() and 0x5884ff22) or (1485111074.inv() and 0x5884ff0e)])
        table[(0xa29ac44 or 0xa29ac4a) and (170503236.inv() or 170503242.inv())] =
            ByteUtils.unsignedByte(byteTable[((129585925.inv() and 0x3b6e3b0e) or (997079822.inv() and 0x7b95305)) xor 0x3cd76825])
        table[(0x6fc615e or 0x6fc6151) and (117203294.inv() or 117203281.inv())] =
            ByteUtils.unsignedByte(byteTable[0xa5b07ab xor 0xa5b079b])
        val mask10 = (0x71113ed9 or 0x49a28a39) and (1896955609.inv() or 1235388985.inv())
        val value12 = ByteUtils.unsignedByte(byteTable[(mask10 or 0x38b3b4d2) and (mask10.inv() or 951301330.inv())])
        table[KeySource5.key() xor 0x9b800e4f.toInt()] = value12
        val seed11 = KeySource5.key()
        val mask11 = 0x392a980a xor 0xa2aa9661.toInt()
        val value13 = ByteUtils.unsignedByte(byteTable[(mask11.inv() and seed11) or (seed11.inv() and mask11)])
        table[KeySource4.key() xor (0x543662f4 xor 0xe53b0df)] = value13
        val mask12 = (0x5da6f3fe or 0x2345e3a3) and (1571222526.inv() or 591782819.inv())
        // Reuses firstIndex, this time as the slot being written.
        table[firstIndex] = ByteUtils.unsignedByte(byteTable[(mask12 or 0x7ee3106b) and (mask12.inv() or 2128810091.inv())])
        val mask13 = (465354424.inv() and 0x78927e80) or (2022866560.inv() and 0x1bbcbeb8)
        table[(1239906602.inv() and 0x49e77939) or (1239906617.inv() and 0x49e7792a)] =
            ByteUtils.unsignedByte(byteTable[(1664008192.inv() and mask13) or (mask13.inv() and 0x632ec000)])

        return table
    }

    @JvmStatic
    fun xor(a: Int, b: Int): Int {
        // Bitwise xor: bits set in exactly one input survive; e.g. a = 12, b = 10 gives 4 or 2 =
        // 6. Many index and key expressions above write this same pattern inline.
        return (b.inv() and a) or (a.inv() and b)
    }

    /**
     * Delegates with the same arguments, so the non-null parent rule applies whenever attach is
     * true.
     */
    @JvmStatic
    fun inflateToolbarList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarListBinding2 =
        BindingFactory8.inflateToolbarListBinding2(inflater, parent, attach)

    /**
     * Hands text and key1 unchanged to BindingFactory2.unscrambleText and returns its result.
     */
    @JvmStatic
    fun valueOf(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
