/*
 * Turns inflated layouts into typed binding holders, handles a radio-group choice, and calls
 * static methods found by reflection using class and method names built from seeded decoders. The
 * inflate helpers either pass a null parent or inflate against the given parent with attach off
 * and then call addView themselves, and their results come from BindingInflaters or ViewBinders.
 * The bind helpers look up each child by id in a fixed order and stop at the first missing one.
 * The reflective helpers and the string decoders share the same per-character step:
 * CipherOperation.forIndex picks a codec, decrypt maps the character to a number, a key is
 * subtracted or added, and encrypt maps it back.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.ui.SeedGenerator as MaskSeed
import app.ui.NativeSeedHolder as MixSeed
import com.garvario.mymobione.R

object LayoutBindings4 {
    @JvmStatic
    fun inflateDialogBinding(inflater: LayoutInflater): TextPairBinding4 {
        // With a null parent and attach false, the root has no parent, and no parent supplies its
        // layout params; the caller must attach it later.
        return BindingInflaters.inflateTextPair(inflater, null, false)
    }

    @JvmStatic
    fun inflateSheetBinding(inflater: LayoutInflater): ImageBinding3 {
        return BindingInflaters.inflateImage(inflater, null, false)
    }

    @JvmStatic
    fun inflateItemBinding(inflater: LayoutInflater): ItemLinearBinding {
        return BindingInflaters.inflateItemLinear(inflater, null, false)
    }

    @JvmStatic
    fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LoadingBinding3 {
        // Inflating against parent with attachToRoot false lets the inflater build the root's
        // LayoutParams from parent without adding it; addView below does the add. When attach is
        // true, parent must be non-null, or the !! throws a NullPointerException.
        val view = inflater.inflate(R.layout.fragment_bridge_page, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        return ViewBinders.bindLoading(view)
    }

    @JvmStatic
    fun inflateGroupBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageBinding2 {
        val view = inflater.inflate(R.layout.activity_image_preview, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        return ViewBinders.bindImage(view)
    }

    @JvmStatic
    fun createSizedRequest(ratio: Float): ImageRequestOptions {
        // Each call builds a new ImageRequestOptions, and its only setting is the size multiplier
        // ratio.
        return ImageRequestOptions().sizeMultiplier(ratio)
    }

    @JvmStatic
    fun bindLinearLayout(root: View?): LinearRootBinding {
        // A null root throws a NullPointerException whose message comes from MessageDecoder, keyed
        // by two shorts mixed from the MaskSeed and MixSeed values.
        if (root == null) {
            val seed = MaskSeed.value()
            val second = MaskSeed.value() xor 0x647fc44e
            throw NullPointerException(
                MessageDecoder.decode(
                    "",
                    (MixSeed.value() xor (seed xor 0x647f8ea1)).toShort(),
                    (MixSeed.value() xor second).toShort()
                )
            )
        }
        // Throws ClassCastException when the root is not a LinearLayout.
        return LinearRootBinding(root as LinearLayout)
    }

    @JvmStatic
    fun inflateHeaderBinding(inflater: LayoutInflater): BannerItemBinding {
        return BindingInflaters.inflateBannerItem(inflater, null, false)
    }

    @JvmStatic
    fun inflatePanelBinding(inflater: LayoutInflater): ProfileBinding5 {
        return BindingInflaters.inflateProfile(inflater, null, false)
    }

    @JvmStatic
    fun inflateRowBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintBinding {
        val view = inflater.inflate(R.layout.dialog_recharge, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        return ViewBinders.bindConstraint(view)
    }

    @JvmStatic
    fun onOptionSelected(dialog: ChoiceDialog, group: RadioGroup, view: View?) {
        // Matches each option's parseQueryDate() against the checked button id; RadioGroup reports
        // -1 when nothing is checked. The first matching option wins.
        val selectedIndex = dialog.options.indexOfFirst { it.parseQueryDate() == group.checkedRadioButtonId }
        // With no match, the listener is not called and the dialog stays open.
        if (selectedIndex == -1) return
        // The listener gets the title and the date before the dialog is dismissed. A null
        // queryDate throws here, so the dialog is never dismissed in that case.
        dialog.listener.onResult(dialog.options[selectedIndex].billTitle, dialog.options[selectedIndex].queryDate!!)
        dialog.dismiss()
    }

    @JvmStatic
    fun bindTwoTextViews(root: View): TwoLineBinding {
        // findChildViewById searches the root's descendants. A missing id throws a
        // NullPointerException carrying the full resource name, in "package:id/entry" form, so the
        // failing view can be identified.
        val line1 = ViewBindings.findChildViewById<TextView>(root, R.id.tv_line_1)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_line_1))
        val line2 = ViewBindings.findChildViewById<TextView>(root, R.id.tv_line_2)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_line_2))
        return TwoLineBinding(root as ConstraintLayout, line1, line2)
    }

    @JvmStatic
    fun bindImageAndText(root: View): ImageCaptionBinding {
        val image = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_log_type)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.iv_log_type))
        val label = ViewBindings.findChildViewById<TextView>(root, R.id.tv_log_type)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_log_type))
        return ImageCaptionBinding(root as RelativeLayout, image, label)
    }

    @JvmStatic
    fun bindImageText(root: View): ImageTextBinding4 {
        val image = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_picture)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.iv_picture))
        val text = ViewBindings.findChildViewById<TextView>(root, R.id.tv_picture)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_picture))
        return ImageTextBinding4(root as LinearLayout, image, text)
    }

    @JvmStatic
    fun bindWebScroll(root: View): WebPageBinding {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing-child error. The same layout is passed twice, as
        // root and as the second field.
        val layout = root as LinearLayout
        val scroll = ViewBindings.findChildViewById<ScrollView>(root, R.id.sv_web_scroll)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.sv_web_scroll))
        val web = ViewBindings.findChildViewById<WebView>(root, R.id.wv_content)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.wv_content))
        return WebPageBinding(layout, layout, scroll, web)
    }

    @JvmStatic
    fun bindRecycler(root: View): RecyclerFrameBinding {
        val progress = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_load_progress)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.ll_load_progress))
        val recycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_list)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.rv_list))
        val empty = ViewBindings.findChildViewById<StatusView>(root, R.id.ll_show_empty)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.ll_show_empty))
        return RecyclerFrameBinding(root as FrameLayout, progress, recycler, empty)
    }

    @JvmStatic
    fun bindButtonsGroup(root: View): ActionButtonBinding {
        val ok = ViewBindings.findChildViewById<Button>(root, R.id.btn_ok)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.btn_ok))
        val buttons = ViewBindings.findChildViewById<CardHeaderBinding>(root, R.id.ll_buttons)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.ll_buttons))
        // The found view is handed to a nested binder for an included layout. The
        // NullPointerException fires if either the lookup or that binder yields null, while
        // exceptions thrown inside the binder propagate.
        val datePicker = ViewBindings.findChildViewById<View>(root, R.id.ll_date_picker)?.let {
            DateFilterLayoutBinding.bindMultiFrameLayout(it)
        } ?: throw NullPointerException(root.resources.getResourceName(R.id.ll_date_picker))
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.rl_title_bar)?.let {
            HeaderToolbarBinding.bindToolbarLayout(it)
        } ?: throw NullPointerException(root.resources.getResourceName(R.id.rl_title_bar))
        val title = ViewBindings.findChildViewById<TextView>(root, R.id.tv_dialog_title)
            ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_dialog_title))
        return ActionButtonBinding(root as RelativeLayout, ok, buttons, datePicker, toolbar, title)
    }

    @JvmStatic
    fun bindProgressBinding(root: View): ActionBinding {
        // The lookups run in order, and the first missing id stops the method, so later ids are
        // not checked.
        val confirm = ViewBindings.findChildViewById<Button>(root, R.id.btn_left) ?: throw NullPointerException(root.resources.getResourceName(R.id.btn_left))
        val message = ViewBindings.findChildViewById<TextInputView>(root, R.id.tiv_verify_code) ?: throw NullPointerException(root.resources.getResourceName(R.id.tiv_verify_code))
        val title = ViewBindings.findChildViewById<TextInputView>(root, R.id.tv_title) ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_title))
        val close = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close) ?: throw NullPointerException(root.resources.getResourceName(R.id.iv_close))
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pb_redeem) ?: throw NullPointerException(root.resources.getResourceName(R.id.pb_redeem))
        val sureBtn = ViewBindings.findChildViewById<View>(root, R.id.btn_sure) ?: throw NullPointerException(root.resources.getResourceName(R.id.btn_sure))
        return ActionBinding(root as RelativeLayout, confirm, message, title, close, progress, sureBtn)
    }

    @JvmStatic
    fun inflateContentBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ContentBinding3 {
        val view = inflater.inflate(R.layout.include_recycler, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        return ViewBinders.bindContent(view)
    }

    @JvmStatic
    fun bindDetailBinding(root: View): DetailScreenBinding {
        val title = ViewBindings.findChildViewById<View>(root, R.id.tb_title_bar) ?: throw NullPointerException(root.resources.getResourceName(R.id.tb_title_bar))
        val list = ViewBindings.findChildViewById<View>(root, R.id.tablet_list) ?: throw NullPointerException(root.resources.getResourceName(R.id.tablet_list))
        // Each nested binding is built as soon as its view is found, so a failure inside a nested
        // binder stops the remaining lookups.
        val listBinding = ViewBindingFactory.bindShimmerLayout(list)
        val menuView = ViewBindings.findChildViewById<View>(root, R.id.add_menu) ?: throw NullPointerException(root.resources.getResourceName(R.id.add_menu))
        val menuBinding = DropdownMenuBinding.bindButtons(menuView)
        val cartLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.tablet_cart) ?: throw NullPointerException(root.resources.getResourceName(R.id.tablet_cart))
        val cartContent = ViewBindings.findChildViewById<InterceptableScrollView>(root, R.id.tablet_cart_content) ?: throw NullPointerException(root.resources.getResourceName(R.id.tablet_cart_content))
        val cartList = ViewBindings.findChildViewById<View>(root, R.id.ll_cart_list) ?: throw NullPointerException(root.resources.getResourceName(R.id.ll_cart_list))
        val cartListBinding = ViewBinders6.bindDetail(cartList)
        val cartFab = ViewBindings.findChildViewById<CardRootLayout>(root, R.id.fab_cart) ?: throw NullPointerException(root.resources.getResourceName(R.id.fab_cart))
        val cartReason = ViewBindings.findChildViewById<View>(root, R.id.tv_cart_dismiss) ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_cart_dismiss))
        val cartReasonBinding = ViewBinders6.bindRelative(cartReason)
        val reasonText = ViewBindings.findChildViewById<TextView>(root, R.id.tv_dismiss_reason) ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_dismiss_reason))
        val reasonTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_dismiss_reason_title) ?: throw NullPointerException(root.resources.getResourceName(R.id.tv_dismiss_reason_title))
        val webView = ViewBindings.findChildViewById<WebView>(root, R.id.pwv_policy) ?: throw NullPointerException(root.resources.getResourceName(R.id.pwv_policy))
        return DetailScreenBinding(root as ConstraintLayout, title, listBinding, menuBinding, cartLayout, cartContent, cartListBinding, cartFab, cartReasonBinding, reasonText, reasonTitle, webView)
    }

    @JvmStatic
    fun inflateListBinding(inflater: LayoutInflater): ProductCardBinding {
        return BindingInflaters.inflateProductCard(inflater, null, false)
    }

    // Derives an int argument from the low byte of extra1, passes it to a static method
    // looked up by reflection and mixes the result into tag.
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeHiddenInt(tag: Int, extra1: Long): Int {
        // Only the low 8 bits of extra1 count. For example, extra1 = 0x1234 contributes 0x34 (52),
        // which is then xored with the seed-derived constant.
        val mixed = (ShiftSeed.value() xor 0x5a6d2e4d) xor (extra1 and 0xFF).toInt()
        val radixKey = (BiasSeed.value() xor 0x2141).toShort()
        // Builds a digit string from the encoded literal. Each character is shifted down by twice
        // radixKey plus its position before being re-encoded.
        val radixChars = IntArray("".length)
        val radixCursor = StringCursor("")
        var radixLength = 0
        while (radixCursor.hasNext()) {
            val c = radixCursor.nextChar()
            val codec = CipherOperation.forIndex(c)
            radixChars[radixLength] = codec.encrypt(codec.decrypt(c) - (radixKey + radixKey + radixLength))
            radixLength++
        }
        // The hex value is reduced to its low 4 bits plus one, so radix lies in 1..16. For
        // example, 0x2B gives 11 & 15 = 11, and the radix becomes 12.
        val radix = (Integer.parseInt(String(radixChars, 0, radixLength), 16) and 15) + 1
        val shiftKey = (TweakSeed.value() xor 0x5589).toShort()
        // The second string uses three times shiftKey plus the position, added rather than
        // subtracted.
        val shiftChars = IntArray("".length)
        val shiftCursor = StringCursor("")
        var shiftLength = 0
        while (shiftCursor.hasNext()) {
            val c = shiftCursor.nextChar()
            val codec = CipherOperation.forIndex(c)
            shiftChars[shiftLength] = codec.encrypt(shiftKey + shiftKey + shiftKey + shiftLength + codec.decrypt(c))
            shiftLength++
        }
        // shr 18 is an arithmetic shift, so a negative parse stays negative. For example, 16777216
        // shr 18 = 64.
        val shift = Integer.parseInt(String(shiftChars, 0, shiftLength), radix) shr 18
        // Int arithmetic wraps silently on overflow, and the wrapped value is what gets passed on.
        var result = mixed * mixed + mixed
        result += shift * mixed * (mixed shl 2)
        val classKey = MixSeed.value() xor 0x34c3644c
        // A wrong decoded name raises ClassNotFoundException, which the method declares.
        val factory = Class.forName(ClassNameDecoder.decode("", (PadSeed.value() xor classKey).toShort()))
        // Kotlin's shl uses only the low 5 bits of shift, so shift 64 shifts by 0 and shift 33
        // shifts by 1.
        val argValue = result + (mixed shl 2) * (mixed shl shift)
        val nameSeed = OffsetSeed.value()
        // The lookup asks for a declared method taking exactly one primitive int parameter, so a
        // method taking Integer would not match.
        val method: Method = factory.getDeclaredMethod(
            MethodNameDecoder.decode("", (PadSeed.value() xor (nameSeed xor 0x87c1fb4a.toInt())).toShort()),
            Int::class.java
        )
        val value = try {
            // Setting isAccessible allows a private method to be called. The null receiver works
            // only for a static method; an instance method would make invoke throw.
            method.isAccessible = true
            method.invoke(null, argValue)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper. A
            // null cause makes the !! throw a NullPointerException instead.
            throw e.cause!!
        }
        // Throws ClassCastException unless the invoked method returns an Int, whose bits are then
        // xored into tag.
        return tag xor (value as Int)
    }

    // Returns true when the class cannot be loaded or its method cannot be called.
    @JvmStatic
    fun isClassAvailable(): Boolean {
        var available = true
        val className = TypeNameDecoder.decode(
            "",
            (ShiftSeed.value() xor 0xffffb9b2.toInt()).toShort(),
            (ShiftSeed.value() xor 0xffffbf34.toInt()).toShort()
        )
        val target: Class<*>
        try {
            // Catching Exception covers ClassNotFoundException. Errors such as
            // ExceptionInInitializerError are not Exceptions, so they still propagate.
            target = Class.forName(className)
        } catch (e: Exception) {
            return available
        }
        val methodName = MemberNameDecoder.decode(
            "",
            (TweakSeed.value() xor 0x22c).toShort(),
            (TweakSeed.value() xor 0x33a).toShort()
        )
        try {
            // available changes only after a successful call and cast. A thrown
            // InvocationTargetException, a missing method, or a null return failing the cast is
            // caught, leaving true.
            available = target.getDeclaredMethod(methodName).invoke(null) as Boolean
        } catch (e: Exception) {
            // keeps the default of true
        }
        return available
    }

    @JvmStatic
    @Throws(Throwable::class)
    fun invokeStaticBoolean(): Boolean {
        val offset = (MaskSeed.value() xor 0x27d).toShort()
        val shift = (MaskSeed.value() xor 0x12af).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val codec = CipherOperation.forIndex(c)
            // Each decoded value is offset plus position plus the decrypted value, minus shift.
            chars[length] = codec.encrypt(offset + length + codec.decrypt(c) - shift)
            length++
        }
        val target = Class.forName(String(chars, 0, length))
        // saltKey reaches the method-name decoder only through the xor with the ShiftSeed value.
        val saltKey = SaltSeed.value() xor 0xcbdb9559.toInt()
        val method: Method = target.getDeclaredMethod(
            AccessorNameDecoder.decode(
                "",
                (ShiftSeed.value() xor saltKey).toShort(),
                (ShiftSeed.value() xor 0xffffe19a.toInt()).toShort()
            )
        )
        val value = try {
            method.isAccessible = true
            // No arguments are passed, so the lookup above must resolve a no-parameter static
            // method.
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null or non-Boolean return throws here instead of being treated as false.
        return value as Boolean
    }

    @JvmStatic
    fun decodeString(encoded: String, key0: Short, key1: Short): String {
        // The buffer is sized to the input, and the output length is the number of characters the
        // cursor yields.
        val chars = IntArray(encoded.length)
        var index = 0
        val iterator = StringCursor(encoded)
        while (iterator.hasNext()) {
            val originalChar = iterator.nextChar()
            val codec = CipherOperation.forIndex(originalChar)
            // The lookup table is cycled by position, so position n reuses entry n mod size. An
            // empty table would make % throw ArithmeticException.
            val keyIndex = index % ShortLookup.values.size
            // The shorts widen to Int with sign extension before the arithmetic. For example, key0
            // = 10, key1 = 3, position 2 and table entry 5 give (10 + 6) xor 5 = 21.
            val key = (key0.toInt() + index * key1.toInt()) xor ShortLookup.values[keyIndex].toInt()
            chars[index] = codec.encrypt(codec.decrypt(originalChar) - key)
            index++
        }
        return String(chars, 0, index)
    }

    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = LayoutBindings4.decodeString(text, key1, key2)

    @JvmStatic
    fun valueOf(text: String, key1: Short, key2: Short): String = LayoutBindings4.decodeString(text, key1, key2)

    @JvmStatic
    fun bindItem(view: View): ItemBinding = ItemBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.item_icon),
        ViewCompat.requireViewById<TextView>(view, R.id.item_text),
    )
}
