/*
 * Groups view-binding helpers. Several inflaters compute a layout resource id at runtime, from a
 * key function's result or from literals combined with a mask. They inflate without attaching, add
 * the root to the container only when asked, and pass it to a binder that looks up its children.
 * The bind methods look up children one id at a time and stop at the first miss, throwing
 * NullPointerException with a runtime-built prefix plus the missing id's resource name. The rest
 * are a locked accessor for a shared holder, a position-keyed character decoder, byte widening and
 * one-line forwarders.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.garvario.mymobione.R
import app.ui.MersenneTwister as PadKey
import app.ui.SeedGenerator as SaltKey
import app.ui.RandomSource3 as XorKey

object ViewBinders2 {
    /**
     * Returns ViewBinders.dialogHelper while holding a lock on the ServiceHolder class. It never
     * assigns that field, so a caller arriving before the field is set gets
     * IllegalArgumentException instead of a new instance.
     */
    fun getInstance(): ServiceHolder {
        synchronized(ServiceHolder::class.java) {
            val service = ViewBinders.dialogHelper
            if (service == null) {
                // The exception message is decoded at runtime.
                val mixed = (0x46a2ca4c or 0x2568c0c3) and (1185073740.inv() or 627622083.inv())
                // The form (~a and x) or (~x and b), where a and b are the same value, is x xor a,
                // so shiftMask is mixed xor that literal.
                val shiftMask = (1674184285.inv() and mixed) or (mixed.inv() and 0x63ca065d)
                val offsetMask = 0x156ddd9a xor 0x156de610
                val saltKey = SaltKey.value()
                // shift and offset each xor a fresh SaltKey.value() into their mask and then keep
                // only the low 16 bits by converting to Short.
                val shift = ((shiftMask.inv() and saltKey) or (saltKey.inv() and shiftMask)).toShort()
                val saltKey1 = SaltKey.value()
                val offset = ((offsetMask.inv() and saltKey1) or (saltKey1.inv() and offsetMask)).toShort()
                // The output array is sized to the input length, and the loop writes one slot per
                // input character, so index ends equal to the number of slots filled.
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val cipher = CipherOperation.forIndex(code)
                    // Each character's masked value is lowered by shift plus its position and then
                    // raised by offset. For example, with shift 5, offset 2 and index 3, it
                    // subtracts 8 and adds 2, a net change of minus 6 before unmasking.
                    chars[index] = cipher.unmask(cipher.mask(code) - (shift + index) + offset)
                    index++
                }
                // String(IntArray, 0, index) treats each slot as a Unicode code point, so a slot
                // holding an invalid code point throws IllegalArgumentException while the message
                // is being built.
                throw IllegalArgumentException(String(chars, 0, index))
            }
            return service
        }
    }

    /**
     * Fits a click-handler signature: the event view is ignored and the dialog is always
     * dismissed.
     */
    fun dismissDialog(dialog: SortOptionsDialog, event: View?) {
        dialog.dismiss()
    }

    /**
     * This and the next three delegate to ViewBinders13 with no container and attach false, so the
     * returned root has no parent and the caller must add it.
     */
    fun inflateScrollBinding(inflater: LayoutInflater): ScrollBinding {
        return ViewBinders13.inflateScrollBinding(inflater, null, false)
    }

    fun inflateSingleRowBinding(inflater: LayoutInflater): SingleRowBinding {
        return ViewBinders13.inflateSingleRowBinding(inflater, null, false)
    }

    fun inflateRecyclerPairBinding(inflater: LayoutInflater): RecyclerPairBinding =
        ViewBinders13.inflateRecyclerPairBinding(inflater, null, false)

    fun inflateRecyclerBinding(inflater: LayoutInflater): RecyclerBinding4 =
        ViewBinders13.inflateRecyclerBinding(inflater, null, false)

    /**
     * Inflates with attach false, then adds the view by hand when attachToParent is true. In that
     * case container must be non-null, or the !! throws NullPointerException.
     */
    fun inflateIconPairBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): IconPairBinding {
        val view: View = inflater.inflate(
            0x64f1574 xor 0x79431750, container, false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindImageViews(view)
    }

    fun inflateTwoLabelBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): TwoLabelBinding {
        val baseKey = BaseKey.value()
        val layoutMask = 0x746f2c9e xor 0x41fa27ad
        // The id is baseKey xor layoutMask, written as (a or b) and (~a or ~b), so the layout
        // chosen depends on what BaseKey.value() returns.
        val view: View = inflater.inflate(
            (baseKey or layoutMask) and (baseKey.inv() or layoutMask.inv()),
            container,
            false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindTextViews(view)
    }

    fun inflateMainLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): MainLayoutBinding {
        val padKey = PadKey.value()
        val layoutMask = 0x4c253110 xor 0x4b17462c
        // (~m and k) or (~k and m) is k xor m, so this id depends on PadKey.value().
        val view: View = inflater.inflate(
            (layoutMask.inv() and padKey) or (padKey.inv() and layoutMask),
            container,
            false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindToolbar(view)
    }

    fun inflateCountBadgeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): CountBadgeBinding {
        // The two literals are combined as (a or b) and (~a or ~b), which is their xor; the
        // decimal operands in the second half repeat the hex ones.
        val view: View = inflater.inflate(
            (0x484e3875 or 0x3742390a) and (1213085813.inv() or 927086858.inv()),
            container,
            false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindRelativeTexts(view)
    }

    fun inflateWebContentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): WebContentBinding2 {
        // Same xor-of-two-literals form as the count badge layout id.
        val view: View = inflater.inflate(
            (0x59bf719f or 0x26b3710f) and (1505718687.inv() or 649294095.inv()),
            container,
            false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindWebView(view)
    }

    /**
     * Sets the height to the screen height times a float whose bit pattern is BaseKey.value() xor
     * the literal. The product is truncated toward zero: if the factor were 0.75, a 2001-pixel
     * screen would get 1500. It writes into the existing layoutParams, which must already be set,
     * and requestLayout is needed because changing them in place does not start a new layout pass.
     */
    fun setHeightToScreenFraction(layout: ConstraintLayout) {
        val displayMetrics = layout.context.resources.displayMetrics
        layout.layoutParams.height =
            (displayMetrics.heightPixels * Float.fromBits(BaseKey.value() xor 0x75c8e2bc)).toInt()
        layout.requestLayout()
    }

    /**
     * Looks up a FrameLayout, a TextView and a Toolbar in that order, reassigning viewId before
     * each lookup. On the first miss, control falls through with viewId still holding the failed
     * id, so the exception names that view. The root is cast to LinearLayout only after all three
     * children are found, so a wrong root type then throws ClassCastException.
     */
    fun bindFourTextViews(view: View): ToolbarBinding7 {
        var viewId: Int = 0x14658311 xor 0x6b6c82d0
        val viewScan: FrameLayout? = ViewBindings.findChildViewById(view, viewId) as FrameLayout?
        if (viewScan != null) {
            viewId = (1748403010.inv() and 0x173f80bb) or (390037691.inv() and 0x68368342)
            val loading: TextView? = ViewBindings.findChildViewById(view, viewId) as TextView?
            if (loading != null) {
                val offsetKey = OffsetKey.value()
                val toolbarMask = 0x5aa1257 xor 0x20c6c50d
                viewId = (offsetKey or toolbarMask) and (offsetKey.inv() or toolbarMask.inv())
                val tag: Toolbar? = ViewBindings.findChildViewById(view, viewId) as Toolbar?
                if (tag != null) {
                    return ToolbarBinding7((view as LinearLayout?)!!, viewScan, loading, tag)
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource,
        // and that exception would replace the NullPointerException below.
        val resourceName = view.resources.getResourceName(viewId)
        // The message prefix is decoded at runtime.
        val shiftKey = ShiftKey.value()
        val baseKey = BaseKey.value()
        val offsetMask = (1251545317.inv() and baseKey) or (baseKey.inv() and 0x4a9910e5)
        // The inner (~a and s) or (~s and b) has a and b equal as ints, so it is shiftKey xor that
        // constant. shift is then XorKey.value() xor that result, cut to 16 bits.
        val shift = (XorKey.value() xor
                (((-98860844).inv() and shiftKey) or (shiftKey.inv() and 0xfa1b80d4.toInt()))).toShort()
        val xorKey = XorKey.value()
        val offset = ((offsetMask.inv() and xorKey) or (xorKey.inv() and offsetMask)).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val cipher = CipherOperation.forIndex(code)
            // Unlike the loop in getInstance, the amount subtracted is (index times offset) xor
            // shift. For example, with offset 3, shift 1 and index 2, it is 6 xor 1, which is 7.
            chars[index] = cipher.unmask(cipher.mask(code) - ((index * offset) xor shift.toInt()))
            index++
        }
        throw NullPointerException(String(chars, 0, index) + resourceName)
    }

    fun inflateTabbedListBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): TabbedListBinding {
        // The two literals in layoutMask are paired in the (~a and b) or (~b and a) form, so
        // layoutMask is their xor; the layout id is then layoutMask xor the next literal.
        val layoutMask = (679627441.inv() and 0x6138d134) or (1631113524.inv() and 0x28824ab1)
        val view: View = inflater.inflate(
            (layoutMask or 0x36b69b2c) and (layoutMask.inv() or 917936940.inv()),
            container,
            false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindRecyclerTabs(view)
    }

    fun inflateSwipeListBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): SwipeListBinding {
        // The id is layoutMask xor the literal, and layoutMask is the xor of two constants.
        val layoutMask = 0x259450e0 xor 0x7ce69551
        val view: View = inflater.inflate(
            (layoutMask or 0x267ec508) and (layoutMask.inv() or 645842184.inv()),
            container,
            false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindSwipeRefresh(view)
    }

    fun inflateResultBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): ResultBinding {
        // The bracketed part is the xor of two literals in the same paired form, and the id is
        // that value xor the last literal.
        val view: View = inflater.inflate(
            ((243757029.inv() and 0x5c5c489) or (96846985.inv() and 0xe876fe5)) xor 0x744eaae7,
            container,
            false
        )
        if (attachToParent) container!!.addView(view)
        return ViewBindingHelpers.bindConstraintCards(view)
    }

    /**
     * Delegates like the earlier one-argument inflaters: no container and not attached.
     */
    fun inflateLoadingBinding(inflater: LayoutInflater): LoadingBinding4 =
        ViewBinders13.inflateLoadingBinding(inflater, null, false)

    /**
     * Casts the root to LinearLayout before any lookup, so a wrong root type fails with
     * ClassCastException rather than on the NullPointerException path. Seven children are then
     * found in a fixed order, each id derived from a key function or literals just before its
     * lookup. The root is passed twice to LinearLayoutBinding2.
     */
    fun bindSevenTextViews(view: View): LinearLayoutBinding2 {
        val nameLabel: TextView?
        val amountLabel: TextView?
        val dateLabel: TextView?
        val statusValue: TextView?
        val amountValue: TextView?
        val dateValue: TextView?
        val card: LinearLayout = view as LinearLayout
        val seedKey = SeedKey.value()
        val scanMask = (0x55810821 or 0x1eac092e) and (1434519585.inv() or 514591022.inv())
        var viewId: Int = (seedKey or scanMask) and (seedKey.inv() or scanMask.inv())
        val viewScan: View? = ViewBindings.findChildViewById(view, viewId)
        if (viewScan != null) {
            val shiftKey = ShiftKey.value()
            val nameMask = (0x53d198f3 or 0xd6c36a0b.toInt()) and (1406245107.inv() or (-691836405).inv())
            viewId = (shiftKey or nameMask) and (shiftKey.inv() or nameMask.inv())
            nameLabel = ViewBindings.findChildViewById(view, viewId) as TextView?
            if (nameLabel != null) {
                // Here the id is a plain xor of XorKey.value() with a literal.
                viewId = XorKey.value() xor 0x489d5c19
                amountLabel = ViewBindings.findChildViewById(view, viewId) as TextView?
                if (amountLabel != null) {
                    val seedKey1 = SeedKey.value()
                    viewId = (seedKey1 or 0x4b2d0002) and (seedKey1.inv() or 1261240322.inv())
                    dateLabel = ViewBindings.findChildViewById(view, viewId) as TextView?
                    if (dateLabel != null) {
                        viewId = ((1728634066.inv() and 0xac32cfb) or (180563195.inv() and 0x6708dcd2)) xor 0x12c2f5f2
                        statusValue = ViewBindings.findChildViewById(view, viewId) as TextView?
                        if (statusValue != null) {
                            val xorKey = XorKey.value()
                            val amountMask = (858597572.inv() and 0x7bb074d7) or (2075161815.inv() and 0x332d28c4)
                            viewId = (amountMask.inv() and xorKey) or (xorKey.inv() and amountMask)
                            amountValue = ViewBindings.findChildViewById(view, viewId) as TextView?
                            if (amountValue != null) {
                                val shiftKey1 = ShiftKey.value()
                                val dateMask = 0x6a20f8d2 xor 0xef320a26.toInt()
                                viewId = (shiftKey1 or dateMask) and (shiftKey1.inv() or dateMask.inv())
                                dateValue = ViewBindings.findChildViewById(view, viewId) as TextView?
                                if (dateValue != null) {
                                    return LinearLayoutBinding2(
                                        card, card, viewScan,
                                        nameLabel, amountLabel, dateLabel,
                                        statusValue, amountValue, dateValue
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId then holds the id of that missing
        // child.
        val resourceName = view.resources.getResourceName(viewId)
        // The message prefix is decoded at runtime.
        val shiftMask = 0x2f3785a3 xor 0x68ca254d xor 0x47fdc44b
        val offsetBase = 0x5d2cd29f xor 0x25b433be
        val offsetMask = (2023262579.inv() and offsetBase) or (offsetBase.inv() and 0x78988973)
        val seedKey2 = SeedKey.value()
        val shift = ((shiftMask.inv() and seedKey2) or (seedKey2.inv() and shiftMask)).toShort()
        val seedKey3 = SeedKey.value()
        val offset = ((seedKey3 or offsetMask) and (seedKey3.inv() or offsetMask.inv())).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val cipher = CipherOperation.forIndex(code)
            // Both shift plus position and offset are subtracted here, whereas getInstance adds
            // offset. For example, with shift 5, offset 2 and index 3, the masked value drops by
            // 10.
            chars[index] = cipher.unmask(cipher.mask(code) - (shift + index) - offset)
            index++
        }
        throw NullPointerException(String(chars, 0, index) + resourceName)
    }

    /**
     * Builds fresh options whose only setting is the error drawable; a null drawable is passed
     * through as given.
     */
    fun errorRequest(drawable: Drawable?): ImageRequestOptions =
        ImageRequestOptions().error(drawable)

    /**
     * Performs eight lookups in order. Two of the found children go straight to
     * ViewBinders12.bindSevenViews and ViewBinders16.bindToolbarLayout, so a failure inside those
     * nested binders surfaces from them before the later ids here are tried. The root is cast to a
     * nullable ConstraintLayout only when the result is built.
     */
    fun bindConstraintViews(view: View): ScrollPanelBinding {
        val controlMask = 0x7cd0de8c xor 0x5a1db7f9
        var viewId: Int = (controlMask or 0x59c46909) and (controlMask.inv() or 1506044169.inv())
        val control: View? = ViewBindings.findChildViewById(view, viewId)
        if (control != null) {
            val seedKey = SeedKey.value()
            val selectorMask = 0x5816d085 xor 0x133bd4cb
            viewId = (selectorMask.inv() and seedKey) or (seedKey.inv() and selectorMask)
            val selector: View? = ViewBindings.findChildViewById(view, viewId)
            if (selector != null) {
                val incomingRow: AvatarBinding2 = ViewBinders12.bindSevenViews(selector)
                viewId = ((344937609.inv() and 0x6cf4d2d7) or (1827984087.inv() and 0x148f5489)) xor 0x7728287
                val categoryLabel: CardRootLayout? =
                    ViewBindings.findChildViewById(view, viewId) as CardRootLayout?
                if (categoryLabel != null) {
                    viewId = ((521742069.inv() and 0x5a1ce469) or (1511842921.inv() and 0x1f1926f5)) xor 0x3a0cc782
                    val scroller: NestedScrollView? =
                        ViewBindings.findChildViewById(view, viewId) as NestedScrollView?
                    if (scroller != null) {
                        viewId = (0x14276b15 or 0x6b2e6e77) and (338127637.inv() or 1798205047.inv())
                        val pendingRow: View? = ViewBindings.findChildViewById(view, viewId)
                        if (pendingRow != null) {
                            val toolbarBinding: ToolbarRelativeBinding =
                                ViewBinders16.bindToolbarLayout(pendingRow)
                            val subtitleMask = (1904325158.inv() and 0x3dac6cfe) or (1034710270.inv() and 0x7181b226)
                            viewId = (subtitleMask or 0x3324db62) and (subtitleMask.inv() or 858053474.inv())
                            val subtitleLabel: TextView? =
                                ViewBindings.findChildViewById(view, viewId) as TextView?
                            if (subtitleLabel != null) {
                                viewId = SaltKey.value() xor 0xe4890854.toInt()
                                val rateLabel: TextView? =
                                    ViewBindings.findChildViewById(view, viewId) as TextView?
                                if (rateLabel != null) {
                                    viewId = ((1629635450.inv() and 0x10ff4c1a) or (285166618.inv() and 0x6122437a)) xor 0xed4087e
                                    val spreadRateLabel: TextView? =
                                        ViewBindings.findChildViewById(view, viewId) as TextView?
                                    if (spreadRateLabel != null) {
                                        return ScrollPanelBinding(
                                            view as ConstraintLayout?,
                                            control, incomingRow, categoryLabel,
                                            scroller,
                                            toolbarBinding, subtitleLabel, rateLabel, spreadRateLabel
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unlike the two bind methods above, the message prefix comes from StringKeyDecoder.decode
        // with a single 16-bit key, which is padKey xor prefixBase.
        val resourceName = view.resources.getResourceName(viewId)
        val prefixMask = 0x7a48fca xor 0x15d07ffe
        val prefixBase = (309645656.inv() and prefixMask) or (prefixMask.inv() and 0x1274d158)
        val padKey = PadKey.value()
        throw NullPointerException(
            StringKeyDecoder.decode(
                "",
                ((prefixBase.inv() and padKey) or (padKey.inv() and prefixBase)).toShort()
            ) + resourceName
        )
    }

    fun inflateSettingsScreenBinding(inflater: LayoutInflater): SettingsScreenBinding =
        ViewBinders13.inflateSettingsScreenBinding(inflater, null, false)

    /**
     * Reverses a per-position shift: each character's masked value is lowered by keyByte plus its
     * index. With keyByte 10, the first character drops by 10 and the fifth by 14. The Short key
     * widens to Int before the addition, so the sum does not wrap at 16 bits. This is the loop
     * from getInstance with one key and no offset.
     */
    @JvmStatic
    fun decodeString(encoded: String, keyByte: Short): String {
        val chars = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val encodedChar = cursor.nextChar()
            val cipher = CipherOperation.forIndex(encodedChar)
            chars[index] = cipher.unmask(cipher.mask(encodedChar) - (keyByte + index))
            index++
        }
        return String(chars, 0, index)
    }

    // Returns the byte as an unsigned value (0..255).
    fun widenByte(value: Byte): Int {
        // Masking after sign extension clears the upper bits: byte -1 widens to 0xFFFFFFFF and
        // becomes 255.
        return value.toInt() and 0xff
    }

    // The names BindingFactory2's inflaters and byte reader call these by.
    fun toUnsigned(value: Byte): Int = widenByte(value)

    /**
     * This and the next two are aliases for the bind methods above and fail in the same way.
     */
    fun bindToolbar(view: View): ToolbarBinding7 = bindFourTextViews(view)

    fun bindLinearLayout(view: View): LinearLayoutBinding2 = bindSevenTextViews(view)

    fun bindScrollPanel(view: View): ScrollPanelBinding = bindConstraintViews(view)

    /**
     * Derives two 16-bit keys and passes them with the text to ViewBindingFactory8.decodeText.
     * shift is OffsetKey.value() xor XorKey.value() xor shiftMask, and the second key is a fresh
     * OffsetKey.value() xor offsetMask.
     */
    fun getDecodedString(): String {
        val xorKey = XorKey.value()
        val shiftMask = ((-860594875).inv() and 0x4df9a38) or (81762872.inv() and 0xccb45d45.toInt())
        val offsetMask = ((-596444758).inv() and 0x238d74fb) or (596473083.inv() and 0xdc72f9aa.toInt())
        val shift = (OffsetKey.value() xor ((xorKey or shiftMask) and (xorKey.inv() or shiftMask.inv()))).toShort()
        val offsetKey = OffsetKey.value()
        return ViewBindingFactory8.decodeText(
            "",
            shift,
            ((offsetMask.inv() and offsetKey) or (offsetKey.inv() and offsetMask)).toShort()
        )
    }

    /**
     * A second entry point to decodeString with the same arguments.
     */
    @JvmStatic
    fun decode(text: String, key1: Short): String = ViewBinders2.decodeString(text, key1)

    /**
     * decodeText and decrypt both forward their arguments unchanged to
     * BindingFactory8.decryptString.
     */
    @JvmStatic
    fun decodeText(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    @JvmStatic
    fun decrypt(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    /**
     * Passes the view straight to ActionBarBinding's constructor; no ids are looked up here.
     */
    @JvmStatic
    fun bind(view: View): ActionBarBinding = ActionBarBinding(view)

    /**
     * Uses the same attach pattern as inflateIconPairBinding, but the layout is named through
     * R.layout rather than computed.
     */
    @JvmStatic
    fun inflateIcon(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): IconPairBinding {
        val root = inflater.inflate(R.layout.icon_pair, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelpers.bindImageViews(root)
    }

    /**
     * Uses the same attach pattern; the root goes directly into SingleViewBinding2 with no child
     * lookup here.
     */
    @JvmStatic
    fun inflatePlgBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SingleViewBinding2 {
        val root = inflater.inflate(R.layout.tab_plg, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return SingleViewBinding2(root)
    }
}
