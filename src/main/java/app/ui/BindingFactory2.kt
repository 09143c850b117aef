/*
 * Gathers static helpers for a UI layer: wrappers that inflate layouts with no parent, binders
 * that turn a root view into a typed binding holder, and utilities for text unscrambling,
 * reflective construction and byte assembly. The binders cast the given root to the container type
 * they expect. The multi-child binders look up each child by id in a fixed order and stop at the
 * first one that is missing. When a view or child is missing, the NullPointerException message is
 * built at run time: keys are mixed from provider calls such as SeedGenerator.intSeed(), then a
 * code-point loop shifts each character. The object holds no state, and every function is
 * @JvmStatic, so Java callers reach them as plain static methods.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.DecodeFormat
import com.google.android.flexbox.FlexboxLayout
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import app.ui.MersenneTwister as MaskProvider
import app.ui.RandomSource2 as OffsetProvider
import app.ui.RandomSource as TokenProvider
import app.ui.ViewBinders2 as BindingUtils

object BindingFactory2 {
    /**
     * Passes a null parent and attachToParent false, so the returned binding's root is detached
     * and the caller must add it to a hierarchy; the same holds for the other BindingInflaters
     * wrappers below.
     */
    @JvmStatic
    fun inflateGridBinding(inflater: LayoutInflater) =
        BindingInflaters.inflateCardItem(inflater, null, false)

    @JvmStatic
    fun inflateTextBinding(inflater: LayoutInflater) =
        BindingInflaters.inflateWebPage(inflater, null, false)

    @JvmStatic
    fun inflateListItemBinding(inflater: LayoutInflater) =
        BindingInflaters.inflateListScreen(inflater, null, false)

    @JvmStatic
    fun inflateFooterBinding(inflater: LayoutInflater) =
        BindingInflaters.inflateScreen(inflater, null, false)

    @JvmStatic
    fun updateScrollState(bg: VipRightsDialog) {
        // A direction of 1 asks whether the container can still scroll downward, so the indicator
        // is told whether more content lies below; the answer reflects only the moment of the
        // call, so it must be recomputed after the content or size changes.
        val canScroll = bg.binding.scrollContainer.canScrollVertically(1)
        bg.binding.scrollIndicator.setScrollable(canScroll)
    }

    @JvmStatic
    fun bindFrameLayout(view: View?): FrameBinding4 {
        if (view != null) {
            // The cast is unchecked, so a non-null view of another type throws ClassCastException
            // rather than the NullPointerException below.
            val layout = view as FrameLayout
            return FrameBinding4(layout)
        }
        // The message keys come from separate intSeed() calls, each narrowed to Short, which keeps
        // only the low 16 bits before they reach TextCodec.decode.
        val seedMask = SeedGenerator.intSeed() xor 0x9B803EDE.toInt()
        val firstKey = (SeedGenerator.intSeed() xor 0x7F70).toShort()
        val secondKey = (SeedGenerator.intSeed() xor seedMask).toShort()
        // Reached only when view is null, so a null view never yields a binding.
        throw NullPointerException(TextCodec.decode("", firstKey, secondKey))
    }

    @JvmStatic
    fun bindLinearLayout(view: View?): LinearBinding {
        if (view != null) {
            val layout = view as LinearLayout
            return LinearBinding(layout)
        }
        // Two masks are mixed with intSeed() to form baseKey and stepKey; the Short narrowing
        // happens before the loop, so the later Int arithmetic sign-extends them.
        val saltMask = SaltProvider.salt() xor 0xCB3CA0CC.toInt()
        val tokenMask = TokenProvider.token() xor 0xFA1BEA03.toInt()
        val baseKey = (SeedGenerator.intSeed() xor saltMask).toShort()
        val stepKey = (SeedGenerator.intSeed() xor tokenMask).toShort()
        // Decodes the error message against the shared key table
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        // Each code point gets its own CharShifter, which maps it to a value and back; the key
        // subtracted at position n is the table entry at n modulo the table size, XORed with
        // n*stepKey+baseKey (for example, n = 2, stepKey = 3, baseKey = 5 gives an XOR operand of
        // 11).
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            val value = shifter.toValue(codePoint)
            val keys = DecodeKeys.table
            chars[length] = shifter.toCodePoint(
                value - (keys[length % keys.size].toInt() xor (length * stepKey + baseKey))
            )
            length++
        }
        throw NullPointerException(String(chars, 0, length))
    }

    @JvmStatic
    fun bindRecyclerView(view: View?): DualListBinding {
        if (view != null) {
            val recycler = view as RecyclerView
            // The same RecyclerView is passed twice, as the binding's root and as its list field,
            // so both refer to one view.
            return DualListBinding(recycler, recycler)
        }
        val mask = SeedGenerator.intSeed() xor 0x647fde6f
        val key = (KeyProvider.key() xor mask).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            val value = shifter.toValue(codePoint)
            // Adds three times the key plus the position to each value; with key 4 at position 2
            // and value 10, the result is 12 + 2 + 10 = 24.
            chars[length] = shifter.toCodePoint(key + key + key + length + value)
            length++
        }
        throw NullPointerException(String(chars, 0, length))
    }

    @JvmStatic
    fun inflateCardBinding(inflater: LayoutInflater) =
        BindingInflaters.inflateRefreshList(inflater, null, false)

    @JvmStatic
    fun inflateHeaderBinding(inflater: LayoutInflater) =
        BindingInflaters.inflateImageTitle(inflater, null, false)

    @JvmStatic
    fun inflateDefaultBinding(inflater: LayoutInflater) =
        BindingInflaters.inflateFrameLayout(inflater, null, false)

    @JvmStatic
    fun createDecodeOptions(format: DecodeFormat) =
        ImageRequestOptions().format(format)

    @JvmStatic
    @Throws(Throwable::class)
    fun createContextComponent(context: Context): RequestManager2 {
        // The key mixes MaskProvider.mask(), a constant and intSeed() by XOR, then keeps the low
        // 16 bits.
        val classKey = (MaskProvider.mask() xor 0x783E547D xor SeedGenerator.intSeed()).toShort()
        // Decodes the name of the class to instantiate
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            val value = shifter.toValue(codePoint)
            // Each value is shifted up by twice the key plus its position, so two equal characters
            // at different positions come out different.
            classChars[classLength] = shifter.toCodePoint(classKey + classKey + classLength + value)
            classLength++
        }
        // Class.forName throws ClassNotFoundException when the decoded name does not resolve; the
        // function declares @Throws(Throwable::class), so this propagates to the caller.
        val targetClass = Class.forName(String(classChars, 0, classLength))
        val paramKey = (OffsetProvider.offset() xor 0xC0).toShort()
        // Decodes the name of the constructor's parameter type
        val paramChars = IntArray("".length)
        val paramReader = CodePointReader("")
        var paramLength = 0
        while (paramReader.hasNext()) {
            val codePoint = paramReader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            paramChars[paramLength] =
                shifter.toCodePoint(shifter.toValue(codePoint) - (paramKey.toInt() xor paramLength))
            paramLength++
        }
        // Exactly one parameter type is built, so only a one-argument constructor can match;
        // getConstructor finds public constructors only and throws NoSuchMethodException
        // otherwise.
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(paramChars, 0, paramLength)))
        // The argument array must line up with parameterTypes, so the Context is its only element.
        val arguments = arrayOf<Any>(context)
        val constructor: Constructor<*> = targetClass.getConstructor(*parameterTypes)
        val instance: Any = try {
            // Accessibility is set before newInstance. Anything the constructor throws arrives
            // wrapped in InvocationTargetException.
            constructor.isAccessible = true
            constructor.newInstance(*arguments)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause lets callers see the constructor's own exception; a wrapper
            // with no cause fails at !! with a NullPointerException instead.
            throw e.cause!!
        }
        // The cast fails with ClassCastException if the created object does not implement
        // ContextComponent.
        return instance as ContextComponent
    }

    @JvmStatic
    fun dismissDialogAfter(cog: ActionCallback3, kp: ConfirmationBottomSheet, view: View?) {
        // The callback runs before dismiss(), so it executes while the sheet is still showing.
        cog.onAction()
        kp.dismiss()
    }

    @JvmStatic
    fun inflateSheetBinding(inflater: LayoutInflater) =
        BindingInflaters.inflatePanel(inflater, null, false)

    /**
     * Inflating with group but attachToRoot false lets LayoutInflater build layout params from
     * group without attaching; the manual addView then attaches only when z is true, and z true
     * with a null group throws at !!.
     */
    @JvmStatic
    fun inflateAndAttach(inflater: LayoutInflater, group: ViewGroup?, z: Boolean) =
        inflater.inflate(0x7F0C0026, group, false).let { root ->
            if (z) {
                group!!.addView(root)
            }
            // The toolbar binding is built from the root whether or not it was attached.
            BindingUtils.bindToolbar(root)
        }

    @JvmStatic
    fun getAppContext() =
        AppContextHolder.appContext

    /**
     * Reverses a shift by subtracting three times the key plus the position from each code point's
     * value; with key 2, position 1 and value 100, the output value is 100 - 7 = 93.
     */
    @JvmStatic
    fun unscrambleText(text: String, key: Short): String {
        // Each code point consumes at least one char, so the count of code points never exceeds
        // text.length and the array cannot overflow; the string is built from the first length
        // entries only.
        val chars = IntArray(text.length)
        val reader = CodePointReader(text)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            val value = shifter.toValue(codePoint)
            val offset = key + key + key
            chars[length] = shifter.toCodePoint(value - (offset + length))
            length++
        }
        return String(chars, 0, length)
    }

    @JvmStatic
    fun inflateAttachedView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        z: Boolean
    ) = inflater.inflate(0x7F0C0148, group, false).let { root ->
        if (z) {
            group!!.addView(root)
        }
        BindingUtils.bindLinearLayout(root)
    }

    @JvmStatic
    fun inflateWithGroup(
        inflater: LayoutInflater,
        group: ViewGroup?,
        z: Boolean
    ) = inflater.inflate(0x7F0C002E, group, false).let { root ->
        if (z) {
            group!!.addView(root)
        }
        BindingUtils.bindScrollPanel(root)
    }

    @JvmStatic
    fun readBigEndianLong(): Long {
        // Assembles eight bytes from the table into one value, most significant first: the first
        // byte read is shifted by 56 and the last is not shifted.
        val data = LayoutBindings2.byteTable()
        // toUnsigned keeps each byte from sign-extending into the higher slots; some indices are
        // fixed, and others are computed from provider calls XORed with constants.
        val byte0 = BindingUtils.toUnsigned(data[114]).toLong() shl 56
        val byte1 = BindingUtils.toUnsigned(data[OffsetProvider.offset() xor 0x342405AF]).toLong() shl 48
        val firstTwo = byte0 + byte1
        val byte2 = BindingUtils.toUnsigned(data[IndexProvider.index() xor 0x4A99094F]).toLong() shl 40
        val firstThree = firstTwo + byte2
        val byte3 = BindingUtils.toUnsigned(data[120]).toLong() shl 32
        val fourBytes = firstThree + byte3
        val byte4 = BindingUtils.toUnsigned(data[122]).toLong() shl 24
        val fiveBytes = fourBytes + byte4
        // The last three shifts stay within 32 bits, so they are added without widening to Long
        // first. Adding matches OR-ing as long as each toUnsigned result stays within 0..255,
        // because each byte then fills its own eight-bit slot.
        val byte5 = BindingUtils.toUnsigned(data[KeyProvider.key() xor 0x5A65D246]) shl 16
        val sixBytes = fiveBytes + byte5
        val byte6 = BindingUtils.toUnsigned(data[126]) shl 8
        val byte7 = BindingUtils.toUnsigned(data[128])
        return (sixBytes + byte6 + byte7).toLong()
    }

    @JvmStatic
    fun bindFlexboxLayout(view: View): TagGroupBinding {
        // id always holds the id of the most recent lookup, so after a miss it names the first
        // missing child; some ids are fixed and others are computed from providers.
        var id = TokenProvider.token() xor 0x8512F5DC.toInt()
        val leadingView: View? = ViewBindings.findChildViewById(view, id)
        if (leadingView != null) {
            id = 0x7F0902F8
            val dividerView: View? = ViewBindings.findChildViewById(view, id)
            if (dividerView != null) {
                id = 0x7F0902F9
                val trailingView: View? = ViewBindings.findChildViewById(view, id)
                if (trailingView != null) {
                    id = 0x7F090517
                    val firstStyledText: StyledTextView? = ViewBindings.findChildViewById(view, id)
                    if (firstStyledText != null) {
                        id = 0x7F090518
                        val secondStyledText: StyledTextView? = ViewBindings.findChildViewById(view, id)
                        if (secondStyledText != null) {
                            id = MaskProvider.mask() xor 0x07377277
                            val thirdStyledText: StyledTextView? = ViewBindings.findChildViewById(view, id)
                            if (thirdStyledText != null) {
                                id = OffsetProvider.offset() xor 0x4B2D00C1
                                val fourthStyledText: StyledTextView? = ViewBindings.findChildViewById(view, id)
                                if (fourthStyledText != null) {
                                    id = OffsetProvider.offset() xor 0x4B2D02AD
                                    val firstTagText: TextView? = ViewBindings.findChildViewById(view, id)
                                    if (firstTagText != null) {
                                        id = 0x7F090777
                                        val secondTagText: TextView? = ViewBindings.findChildViewById(view, id)
                                        if (secondTagText != null) {
                                            id = 0x7F090778
                                            val thirdTagText: TextView? = ViewBindings.findChildViewById(view, id)
                                            if (thirdTagText != null) {
                                                id = SeedGenerator.intSeed() xor 0xE4890926.toInt()
                                                val fourthTagText: TextView? =
                                                    ViewBindings.findChildViewById(view, id)
                                                if (fourthTagText != null) {
                                                    // Reached only when all eleven children are found;
                                                    // the root is cast to FlexboxLayout only here, so a
                                                    // wrong root type surfaces as ClassCastException
                                                    // after the lookups succeed.
                                                    return TagGroupBinding(
                                                            view as FlexboxLayout,
                                                            leadingView,
                                                            dividerView,
                                                            trailingView,
                                                            firstStyledText,
                                                            secondStyledText,
                                                            thirdStyledText,
                                                            fourthStyledText,
                                                            firstTagText,
                                                            secondTagText,
                                                            thirdTagText,
                                                            fourthTagText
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
        // getResourceName throws Resources.NotFoundException if the id has no resource entry;
        // otherwise its name is appended to the decoded prefix.
        val resourceName = view.getResources().getResourceName(id)
        val message = ViewBinders13.decodeString("",
            (MaskProvider.mask() xor 0x4D33).toShort()).plus(resourceName)
        throw NullPointerException(message)
    }

    @JvmStatic
    fun bindInfoLayout(view: View): ListItemBinding {
        // Same ordered lookup as bindFlexboxLayout, over seven children this time; the root is
        // cast to LinearLayout only once all of them are found.
        var id = SeedGenerator.intSeed() xor 0xE4890C1E.toInt()
        val avatarImageView: ImageView? = ViewBindings.findChildViewById(view, id)
        if (avatarImageView != null) {
            id = 0x7F09031B
            val nameContainer: RelativeLayout? = ViewBindings.findChildViewById(view, id)
            if (nameContainer != null) {
                id = 0x7F0905A9
                val primaryTextView: TextView? = ViewBindings.findChildViewById(view, id)
                if (primaryTextView != null) {
                    id = 0x7F0905AA
                    val secondaryTextView: TextView? = ViewBindings.findChildViewById(view, id)
                    if (secondaryTextView != null) {
                        id = 0x7F0905C1
                        val tertiaryTextView: TextView? = ViewBindings.findChildViewById(view, id)
                        if (tertiaryTextView != null) {
                            id = 0x7F0905C3
                            val detailTextView: TextView? = ViewBindings.findChildViewById(view, id)
                            if (detailTextView != null) {
                                id = SeedGenerator.intSeed() xor 0xE4890B99.toInt()
                                val statusTextView: TextView? = ViewBindings.findChildViewById(view, id)
                                if (statusTextView != null) {
                                    return ListItemBinding(
                                            view as LinearLayout,
                                            avatarImageView,
                                            nameContainer,
                                            primaryTextView,
                                            secondaryTextView,
                                            tertiaryTextView,
                                            detailTextView,
                                            statusTextView
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(id)
        val baseMask = SaltProvider.salt()
        val stepMask = SaltProvider.salt() xor 0xCB3C8284.toInt()
        // baseKey and stepKey both mix BiasProvider.bias() with a salt-derived mask, narrowed to
        // Short.
        val baseKey = (BiasProvider.bias() xor (baseMask xor 0xCB3CED4D.toInt())).toShort()
        val stepKey = (BiasProvider.bias() xor stepMask).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            val value = shifter.toValue(codePoint)
            // The net shift is stepKey minus (baseKey plus position); with baseKey 6, stepKey 2
            // and position 1, each value drops by 5.
            val shifted = value - (baseKey + length)
            chars[length] = shifter.toCodePoint(shifted + stepKey)
            length++
        }
        // The decoded prefix is followed by the resource name of the first missing child.
        val message = String(chars, 0, length).plus(resourceName)
        throw NullPointerException(message)
    }

    @JvmStatic
    fun valueOf(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    @JvmStatic
    fun nextInt(): Int = RandomSource4.nextInt()
}
