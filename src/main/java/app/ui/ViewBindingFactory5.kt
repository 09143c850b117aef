/*
 * Groups layout inflation and view-binding helpers with text decoding, hashing, byte reading and a
 * reflective call. Most inflate methods compute a layout id at runtime, inflate without attaching,
 * add the root to the parent only when asked, and pass the view to a LayoutBinders3 binder. The
 * remaining inflate methods delegate fully to LayoutBindings2. decodeText is the shared decoder,
 * with decode and decodeOneKey calling it. Binding failures end in a NullPointerException whose
 * message is decoded at runtime.
 */
package app.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.Option
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.reflect.InvocationTargetException
import com.garvario.mymobione.R

object ViewBindingFactory5 {
    /**
     * Delegates with no parent and no attach; inflateHeader, inflateList and inflatePanel follow
     * the same form with other LayoutBindings2 methods.
     */
    fun inflateScreen(inflater: LayoutInflater): WrapperBinding2 {
        return LayoutBindings2.inflateLayoutBinding(inflater, null, false)
    }

    fun configureBottomSheet(sheetDialog: CouponSelectionDialog, dialog: DialogInterface) {
        val behavior: BottomSheetBehavior<FrameLayout> = sheetDialog.behavior
        // The state passed to setState comes from constant masks, because (a or b) and (a.inv() or
        // b.inv()) equals a xor b.
        val stateMask = 0x78a16214 xor 0x2d80df78
        behavior.setState((stateMask or 0x5521bd6f) and (stateMask.inv() or 1428274543.inv()))
        behavior.setSkipCollapsed(true)
    }

    fun inflateCard(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ConstraintRootBinding {

        // The layout id is SplitMixRandom's value XORed with a constant mask, so which layout is
        // inflated depends on that source.
        val view = inflater.inflate(
            SplitMixRandom.nextInt() xor ((0x2a760892 or 0x1fe30397) and (712378514.inv() or 534971287.inv())),
            group,
            false,
        )
        // Attaching happens here rather than in inflate; a null group with attachToParent true
        // throws at the !! check.
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindConstraintLayout(view)
    }

    fun inflateItem(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): TextBinding {

        // The id is NativeSeedHolder's seed XORed with a constant mask.
        val view = inflater.inflate(
            NativeSeedHolder.intSeed() xor ((0x4aa9deb7 or 0xfe9935b9.toInt()) and (1252646583.inv() or (-23513671).inv())),
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindTextView(view)
    }

    fun inflateRow(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): SimpleBinding {

        val seed = MersenneTwister.nextInt()
        // The next expression is seed xor mask, by the same identity.
        val mask = (0x6ec49304 or 0x69f6e5d9) and (1858376452.inv() or 1777788377.inv())
        val view = inflater.inflate(
            (seed or mask) and (seed.inv() or mask.inv()),
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindLinearLayout(view)
    }

    fun inflateHeader(inflater: LayoutInflater): HeaderBinding {
        return LayoutBindings2.inflateParentBinding(inflater, null, false)
    }

    fun inflateFooter(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LinearItemBinding {

        val mask = (0x310e0712 or 0x265a2880) and (823002898.inv() or 643442816.inv())
        val view = inflater.inflate(
            (mask or 0x68582e18) and (mask.inv() or 1750609432.inv()),
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindLinearWithText(view)
    }

    /**
     * A non-null view is cast to ConstraintLayout, which throws ClassCastException for any other
     * type. A null view always ends in the NullPointerException below.
     */
    fun bindLayout(view: View?): ConstraintLayoutBinding {
        if (view != null) {
            val layout = view as ConstraintLayout
            return ConstraintLayoutBinding(layout)
        }
        val seed = SeedGenerator.intSeed()
        val mask = 0x11462ddd xor 0x8ac62fb6.toInt()
        val splitSeed = SplitMixRandom.nextInt()
        val secondMask = (splitSeed or 0x4a994f6d) and (splitSeed.inv() or 1251561325.inv())
        // Each key is a random-source value XORed with a mask derived from the seeds, then
        // truncated to Short for the decoder.
        val firstKey = (RandomSource3.nextInt3() xor ((mask.inv() and seed) or (seed.inv() and mask))).toShort()

        val keySeed = RandomSource3.nextInt3()
        val message = BindingFactoryKt.decodeText("", firstKey, ((secondMask.inv() and keySeed) or (keySeed.inv() and secondMask)).toShort())
        throw NullPointerException(message)
    }

    fun inflateDialog(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ShimmerTextBinding {

        // This id is built only from constants, so it does not depend on any seed source;
        // inflateBanner and inflateDrawerContent do the same.
        val view = inflater.inflate(
            (0x4c25166f or 0x332917d4) and (1277498991.inv() or 858331092.inv()),
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindShimmerLayout(view)
    }

    fun inflateSheet(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): HeaderBinding3 {
        val mask = 0x47ef707f xor 0x48a23c57
        val view = inflater.inflate(
            (mask or 0x70414c14) and (mask.inv() or 1883327508.inv()),
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindImageWithTexts(view)
    }

    fun inflateTab(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ShimmerListBinding3 {

        val seed = MersenneTwister.nextInt()
        // Both constants in this expression are the same value, so the id is seed xor that
        // constant.
        val view = inflater.inflate(
            ((120747353.inv() and seed) or (seed.inv() and 0x7327559)),
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindImageShimmer(view)
    }

    fun inflateBanner(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ButtonBarBinding {

        val view = inflater.inflate(
            0x847a3fd xor 0x21ea9911 xor 0x56a13a62,
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindButtonsLayout(view)
    }

    fun bindImageText(view: View): ExchangeButtonsBinding {

        val base = ((1473178012.inv() and 0x73b187e1) or (1941014497.inv() and 0x57cee99c))
        // id is reused for the second lookup, so on failure it holds the id of the view that was
        // not found.
        var id = (base or 0x5b766cd3) and (base.inv() or 1534487763.inv())
        val imageView = ViewBindings.findChildViewById<View>(view, id) as ImageView?
        if (imageView != null) {
            id = ((524117559.inv() and 0x60346170) or (1614045552.inv() and 0x1f3d6637))
            val textView = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (textView != null) {
                // Throws ClassCastException if the root is not a LinearLayout.
                val layout = view as LinearLayout
                return ExchangeButtonsBinding(layout, imageView, textView)
            }
        }
        // The id of the first child view that was not found
        val resourceName = view.resources.getResourceName(id)
        val seed = RandomSource4.nextInt()

        // The message is a decoded prefix followed by the missing view's resource name.
        val message = BindingFactory6.decryptText(
            "",
            (RandomSource.getSeedInt() xor (((-1516603798).inv() and seed) or (seed.inv() and 0xa59a766a.toInt()))).toShort(),
        ) + resourceName
        throw NullPointerException(message)
    }

    fun inflateList(inflater: LayoutInflater): CardItemBinding2 {
        return LayoutBindings2.inflateAttachedBinding(inflater, null, false)
    }

    fun inflatePanel(inflater: LayoutInflater): ConstraintCardBinding {
        return LayoutBindings2.inflateDialogContentBinding(inflater, null, false)
    }

    fun inflateToolbar(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): MainScreenBinding3 {
        val mask = 0x18a228e0 xor 0x1ea84c7
        val view = inflater.inflate(
            (mask or 0x6644ac7d) and (mask.inv() or 1715776637.inv()),
            group,
            false,
        )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindMainScreen(view)
    }

    fun inflateDrawerContent(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): MainContentBinding {
        val view =
            inflater.inflate(
                0x44f2ad7e xor 0x3bfead45,
                group,
                false,
            )
        if (attachToParent) {
            group!!.addView(view)
        }
        return LayoutBinders3.bindDetailScreen(view)
    }

    /**
     * Starts from a new ImageRequestOptions, sets one Glide Option on it, and returns the result
     * of set.
     */
    fun withOption(option: Option<Any?>, o: Any): ImageRequestOptions {
        return ImageRequestOptions().set(option, o)
    }

    fun fillLookupString(listener: SearchListener?, s: String) {
        // Only the non-null check of s is performed.
    }

    /**
     * Reads two bytes from LayoutBindings2's byte table at computed indexes and combines them
     * big-endian.
     */
    fun readInt16(): Int {
        val bytes = LayoutBindings2.byteTable()

        val mask = (0x4e9970df or 0x8dbdeac) and (1318678751.inv() or 148627116.inv())
        val high = ViewBinders9.unsignedByte(bytes[(mask or 0x4642ae19) and (mask.inv() or 1178775065.inv())]) shl 8
        val low = ViewBinders9.unsignedByte(
            bytes[SeedGenerator.intSeed() xor (((-1191901555).inv() and 0x237508be) or (594872510.inv() and 0xb8f5068d.toInt()))],
        )

        // (high and low) + (high or low) equals high + low, and the shift keeps the bits apart, so
        // bytes 0x01 and 0x02 give 0x0102, which is 258.
        return (high and low) + (high or low)
    }

    /**
     * Loads a class and a no-argument declared method whose names are decoded at runtime, makes
     * the method accessible, and invokes it with no receiver, so it must be static. Class.forName
     * and getDeclaredMethod throw when either name does not resolve.
     */
    @JvmStatic
    fun invokeStaticBoolean(): Boolean {
        val seed = RandomSource3.nextInt3()
        val mask = (0x36b9713e or 0xfed2fcc3.toInt()) and (918122814.inv() or (-19727165).inv())
        val classKey = (seed or mask) and (seed.inv() or mask.inv())

        val nativeSeed = NativeSeedHolder.intSeed()
        val target = Class.forName(
            LayoutBinders3.decodeString(
                "",
                ((classKey.inv() and nativeSeed) or (nativeSeed.inv() and classKey)).toShort(),
            ),
        )
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any?>()

        val methodKey = MersenneTwister.nextInt() xor (0xc84f607 xor 0x74ba8dc6)
        val splitSeed = SplitMixRandom.nextInt()
        val declaredMethod =
            target.getDeclaredMethod(
                BindingFactory2.unscrambleText(
                    "",
                    ((methodKey.inv() and splitSeed) or (splitSeed.inv() and methodKey)).toShort(),
                ),
                *parameterTypes,
            )
        val result =
            try {
                declaredMethod.setAccessible(true)
                declaredMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the method's own exception instead of the reflective wrapper; a wrapper
                // with no cause gives a NullPointerException.
                throw e.cause!!
            }
        // Throws if the method returned null or a non-Boolean.
        return result as Boolean
    }

    @JvmStatic
    fun decodeText(s: String, seed: Short): String {
        val codes = IntArray(s.length)
        val cursor = StringCursor(s)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val op = CipherOperation.forIndex(ch)
            val mask = op.mask(ch)

            // doubled = seed + seed
            var doubled = seed.toInt()
            var carry = seed.toInt()
            while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
            }
            // (a and b) + (a or b) equals a + b.
            val key = (doubled and index) + (doubled or index)

            codes[index] = op.unmask((key and mask) + (key or mask))
            // Advances index by one, so it also counts the codes written.
            index = (index and 1) + (index or 1)
        }
        // Treats the collected ints as code points and uses only the first index of them.
        return String(codes, 0, index)
    }

    /**
     * Computes a rolling polynomial hash over the UTF-16 code units of s, with multiplier 14p -
     * 11, where p is an integer parsed from decoded text. Int multiplication wraps on overflow.
     * With p = 2 the multiplier is 17, and "ab" hashes to 97*17 + 98 = 1747. An empty s returns 0,
     * and text that is not an integer makes parseInt throw NumberFormatException.
     */
    fun hashString(s: String): Int {

        val twisterSeed = MersenneTwister.nextInt()
        val firstMask = 0x2329ad3a xor 0x5b17a32a
        // firstKey is twisterSeed xor firstMask; both keys are XORed with separate SeedGenerator
        // seeds before being passed to the decoder.
        val firstKey = (twisterSeed or firstMask) and (twisterSeed.inv() or firstMask.inv())

        val secondKey = RandomSource.getSeedInt() xor (0x7b851c66 xor 0x819ea300.toInt())

        val seed = SeedGenerator.intSeed()

        val secondSeed = SeedGenerator.intSeed()

        var multiplier = Integer.parseInt(
            KeyedStringDecoder.decodeString(
                "",
                ((firstKey.inv() and seed) or (seed.inv() and firstKey)).toShort(),
                ((secondSeed or secondKey) and (secondSeed.inv() or secondKey.inv())).toShort(),
            ),
        ) * 14
        // multiplier - 11
        var carry = -11
        while (carry != 0) {
            val sum = multiplier xor carry
            carry = (multiplier and carry) shl 1
            multiplier = sum
        }
        var hash = 0
        var index = 0
        while (index < s.length) {
            hash = hash * multiplier + s[index].code
            // Adds one to index by carry propagation.
            var step = 1
            var next = index
            while (step != 0) {
                val sum = next xor step
                step = (next and step) shl 1
                next = sum
            }
            index = next
        }
        return hash
    }

    /**
     * Both decode and decodeOneKey call decodeText with the same single key.
     */
    @JvmStatic
    fun decode(text: String, key1: Short): String = ViewBindingFactory5.decodeText(text, key1)

    @JvmStatic
    fun decodeOneKey(text: String, key1: Short): String = ViewBindingFactory5.decodeText(text, key1)

    /**
     * Uses R.layout.main_content directly and binds through bindDetailScreen, with the same attach
     * handling as the computed-id methods.
     */
    @JvmStatic
    fun inflateDrawer(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MainContentBinding {
        val root = inflater.inflate(R.layout.main_content, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders3.bindDetailScreen(root)
    }
}
