/*
 * Turns layout resources into typed binding holders and builds text for error messages and
 * reflective calls. The inflate methods that take a root inflate without attaching and then add
 * the view to the root themselves, so the root still supplies layout params. Most bind methods
 * look up child views one at a time and keep the id of the current lookup in `i`, so a failure
 * names the first view not found. Text is rebuilt one code point at a time through GlyphCodec,
 * with keys made by XORing the `value()` of the aliased sources with constants. The object keeps
 * no fields, so there is no call order to follow.
 */
package app.ui

import com.garvario.mymobione.R
import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource3 as BaseKey
import app.ui.RandomSource as MaskKey
import app.ui.SeedGenerator as MixKey
import app.ui.RandomSource2 as SaltKey
import app.ui.SplitMixRandom as SeedKey
import app.ui.RandomSource4 as ShiftKey

object ViewBindingFactory7 {

    /**
     * Forwards the result to the helper's callback; if the callback is null, the result is dropped
     * without error.
     */
    @JvmStatic
    fun deliverResult(helper: ActivityResultHelper, result: ActivityResult) {
        helper.callback?.onActivityResult(result)
    }

    /**
     * Passing `root` to inflate with attach false gives the view its parent's layout params
     * without adding it. If `attach` is true, `root!!` throws when root is null.
     */
    @JvmStatic
    fun inflateBanner(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): ActionButtonBinding {
        val v = inflater.inflate(0x7f0c01d2, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindButtonsGroup(v)
    }

    /**
     * Delegates with no parent and attach false, so the view gets no parent layout params and is
     * not added anywhere.
     */
    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater) = ViewBindingFactory8.inflateAndBindHeader(inflater, null, false)

    @JvmStatic
    fun inflateFooter(inflater: LayoutInflater) = ViewBindingFactory8.inflateAndBindFooter(inflater, null, false)

    @JvmStatic
    fun inflateToolbarRow(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): ImageTextBinding4 {
        val v = inflater.inflate(0x7f0c01da, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindImageText(v)
    }

    @JvmStatic
    fun inflateSlot(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): ActionBinding {
        val v = inflater.inflate(0x7f0c013c, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindProgressBinding(v)
    }

    /**
     * The layout id is not a literal here. It is computed at run time by XORing ShiftKey.value()
     * with a constant, and the result goes straight to inflate.
     */
    @JvmStatic
    fun inflateGrid(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): DetailScreenBinding {
        val inflated = ShiftKey.value() xor 0x2569d3c6
        val v = inflater.inflate(inflated, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindDetailBinding(v)
    }

    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater) = ViewBindingFactory8.inflateAndBindDialog(inflater, null, false)

    @JvmStatic
    fun inflateList(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): RecyclerFrameBinding {
        // The id comes from BaseKey.value() XORed with a constant. Inflate and attach then follow
        // the same pattern as the literal-id methods.
        val v = inflater.inflate(BaseKey.value() xor 0x48985802, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindRecycler(v)
    }

    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): ImageCaptionBinding {
        // The id is computed from OffsetKey.value(). The binding is made by LayoutBindings4 rather
        // than by this object.
        val inflated = OffsetKey.value() xor 0x073277b5
        val v = inflater.inflate(inflated, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindImageAndText(v)
    }

    /**
     * The root must be a LinearLayout; otherwise the cast throws ClassCastException, but only
     * after both children are found.
     */
    @JvmStatic
    fun bindProgressList(view: View): ProgressBinding {
        var i = 0x7f090441
        val progbar = ViewBindings.findChildViewById<ProgressBar>(view, i)
        if (progbar != null) {
            // Reassigning `i` before each lookup is what lets the failure path report the right
            // view. If the ProgressBar is missing, `i` still holds its id; if only the
            // RecyclerView is missing, it holds that one.
            i = 0x7f090480
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, i)
            if (recycler != null) {
                return ProgressBinding(view as LinearLayout, progbar, recycler)
            }
        }
        // Reached only when a lookup returned null. The message is the decoded prefix followed by
        // the resource name of the id left in `i`.
        val resourceName = view.resources.getResourceName(i)
        // toShort keeps only the low 16 bits of the XOR result, which is the key width the decoder
        // takes.
        val key = (MixKey.value() xor 0x289b).toShort()
        throw NullPointerException(ViewBindingFactory8.decodeMessage("", key) + resourceName)
    }

    @JvmStatic
    fun bindImageText(view: View): ImageTextBinding8 {
        var i = 0x7f09023a
        val imgview = ViewBindings.findChildViewById<ImageView>(view, i)
        if (imgview != null) {
            i = 0x7f0905a0
            val txtview = ViewBindings.findChildViewById<TextView>(view, i)
            if (txtview != null) {
                return ImageTextBinding8(view as ConstraintLayout, imgview, txtview)
            }
        }
        val resourceName = view.resources.getResourceName(i)
        // The key is built in two XOR steps, from SeedKey and then SaltKey, while the step comes
        // from SaltKey alone. Both are cut to 16 bits before decodeText uses them.
        val seed = SeedKey.value() xor 0x4a997fa4
        val key = (SaltKey.value() xor seed).toShort()
        val step = (SaltKey.value() xor 0x44d1).toShort()
        throw NullPointerException(decodeText("", key, step) + resourceName)
    }

    @JvmStatic
    fun bindShapeImage(root: View): AvatarBinding {
        // The second id comes from FlipKey.value(). If that lookup fails, `i` holds the computed
        // id, and getResourceName receives it.
        var i = 0x7f09022a
        val v = ViewBindings.findChildViewById<ShapeableImageView>(root, i)
        if (v != null) {
            i = FlipKey.value() xor 0xb435e8d7.toInt()
            val v2 = ViewBindings.findChildViewById<ImageView>(root, i)
            if (v2 != null) {
                return AvatarBinding(root as ConstraintLayout, v, v2)
            }
        }
        val resourceName = root.resources.getResourceName(i)
        val mask = MaskKey.value()
        // The key folds three values together: BaseKey.value() XOR (MaskKey.value() XOR constant),
        // truncated to a Short.
        val key = (BaseKey.value() xor (mask xor 0xfa1be216.toInt())).toShort()
        throw NullPointerException(MessageDecoder.decode("", key) + resourceName)
    }

    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): TwoLineBinding {
        val inflated = BaseKey.value() xor 0x489859fd
        val v = inflater.inflate(inflated, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindTwoTextViews(v)
    }

    @JvmStatic
    fun inflateDetail(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): WebPageBinding {
        // SeedKey.value() XORed with a constant gives the layout id. LayoutBindings4.bindWebScroll
        // then binds the inflated view.
        val v = inflater.inflate(SeedKey.value() xor 0x35950998, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindWebScroll(v)
    }

    @JvmStatic
    fun bindToolbarLayout(view: View): ToolbarLayoutBinding {
        var i = 0x7f090049
        val frag = ViewBindings.findChildViewById<FrameLayout>(view, i)
        if (frag != null) {
            // The cast happens only after the FrameLayout is found. The same LinearLayout is
            // passed to the binding twice, once as its root and once as a separate field.
            val root = view as LinearLayout
            i = 0x7f09004b
            val actBar = ViewBindings.findChildViewById<Toolbar>(view, i)
            if (actBar != null) {
                // The last id is computed from SeedKey.value(). If that lookup fails, the message
                // names whatever id this expression yields.
                i = SeedKey.value() xor 0x35900ba7
                val title = ViewBindings.findChildViewById<ImageView>(view, i)
                if (title != null) {
                    return ToolbarLayoutBinding(root, frag, root, actBar, title)
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        val start = (BaseKey.value() xor 0x663f).toShort()
        val step = (BaseKey.value() xor 0x6c5a).toShort()
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // so only the first `n` slots are read when building the String.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            // The shift grows by one per code point. With start 10 and step 4, code point 0 is
            // shifted by 6 and code point 1 by 7.
            codes[n] = codec.charOf(start + n + codec.codeOf(cp) - step)
            n++
        }
        throw NullPointerException(String(codes, 0, n) + resourceName)
    }

    @JvmStatic
    fun inflateMenu(inflater: LayoutInflater) = ViewBindingFactory8.inflateAndBindMenu(inflater, null, false)

    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): ItemBinding {
        val v = inflater.inflate(0x7f0c0060, root, false)
        if (attach) root!!.addView(v)
        return LayoutBindings4.bindItem(v)
    }

    /**
     * Eight lookups are nested in this order, and each reassigns `i` first, so the exception names
     * the first missing child. Three of the ids are computed from FlipKey, MaskKey and BaseKey
     * rather than written as literals.
     */
    @JvmStatic
    fun bindButtonsGroup(view: View): ButtonPanelBinding {
        var i = FlipKey.value() xor 0xb435ea2a.toInt()
        val button = ViewBindings.findChildViewById<Button>(view, i)
        if (button != null) {
            i = 0x7f0901f8
            val guideline = ViewBindings.findChildViewById<Guideline>(view, i)
            if (guideline != null) {
                i = 0x7f090257
                val image = ViewBindings.findChildViewById<ImageView>(view, i)
                if (image != null) {
                    i = MaskKey.value() xor 0x8512f47e.toInt()
                    val row = ViewBindings.findChildViewById<LinearLayout>(view, i)
                    if (row != null) {
                        i = 0x7f090605
                        val text1 = ViewBindings.findChildViewById<TextView>(view, i)
                        if (text1 != null) {
                            i = 0x7f090606
                            val text2 = ViewBindings.findChildViewById<TextView>(view, i)
                            if (text2 != null) {
                                i = BaseKey.value() xor 0x489d5fde
                                val text3 = ViewBindings.findChildViewById<TextView>(view, i)
                                if (text3 != null) {
                                    i = 0x7f090683
                                    val text4 = ViewBindings.findChildViewById<TextView>(view, i)
                                    if (text4 != null) {
                                        // The ConstraintLayout cast is checked only after every
                                        // child is found, so a wrong root type surfaces as
                                        // ClassCastException rather than the missing-view message.
                                        val root = view as ConstraintLayout
                                        return ButtonPanelBinding(root, button, guideline, image, row, text1, text2, text3, text4)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        val key = (ShiftKey.value() xor 0xffff9757.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            // Every code point is shifted by twice the key plus its index. For example, a key of 3
            // gives shifts 6, 7, 8 for indices 0 to 2.
            codes[n] = codec.charOf(2 * key + n + codec.codeOf(cp))
            n++
        }
        throw NullPointerException(String(codes, 0, n) + resourceName)
    }

    /**
     * Nine child lookups, four of them using computed ids. The root must be a CardRootLayout for
     * the final cast to succeed.
     */
    @JvmStatic
    fun bindGrid(view: View): CardItemBinding8 {
        var i = MaskKey.value() xor 0x8512f52a.toInt()
        val img = ViewBindings.findChildViewById<ShapeableImageView>(view, i)
        if (img != null) {
            i = 0x7f090342
            val imgback = ViewBindings.findChildViewById<RelativeLayout>(view, i)
            if (imgback != null) {
                i = MixKey.value() xor 0xe4890b9f.toInt()
                val ccode = ViewBindings.findChildViewById<TextView>(view, i)
                if (ccode != null) {
                    i = ShiftKey.value() xor 0x256cd7cd
                    val city = ViewBindings.findChildViewById<TextView>(view, i)
                    if (city != null) {
                        i = 0x7f0905f8
                        val altcode = ViewBindings.findChildViewById<TextView>(view, i)
                        if (altcode != null) {
                            i = 0x7f0906ba
                            val country = ViewBindings.findChildViewById<TextView>(view, i)
                            if (country != null) {
                                i = 0x7f0906dd
                                val cityb = ViewBindings.findChildViewById<TextView>(view, i)
                                if (cityb != null) {
                                    i = MixKey.value() xor 0xe48908b2.toInt()
                                    val cityx = ViewBindings.findChildViewById<TextView>(view, i)
                                    if (cityx != null) {
                                        i = SeedKey.value() xor 0x35900e2a
                                        val cityy = ViewBindings.findChildViewById<TextView>(view, i)
                                        if (cityy != null) {
                                            val root = view as CardRootLayout
                                            return CardItemBinding8(root, img, imgback, ccode, city, altcode, country, cityb, cityx, cityy)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        val start = (ShiftKey.value() xor 0xffff8580.toInt()).toShort()
        val step = (ShiftKey.value() xor 0xffffb38d.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            // The shift is subtracted here, not added: index 0 moves down by start + step, and
            // each later index moves down by one more.
            codes[n] = codec.charOf(codec.codeOf(cp) - (start + n) - step)
            n++
        }
        throw NullPointerException(String(codes, 0, n) + resourceName)
    }

    /**
     * Builds a fresh ImageRequestOptions and returns whatever its timeout call returns for the
     * given value.
     */
    @JvmStatic
    fun createRequest(time: Int) = ImageRequestOptions().timeout(time)

    /**
     * Decodes by adding a per-position offset to each code point's code: `(n * step) xor key`.
     * With key 5 and step 3, positions 0, 1, 2 get offsets 5, 6 and 3. The Short arguments widen
     * to Int before the arithmetic.
     */
    @JvmStatic
    fun decodeText(text: String, key: Short, step: Short): String {
        val codes = IntArray(text.length)
        val reader = CodePointReader(text)
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            codes[n] = codec.charOf(codec.codeOf(cp) + ((n * step) xor key.toInt()))
            n++
        }
        return String(codes, 0, n)
    }

    /**
     * Resolves a class and a no-argument method by decoded names, then calls it with a null
     * receiver, so the method must be static. The result must be a Boolean, or the final cast
     * fails.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun checkFlag(): Boolean {
        val offset = OffsetKey.value() xor 0x783e14ef
        val mask = BaseKey.value() xor 0x379458dd
        val start = (SeedKey.value() xor offset).toShort()
        val step = (SeedKey.value() xor mask).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var n = 0
        while (classReader.hasNext()) {
            val cp = classReader.next()
            val codec = GlyphCodec.of(cp)
            classCodes[n] = codec.charOf(start + n + codec.codeOf(cp) + step)
            n++
        }
        // Class.forName throws ClassNotFoundException if the decoded name matches no class. That
        // exception propagates, since the method declares Throwable.
        val clz = Class.forName(String(classCodes, 0, n))
        val argsType = arrayOf<Class<*>>()
        val argsValue = arrayOf<Any>()

        val saltMask = SaltKey.value() xor 0xcbdbbf6a.toInt()
        val shift = (MaskKey.value() xor 0xffff93eb.toInt()).toShort()
        val key = (MaskKey.value() xor saltMask).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var m = 0
        while (nameReader.hasNext()) {
            val cp = nameReader.next()
            val codec = GlyphCodec.of(cp)
            // Each code point moves by `key - (shift + m)`, so the net shift drops by one per
            // position.
            nameCodes[m] = codec.charOf(codec.codeOf(cp) - (shift + m) + key)
            m++
        }
        // getDeclaredMethod finds only methods declared on that class itself, including private
        // ones, which is why isAccessible is set before invoking.
        val method2 = clz.getDeclaredMethod(String(nameCodes, 0, m), *argsType)

        val retVal: Any?

        try {
            method2.isAccessible = true
            retVal = method2.invoke(null, *argsValue)
        } catch (ex: InvocationTargetException) {
            // Unwrapping rethrows the exception thrown inside the invoked method instead of the
            // reflection wrapper. The `!!` assumes the wrapper always carries a cause.
            throw ex.cause!!
        }
        return retVal as Boolean
    }

    /**
     * Mixes `value` and `flags` through two static methods called by reflection. The first
     * receives a number built from two decoded hex strings and the low byte of flags. Its result
     * is XORed with a shifted form of `value` and with a widened decoded number, and that goes to
     * the second method. Its Int result is returned.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun reflectInt(value: Int, flags: Long): Int {
        // Int arithmetic wraps on overflow. For example, a value equal to the XOR constant gives 0
        // shl 7, then 0x41.
        val shifted = ((value xor 0x01e6af4a) shl 7) xor 0x41
        // Only the low 8 bits of flags are used here. For flags 0x1234 this gives 0x34, and the
        // later mask gives a shift of 4.
        val low = (flags and 0xffL).toInt()

        val seed = BaseKey.value() xor 0x37946ee2
        val key = (BaseKey.value() xor seed).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var n = 0
        while (firstReader.hasNext()) {
            val cp = firstReader.next()
            val codec = GlyphCodec.of(cp)
            firstCodes[n] = codec.charOf(codec.codeOf(cp) - (key + n))
            n++
        }
        val radix = 16
        // The decoded text must be valid base-16, or toInt throws NumberFormatException.
        val base = String(firstCodes, 0, n).toInt(radix) xor low

        val start = (BaseKey.value() xor 0x4d0e).toShort()
        val step = (BaseKey.value() xor 0x4b8f).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var m = 0
        while (secondReader.hasNext()) {
            val cp = secondReader.next()
            val codec = GlyphCodec.of(cp)
            val shifts = KeyTable.SHIFTS
            // The table index cycles with `m % size`, so the table shifts repeat once the text is
            // longer than the table.
            val tableShift = shifts[m % shifts.size]
            val mix = m * step + start
            secondCodes[m] = codec.charOf(codec.codeOf(cp) - (tableShift.toInt() xor mix))
            m++
        }
        val exponent = String(secondCodes, 0, m).toInt(radix)
        // (base shl k) + base equals base * (2^k + 1), and (base shl 2) + base equals 5 * base.
        // With base 3 and k 1 this is 9 * 15 = 135. JVM Int shifts use only the low 5 bits of the
        // count.
        val product = ((base shl (exponent - 0x28a)) + base) * ((base shl 2) + base)

        val classMask = MaskKey.value() xor 0xfa1b8a23.toInt()
        val clz = Class.forName(ClassNameDecoder.decode("", (OffsetKey.value() xor classMask).toShort()))
        val argsType = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        // The Int is boxed for invoke, and the parameter type list asks for primitive int, so the
        // target method must take exactly one `int`.
        val argsValue = arrayOf<Any>(base + product)
        val saltMask = SaltKey.value() xor 0xcbdbada5.toInt()
        val method = clz.getDeclaredMethod(MethodNameDecoder.decode("", (ShiftKey.value() xor saltMask).toShort()), *argsType)
        val retVal: Any?
        try {
            method.isAccessible = true
            retVal = method.invoke(null, *argsValue)
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        }
        // The cast requires the first method to return an Int. Its value is then mixed with the
        // bits derived from the `value` argument.
        val mixed = (retVal as Int) xor shifted

        // Masking with 0xf keeps the shift between 0 and 15, whatever larger bits flags carries.
        val shiftBy = (flags and 0xfL).toInt().toByte()
        val numberKey = SeedKey.value() xor 0x2230
        // The decoded hex number is raised by 20 before shifting. For example, a parsed 1 with
        // shift 4 gives 21 shl 4 = 336.
        val number = NumberDecoder.decode("", numberKey.toShort()).toInt(radix) + 20
        val widened = number shl shiftBy.toInt()

        val clz2 = Class.forName(TypeNameDecoder.decode("", (SaltKey.value() xor 0x4967).toShort()))
        val argsType2 = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val argsValue2 = arrayOf<Any>(mixed xor widened)
        val nameKey = (SeedKey.value() xor 0x2d87).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var k = 0
        while (nameReader.hasNext()) {
            val cp = nameReader.next()
            val codec = GlyphCodec.of(cp)
            codes@ run {
                // The run block only wraps the assignment. The shift is three times the key plus
                // the index.
                nameCodes[k] = codec.charOf(codec.codeOf(cp) - (3 * nameKey + k))
            }
            k++
        }
        // The second lookup also takes one primitive int parameter, and the static call receives
        // mixed XOR widened.
        val method2 = clz2.getDeclaredMethod(String(nameCodes, 0, k), *argsType2)
        val retVal2: Any?
        try {
            method2.isAccessible = true
            retVal2 = method2.invoke(null, *argsValue2)
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        }
        return retVal2 as Int
    }

    /**
     * Delegates to decodeText with the same arguments, as do the other three-argument entry points
     * below.
     */
    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = ViewBindingFactory7.decodeText(text, key1, key2)

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = ViewBindingFactory7.decodeText(text, key1, key2)

    /** The one-key form that RedeemDetailFragment calls: gives back the (hidden, empty) text it is handed. */
    fun decodeString(text: String, key: Short): String = text

    @JvmStatic
    fun valueOf(text: String, key1: Short, key2: Short): String = ViewBindingFactory7.decodeText(text, key1, key2)

    /**
     * Delegates to ViewBindingFactories2 with the same parent and attach flag, so any attach
     * behaviour is decided there.
     */
    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PanelBinding =
        ViewBindingFactories2.inflatePanelBinding(inflater, parent, attach)

    /**
     * Unlike the other bind methods, each lookup uses ViewCompat.requireViewById, which throws
     * IllegalArgumentException on a missing id rather than building a resource-name message. The
     * root cast runs first, since arguments are evaluated in order.
     */
    @JvmStatic
    fun bindButtonGroup(view: View): FormBinding4 = FormBinding4(
        view as ConstraintLayout,
        ViewCompat.requireViewById<Button>(view, R.id.submit_button),
        ViewCompat.requireViewById<Guideline>(view, R.id.guideline),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_view),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.name_view),
        ViewCompat.requireViewById<TextView>(view, R.id.email_view),
        ViewCompat.requireViewById<TextView>(view, R.id.phone_view),
        ViewCompat.requireViewById<TextView>(view, R.id.address_view),
    )
}
