/*
 * Groups static helpers that start a share Intent, inflate or bind view-binding objects, map a
 * load state to a display state, scan a little-endian ByteBuffer for a trailing record, swap the
 * two bytes of a Short and XOR byte ranges. Each bind method checks child views one at a time in a
 * fixed order and builds its binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException whose message is a built string followed by the resource name of the id
 * that failed. Each view id, and the keys used to build the Intent and error strings, come from
 * constant expressions and the static int sources that the code calls.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import java.nio.ByteBuffer

import kotlin.NoWhenBranchMatchedException
import app.ui.RandomSource2 as MaskSource

object ViewBindingHelper2 {
    /**
     * Builds an Intent whose action, extra key and MIME type are each built character by character
     * from a keyed transform, attaches text under that extra key, limits it to packageName and
     * starts it. A null packageName leaves the target unrestricted. startActivity throws
     * ActivityNotFoundException if nothing matches.
     */
    @JvmStatic
    fun sendShareIntent(context: Context, packageName: String?, text: String?) {
        val intent = Intent()

        // action
        val actionMask = RandomSource4.nextInt() xor 0x5a65b493
        val actionSeed = RandomSource3.nextInt3()
        // (a or b) and (a.inv() or b.inv()) equals a xor b, so the key is seed xor mask, truncated
        // by toShort to a signed 16-bit value (-32768..32767) and widened back to Int.
        val actionKey = ((actionSeed or actionMask) and (actionSeed.inv() or actionMask.inv())).toShort().toInt()
        // The code array is sized to the source length and actionIndex counts the characters
        // written, so String(actionCodes, 0, actionIndex) uses only filled slots.
        val actionCodes = IntArray("".length)
        val actionCursor = StringCursor("")
        var actionIndex = 0
        while (actionCursor.hasNext()) {
            val codePoint = actionCursor.nextChar()
            // The operation is chosen per character from its code point, and the same op both
            // masks the input and unmasks the result, so the pair must be used together.
            val op = CipherOperation.forIndex(codePoint)
            // Each output code is unmask(key + index + masked char), so equal input characters at
            // different positions give different codes.
            actionCodes[actionIndex] = op.unmask(actionKey + actionIndex + op.mask(codePoint))
            actionIndex++
        }
        intent.action = String(actionCodes, 0, actionIndex)

        // extra key
        val extraKey = (SeedGenerator.intSeed() xor
                (((1938294000.inv() and 0x76d2baf0) or (1993521904.inv() and 0x738804f0)) xor 0x55acd13))
            .toShort().toInt()
        // Same per-character scheme as the action, with a different key and an extra table mix.
        val extraCodes = IntArray("".length)
        val extraCursor = StringCursor("")
        var extraIndex = 0
        while (extraCursor.hasNext()) {
            val codePoint = extraCursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            val masked = op.mask(codePoint)
            val table = ShortLookup.values
            // (k and k) + (k or k) is k + k, so mixed = table entry xor (2·key + index). The table
            // entry repeats via index % size, which needs a non-empty table or the modulo throws
            // ArithmeticException.
            val mixed = table[extraIndex % table.size].toInt() xor
                    ((extraKey and extraKey) + (extraKey or extraKey) + extraIndex)
            // (x and y) + (x or y) equals x + y, so this stores unmask(mixed + masked).
            extraCodes[extraIndex] = op.unmask((mixed and masked) + (mixed or masked))
            // Ripple-carry add of 1 to extraIndex. Example: index 3 gives next 2, carry 2; then
            // next 0, carry 4; then next 4, carry 0, leaving 4.
            var carry = 1
            while (carry != 0) {
                val next = extraIndex xor carry
                carry = (extraIndex and carry) shl 1
                extraIndex = next
            }
        }
        intent.putExtra(String(extraCodes, 0, extraIndex), text)

        // MIME type
        val typeBase = 0x7726a469 xor 0x786bbf5a
        // typeMask is typeBase xor the second constant, by the identity (a.inv() and b) or
        // (b.inv() and a) = a xor b.
        val typeMask = (256720409.inv() and typeBase) or (typeBase.inv() and 0xf4d3e19)
        val twister = MersenneTwister.nextInt()
        val twisterMask = 0x77188c6e xor 0xf26f577
        val typeSeed = SeedGenerator.intSeed()
        // typeKey is typeSeed xor typeMask as a signed 16-bit value. typeStep below is a second
        // 16-bit value from the seed and the twister xor its mask.
        val typeKey = ((typeSeed or typeMask) and (typeSeed.inv() or typeMask.inv())).toShort().toInt()
        val typeStep = (SeedGenerator.intSeed() xor
                ((twister or twisterMask) and (twister.inv() or twisterMask.inv()))).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeCursor = StringCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val codePoint = typeCursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            // (key and i) + (key or i) is key + i, so each code is unmask(masked − key − index −
            // step).
            typeCodes[typeIndex] = op.unmask(op.mask(codePoint) - ((typeKey and typeIndex) + (typeKey or typeIndex)) - typeStep)
            var carry = 1
            while (carry != 0) {
                val next = typeIndex xor carry
                carry = (typeIndex and carry) shl 1
                typeIndex = next
            }
        }
        intent.type = String(typeCodes, 0, typeIndex)
        // Setting the package after type and extras doesn't affect them; it only narrows which
        // activity can receive the Intent.
        intent.`package` = packageName
        // Any Exception from the cleanup call is swallowed so that the activity still starts.
        try {
            CleanupHelper.doCleanup()
        } catch (e: Exception) {
        }
        context.startActivity(intent)
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout params are not
     * resolved against any parent.
     */
    @JvmStatic
    fun inflateListItem(
        inflater: LayoutInflater
    ): SingleLinearBinding {
        return BindingInflater.inflateSingleLinear(inflater, null, false)
    }

    @JvmStatic
    fun inflateDetail(
        inflater: LayoutInflater
    ): IconBinding {
        return BindingInflater.inflateIcon(inflater, null, false)
    }

    @JvmStatic
    fun inflateHeader(
        inflater: LayoutInflater
    ): ExchangeButtonsBinding {
        return BindingInflater.inflateExchangeButtons(inflater, null, false)
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand when attach is
     * true, so the binding is made from the inflated view itself rather than from the parent.
     */
    @JvmStatic
    fun inflateAttached(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): TabLayoutBinding {
        // The layout resource id is a random-source value xor a constant and is used directly as
        // the inflate id.
        val view = inflater.inflate(RandomSource4.nextInt() xor 0x2569d3bf, parent, false)
        if (attach) {
            // With attach true the parent must be non-null; `!!` throws NullPointerException
            // otherwise.
            parent!!.addView(view)
        }
        return LayoutHelper.bindTabLayout(view)
    }

    @JvmStatic
    fun inflateFooter(
        inflater: LayoutInflater
    ): CardSummaryBinding {
        return BindingInflater.inflateCardSummary(inflater, null, false)
    }

    @JvmStatic
    fun inflateCard(
        inflater: LayoutInflater
    ): ItemRowBinding {
        return BindingInflater.inflateItemRow(inflater, null, false)
    }

    @JvmStatic
    fun inflateSummary(
        inflater: LayoutInflater
    ): SummaryBinding {
        return BindingInflater.inflateSummary(inflater, null, false)
    }

    @JvmStatic
    fun inflatePanel(
        inflater: LayoutInflater
    ): ListItemBinding2 {
        return BindingInflater.inflateListItem2(inflater, null, false)
    }

    /**
     * Looks up two TextViews under root and wraps them with root as a LinearLayout. The cast
     * throws ClassCastException for any other root type.
     */
    @JvmStatic
    fun bindTwoTextViews(
        root: View
    ): DualTextBinding {
        val seed = (0x60013767 or 0xe7a5c10) and (1610692455.inv() or 242899984.inv())
        // id = seed xor constant, via the identity (a or b) and (a.inv() or b.inv()) = a xor b.
        var id = (seed or 0x11726e99) and (seed.inv() or 292712089.inv())
        // findChildViewById returns null when no child has the id, which makes control fall
        // through to the error path.
        val firstText = ViewBindings.findChildViewById<TextView>(root, id)
        if (firstText != null) {
            val mix = 0x33eefb8 xor 0x6a9b4710
            // id is reassigned before the second lookup, so if that lookup fails the error names
            // the second id, not the first.
            id = (380415303.inv() and mix) or (mix.inv() and 0x16acad47)
            val secondText = ViewBindings.findChildViewById<TextView>(root, id)
            if (secondText != null) {
                return DualTextBinding(root as LinearLayout, firstText, secondText)
            }
        }
        // id still holds the id whose lookup failed, so getResourceName reports the exact missing
        // view. getResourceName throws Resources.NotFoundException if the id has no resource
        // entry.
        val resourceName = root.resources.getResourceName(id)
        // The message is the decoded prefix with the resource name appended.
        throw NullPointerException(
            TextDecoder.decode(
                "",
                (SeedGenerator.intSeed() xor
                        (((0x5fd797cd or 0x73df6f21) and (1607964621.inv() or 1944022817.inv())) xor 0x2c08f2a1))
                    .toShort()
            ).plus(resourceName)
        )
    }

    /**
     * Binds a RecyclerView and then a TextView under a LinearLayout root, in that order.
     */
    @JvmStatic
    fun bindRecyclerLayout(
        root: View
    ): ListPanelBinding2 {
        // The first id is a twister value xor a folded constant, so it depends on that source's
        // output at call time.
        var id = MersenneTwister.nextInt() xor (0x68a0b6b5 xor 0x6f97c597)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id)
        if (recyclerView != null) {
            id = (0x71cbffa1 or 0xec2f9ca) and (1909194657.inv() or 247658954.inv())
            val textView = ViewBindings.findChildViewById<TextView>(root, id)
            if (textView != null) {
                val layout = root as LinearLayout
                return ListPanelBinding2(layout, recyclerView, textView)
            }
        }
        val resourceName = root.resources.getResourceName(id)
        val mask = ((0x4083be8 or 0x7c38b8a0) and (67648488.inv() or 2084092064.inv())) xor 0x78309221
        val noise = NoiseSource.nextInt()
        // key = noise xor mask, truncated to a signed 16-bit value.
        val key = ((noise or mask) and (noise.inv() or mask.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            // The inner loop adds masked to (key xor index) by ripple carry: each round keeps the
            // carry-free bits in sum and shifts the carries left, until no carry is left.
            var addend = op.mask(codePoint)
            var sum = key xor index
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            // Unmasks the sum with the same op that masked the character.
            codes[index] = op.unmask(sum)
            // Increments index by 1 using the same ripple-carry pattern.
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        throw NullPointerException(String(codes, 0, index).plus(resourceName))
    }

    /**
     * Binds an ImageView, a RelativeLayout and a TextView in that order, then wraps them with root
     * cast to LinearLayout.
     */
    @JvmStatic
    fun bindImageLayout(
        root: View
    ): ImageRowBinding {
        val entropy = EntropySource.nextInt()
        // id = entropy xor the constant, using (c.inv() and e) or (e.inv() and c) = e xor c.
        var id = ((-1271535467).inv() and entropy) or (entropy.inv() and 0xb435e895.toInt())
        val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
        if (imageView != null) {
            id = NoiseSource.nextInt() xor (0x5e335789 xor 0x6ba35ad0)
            val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(root, id)
            if (relativeLayout != null) {
                val saltSeed = SaltSource.nextInt()
                // id = saltSeed xor the constant, since (a or b) and (a.inv() or b.inv()) is a xor
                // b.
                id = (saltSeed or 0x8512f2a0.toInt()) and (saltSeed.inv() or (-2062355808).inv())
                val textView = ViewBindings.findChildViewById<TextView>(root, id)
                if (textView != null) {
                    val layout = root as LinearLayout
                    return ImageRowBinding(layout, imageView, relativeLayout, textView)
                }
            }
        }
        // id holds the last id tried, which is the one that failed.
        val resourceName = root.resources.getResourceName(id)
        val entropyKey = EntropySource.nextInt()
        val firstMask = 0x1c2747d1 xor 0x28e420b9
        val secondMask = 0x283301a6 xor 0xd7cc8613.toInt()
        // Both 16-bit keys passed to KeyedTextDecoder are xors of source values and fixed masks.
        // firstKey also folds in an extra SaltSource draw.
        val firstKey = (SaltSource.nextInt() xor
                ((firstMask.inv() and entropyKey) or (entropyKey.inv() and firstMask))).toShort()
        val salt = SaltSource.nextInt()
        throw NullPointerException(
            KeyedTextDecoder.decode(
                "",
                firstKey,
                ((secondMask.inv() and salt) or (salt.inv() and secondMask)).toShort()
            ).plus(resourceName)
        )
    }

    /**
     * Binds a FrameLayout, a nested keyboard view and a Toolbar in order. The keyboard view is
     * bound through KeyboardBinder before the Toolbar is looked up.
     */
    @JvmStatic
    fun bindToolbarLayout(
        root: View
    ): ToolbarFrameBinding3 {
        var id = ((0x5d4ad054 or 0x5a769149) and (1565184084.inv() or 1517719881.inv())) xor 0x783540ac
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(root, id)
        if (frameLayout != null) {
            val maskSeed = MaskSource.nextInt()
            val viewMask = (434063252.inv() and 0x52f2438f) or (1391608719.inv() and 0x19df4794)
            // id = maskSeed xor viewMask, so the second id depends on MaskSource's next value.
            id = (viewMask.inv() and maskSeed) or (maskSeed.inv() and viewMask)
            val keyboardView = ViewBindings.findChildViewById<View>(root, id)
            if (keyboardView != null) {
                // KeyboardBinder.bindKeyboard runs as soon as the keyboard view is found, before
                // the Toolbar check, so it runs even when the Toolbar turns out to be missing.
                val keyboardBinding = KeyboardBinder.bindKeyboard(keyboardView)
                id = MaskSource.nextInt() xor 0x4b2d00bb
                val toolbar = ViewBindings.findChildViewById<Toolbar>(root, id)
                if (toolbar != null) {
                    val layout = root as LinearLayout
                    return ToolbarFrameBinding3(layout, frameLayout, keyboardBinding, toolbar)
                }
            }
        }
        // id is whichever of the three ids failed last.
        val resourceName = root.resources.getResourceName(id)
        val firstMask = RandomSource3.nextInt3() xor
                (((-110974832).inv() and 0x310921b8) or (822682040.inv() and 0xf962a890.toInt()))
        val mix = (765009344.inv() and 0x5e11cdcd) or (1578225101.inv() and 0x2d991dc0)
        val secondMask = ((-1938350326).inv() and mix) or (mix.inv() and 0x8c771f0a.toInt())
        val keySeed = RandomSource4.nextInt()
        // key and step are each a source value xor a mask, cut to signed 16 bits.
        val key = ((firstMask.inv() and keySeed) or (keySeed.inv() and firstMask)).toShort().toInt()
        val stepSeed = RandomSource4.nextInt()
        val step = ((stepSeed or secondMask) and (stepSeed.inv() or secondMask.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            // Each code is unmask(masked − ((index·step) xor key)). index·step is ordinary Int
            // multiplication and wraps on overflow.
            codes[index] = op.unmask(op.mask(codePoint) - ((index * step) xor key))
            index++
        }
        throw NullPointerException(String(codes, 0, index).plus(resourceName))
    }

    /**
     * Same null-parent, non-attaching inflate as the other single-argument inflate helpers.
     */
    @JvmStatic
    fun inflateOptions(
        inflater: LayoutInflater
    ): ListPanelBinding {
        return BindingInflater.inflateListPanel(inflater, null, false)
    }

    /**
     * Checks a plain View, an ImageView and four TextViews in order, then wraps them with root
     * cast to ConstraintLayout.
     */
    @JvmStatic
    fun bindSixTextViews(
        root: View
    ): NotifyItemBinding {
        // Some ids here are pure constant xors and others mix in a random-source value; the lookup
        // order is fixed either way.
        var id = 0x377bb2fe xor 0x4872b3b0
        val firstView = ViewBindings.findChildViewById<View>(root, id)
        if (firstView != null) {
            val imageSeed = RandomSource3.nextInt3()
            id = (imageSeed or 0x489d5b9f) and (imageSeed.inv() or 1218272159.inv())
            val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
            if (imageView != null) {
                id = (0x35572b0e or 0x4a5e2ec4) and (894905102.inv() or 1247686340.inv())
                val firstText = ViewBindings.findChildViewById<TextView>(root, id)
                if (firstText != null) {
                    val seed = SeedGenerator.intSeed()
                    val textMask = 0x1b20cef6 xor 0xffa9c627.toInt()
                    id = (textMask.inv() and seed) or (seed.inv() and textMask)
                    val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                    if (secondText != null) {
                        id = EntropySource.nextInt() xor (0x6242501 xor 0xb211c924.toInt())
                        val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                        if (thirdText != null) {
                            id = 0xadfcc64 xor 0x75d6ca99
                            val fourthText = ViewBindings.findChildViewById<TextView>(root, id)
                            if (fourthText != null) {
                                // The cast runs only after all six lookups succeed, so a missing
                                // view is reported before a wrong root type.
                                val layout = root as ConstraintLayout
                                return NotifyItemBinding(layout, firstView, imageView, firstText, secondText, thirdText, fourthText)
                            }
                        }
                    }
                }
            }
        }
        // Uses the id of the first lookup that returned null.
        val resourceName = root.resources.getResourceName(id)
        val mix = (1019435868.inv() and 0x113a7411) or (289043473.inv() and 0x3cc35b5c)
        val mask = ((-771301645).inv() and mix) or (mix.inv() and 0xd206def3.toInt())
        val seed = RandomSource4.nextInt()
        val key = ((seed or mask) and (seed.inv() or mask.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            val masked = op.mask(codePoint)
            val tripled = key + key + key
            // tripled is 3·key, and (t and i) + (t or i) is t + i, so each code is unmask(masked −
            // (3·key + index)).
            codes[index] = op.unmask(masked - ((tripled and index) + (tripled or index)))
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        throw NullPointerException(String(codes, 0, index).plus(resourceName))
    }

    /**
     * Binds a header view through DetailHeaderBinder, then six TextViews in order, and wraps them
     * with root cast to LinearLayout.
     */
    @JvmStatic
    fun bindSevenTextViews(
        root: View
    ): DetailRowBinding {
        var id = MaskSource.nextInt() xor 0x4b2d00b9
        val headerView = ViewBindings.findChildViewById<View>(root, id)
        if (headerView != null) {
            // The header binding is built right after its view is found, before the text lookups.
            val header = DetailHeaderBinder.bind(headerView)
            id = (1096516785.inv() and 0x3e52817b) or (1045594491.inv() and 0x415b84b1)
            val firstText = ViewBindings.findChildViewById<TextView>(root, id)
            if (firstText != null) {
                val saltSeed = SaltSource.nextInt()
                // id = saltSeed xor constant by the same xor identity as the other lookups.
                id = (saltSeed or 0x8512f148.toInt()) and (saltSeed.inv() or (-2062356152).inv())
                val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                if (secondText != null) {
                    val thirdMask = (0x3fd648ac or 0x2157177) and (1071007916.inv() or 34959735.inv())
                    id = (thirdMask or 0x42ca3f55) and (thirdMask.inv() or 1120550741.inv())
                    val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                    if (thirdText != null) {
                        val fourthSeed = RandomSource3.nextInt3()
                        id = (fourthSeed or 0x489d5f52) and (fourthSeed.inv() or 1218273106.inv())
                        val fourthText = ViewBindings.findChildViewById<TextView>(root, id)
                        if (fourthText != null) {
                            val seed = SeedGenerator.intSeed()
                            val fifthMask = ((-1250414153).inv() and 0x51f13915) or
                                    (1374763285.inv() and 0xb57831b7.toInt())
                            // id = seed xor fifthMask, using (m.inv() and s) or (s.inv() and m) =
                            // s xor m.
                            id = (fifthMask.inv() and seed) or (seed.inv() and fifthMask)
                            val fifthText = ViewBindings.findChildViewById<TextView>(root, id)
                            if (fifthText != null) {
                                id = EntropySource.nextInt() xor
                                        ((0x5947a03 or 0xb1a197a9.toInt()) and (93616643.inv() or (-1314809943).inv()))
                                val sixthText = ViewBindings.findChildViewById<TextView>(root, id)
                                if (sixthText != null) {
                                    val layout = root as LinearLayout
                                    return DetailRowBinding(
                                        layout, header, firstText, secondText, thirdText,
                                        fourthText, fifthText, sixthText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id whose lookup failed.
        val resourceName = root.resources.getResourceName(id)
        val mix = (1732696137.inv() and 0x47ad1f5d) or (1202528093.inv() and 0x6746d849)
        val mask = ((-552317307).inv() and mix) or (mix.inv() and 0xdf144e85.toInt())
        val entropy = EntropySource.nextInt()
        val key = ((entropy or mask) and (entropy.inv() or mask.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            val masked = op.mask(codePoint)
            // sum starts at 2·key and the ripple loop adds index, so sum ends as 2·key + index.
            // Example: key 5, index 3 gives 13.
            var sum = key + key
            var addend = index
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            // The code is unmask(masked − (2·key + index)).
            codes[index] = op.unmask(masked - sum)
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        throw NullPointerException(String(codes, 0, index).plus(resourceName))
    }

    /**
     * Inflates a layout whose id is noise xor a constant, without attaching, then adds it to the
     * parent only if attach is true. A null parent with attach true throws NullPointerException.
     */
    @JvmStatic
    fun inflateAttachedGrid(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): DetailItemBinding {
        val noise = NoiseSource.nextInt()
        val mask = 0x3086814d xor 0x513898c
        // (noise or mask) and (noise.inv() or mask.inv()) is noise xor mask.
        val view = inflater.inflate((noise or mask) and (noise.inv() or mask.inv()), parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        return LayoutHelper.bindDetailItem(view)
    }

    /**
     * Looks up eight child views in order, binding each through GridCellBinder as soon as it is
     * found. The result takes root cast to CardRootLayout twice, as both its first and last
     * arguments.
     */
    @JvmStatic
    fun bindEightViews(
        root: View
    ): GridBinding {
        var id = (0x7986c7fd or 0x68fc345) and (2038876157.inv() or 110084933.inv())
        val firstView = ViewBindings.findChildViewById<View>(root, id)
        if (firstView != null) {
            // Each cell is bound before the next lookup, so cells found before a missing one are
            // still passed to GridCellBinder.bind.
            val firstCell = GridCellBinder.bind(firstView)
            val seed = SeedGenerator.intSeed()
            id = ((-460780826).inv() and seed) or (seed.inv() and 0xe4890ae6.toInt())
            val secondView = ViewBindings.findChildViewById<View>(root, id)
            if (secondView != null) {
                val secondCell = GridCellBinder.bind(secondView)
                val thirdMask = (0x3e13a65e or 0x5abaa7dc) and (1041475166.inv() or 1522182108.inv())
                id = (463471928.inv() and thirdMask) or (thirdMask.inv() and 0x1ba00538)
                val thirdView = ViewBindings.findChildViewById<View>(root, id)
                if (thirdView != null) {
                    val thirdCell = GridCellBinder.bind(thirdView)
                    id = 0x1d8d9d69 xor 0x628499d2
                    val fourthView = ViewBindings.findChildViewById<View>(root, id)
                    if (fourthView != null) {
                        val fourthCell = GridCellBinder.bind(fourthView)
                        val fifthSeed = RandomSource3.nextInt3()
                        id = (1218272627.inv() and fifthSeed) or (fifthSeed.inv() and 0x489d5d73)
                        val fifthView = ViewBindings.findChildViewById<View>(root, id)
                        if (fifthView != null) {
                            val fifthCell = GridCellBinder.bind(fifthView)
                            id = 0x3ceea3a1 xor 0x43e7a71c
                            val sixthView = ViewBindings.findChildViewById<View>(root, id)
                            if (sixthView != null) {
                                val sixthCell = GridCellBinder.bind(sixthView)
                                id = (0x664b9df0 or 0x1942994e) and (1716231664.inv() or 423795022.inv())
                                val seventhView = ViewBindings.findChildViewById<View>(root, id)
                                if (seventhView != null) {
                                    val seventhCell = GridCellBinder.bind(seventhView)
                                    val eighthSeed = RandomSource3.nextInt3()
                                    id = (1218272624.inv() and eighthSeed) or (eighthSeed.inv() and 0x489d5d70)
                                    val eighthView = ViewBindings.findChildViewById<View>(root, id)
                                    if (eighthView != null) {
                                        val eighthCell = GridCellBinder.bind(eighthView)
                                        // The cast to CardRootLayout comes after all eight
                                        // lookups, and the same reference fills both root slots of
                                        // GridBinding.
                                        val gridRoot = root as CardRootLayout
                                        return GridBinding(
                                            gridRoot, firstCell, secondCell, thirdCell, fourthCell,
                                            fifthCell, sixthCell, seventhCell, eighthCell, gridRoot
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view that was missing.
        val resourceName = root.resources.getResourceName(id)
        val key = (MaskSource.nextInt() xor
                (((1432809479.inv() and 0x13ac54fd) or (330061053.inv() and 0x5566f007)) xor 0x46ca96b8))
            .toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            // (key or i) and (key.inv() or i.inv()) is key xor index, so each code is
            // unmask(masked − (key xor index)).
            codes[index] = op.unmask(op.mask(codePoint) - ((key or index) and (key.inv() or index.inv())))
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        throw NullPointerException(String(codes, 0, index).plus(resourceName))
    }

    /**
     * Checks two ConstraintLayouts, four ImageViews, a LinearLayout and three TextViews in that
     * order, then wraps all ten with root cast to LinearLayout.
     */
    @JvmStatic
    fun bindImageGrid(
        root: View
    ): MultiPanelBinding {
        val seed = (0x1bfd92b3 or 0x1517a9a3) and (469602995.inv() or 353872291.inv())
        var id = (1910717409.inv() and seed) or (seed.inv() and 0x71e33be1)
        val firstConstraint = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
        if (firstConstraint != null) {
            val secondMask = (1138931703.inv() and 0x21d129e0) or (567355872.inv() and 0x43e2b7f7)
            id = (secondMask or 0x1d3a9f14) and (secondMask.inv() or 490381076.inv())
            val secondConstraint = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            if (secondConstraint != null) {
                id = (66427312.inv() and 0x7cfc9beb) or (2096929771.inv() and 0x3f599b0)
                val firstImage = ViewBindings.findChildViewById<ImageView>(root, id)
                if (firstImage != null) {
                    val imageSeed = RandomSource4.nextInt()
                    id = (imageSeed or 0x256cd05c) and (imageSeed.inv() or 627888220.inv())
                    val secondImage = ViewBindings.findChildViewById<ImageView>(root, id)
                    if (secondImage != null) {
                        id = (0x4b8d12c3 or 0x348410b1) and (1267536579.inv() or 881070257.inv())
                        val thirdImage = ViewBindings.findChildViewById<ImageView>(root, id)
                        if (thirdImage != null) {
                            id = NoiseSource.nextInt() xor 0x35900bac
                            val fourthImage = ViewBindings.findChildViewById<ImageView>(root, id)
                            if (fourthImage != null) {
                                id = 0x2a296d0e xor 0x56a9abe7 xor 0x389c5de
                                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(root, id)
                                if (linearLayout != null) {
                                    id = (0xd6a179d or 0x72631186) and (225056669.inv() or 1919095174.inv())
                                    val firstText = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (firstText != null) {
                                        val twister = MersenneTwister.nextInt()
                                        val twisterMask = (1363008020.inv() and 0x560aab46) or
                                                (1443539782.inv() and 0x513dda14)
                                        // id = twister xor twisterMask, so it varies with the
                                        // twister's next output.
                                        id = (twister or twisterMask) and (twister.inv() or twisterMask.inv())
                                        val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                                        if (secondText != null) {
                                            val entropy = EntropySource.nextInt()
                                            val entropyMask = (0x436d071d or 0xf758eb43.toInt()) and
                                                    (1131218717.inv() or (-145167549).inv())
                                            // id = entropy xor entropyMask by the xor identity.
                                            id = (entropyMask.inv() and entropy) or (entropy.inv() and entropyMask)
                                            val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                                            if (thirdText != null) {
                                                val layout = root as LinearLayout
                                                return MultiPanelBinding(
                                                    layout, firstConstraint, secondConstraint,
                                                    firstImage, secondImage, thirdImage, fourthImage,
                                                    linearLayout, firstText, secondText, thirdText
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
        // id is the last id tried.
        val resourceName = root.resources.getResourceName(id)
        val mix = (604076950.inv() and 0x36c836ec) or (919090924.inv() and 0x24017b96)
        val twister = MersenneTwister.nextInt()
        val stepMask = (twister or 0x783e5eba) and (twister.inv() or 2017353402.inv())
        // key is a twister value xor a folded mask, cut to signed 16 bits. step is another twister
        // value xor stepMask, where stepMask itself comes from a third twister draw.
        val key = (MersenneTwister.nextInt() xor ((mix or 0x12c92aec) and (mix.inv() or 315173612.inv())))
            .toShort().toInt()
        val stepSeed = MersenneTwister.nextInt()
        val step = ((stepMask.inv() and stepSeed) or (stepSeed.inv() and stepMask)).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            // shifted = masked − (key + index), using (a and b) + (a or b) = a + b.
            val shifted = op.mask(codePoint) - ((key and index) + (key or index))
            // The code is unmask(shifted + step).
            codes[index] = op.unmask((shifted and step) + (shifted or step))
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        throw NullPointerException(String(codes, 0, index).plus(resourceName))
    }

    /**
     * Checks two Buttons, an EditText, a keyboard view (bound via KeyboardBinder), an ImageView, a
     * LinearLayout and three TextViews in that order. root, cast to RelativeLayout, fills two
     * slots of the binding.
     */
    @JvmStatic
    fun bindButtons(
        root: View
    ): DialogBinding3 {
        var id = (0x7b36333d or 0x43f339e) and (2067149629.inv() or 71250846.inv())
        val firstButton = ViewBindings.findChildViewById<Button>(root, id)
        if (firstButton != null) {
            val secondSeed = RandomSource3.nextInt3()
            id = (1218271592.inv() and secondSeed) or (secondSeed.inv() and 0x489d5968)
            val secondButton = ViewBindings.findChildViewById<Button>(root, id)
            if (secondButton != null) {
                id = (946895355.inv() and 0x47797868) or (1199143016.inv() and 0x387079fb)
                val editText = ViewBindings.findChildViewById<EditText>(root, id)
                if (editText != null) {
                    id = 0x30ce1948 xor 0x4fc71888
                    val keyboardView = ViewBindings.findChildViewById<View>(root, id)
                    if (keyboardView != null) {
                        // The keyboard binding is built as soon as its view is found, before the
                        // remaining lookups.
                        val keyboardBinding = KeyboardBinder.bindKeyboard(keyboardView)
                        id = ((1952833491.inv() and 0x17601dc2) or (392175042.inv() and 0x7465dfd3)) xor 0x1c0cc0d4
                        val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
                        if (imageView != null) {
                            val layoutMask = (0x11856a4d or 0x40f0b8ff) and (293956173.inv() or 1089517823.inv())
                            id = (779931755.inv() and layoutMask) or (layoutMask.inv() and 0x2e7cd06b)
                            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(root, id)
                            if (linearLayout != null) {
                                // The cast comes before the text lookups, so a non-RelativeLayout
                                // root throws ClassCastException even if a later text view would
                                // have been missing.
                                val relativeRoot = root as RelativeLayout
                                val textMask = 0x613ad561 xor 0x57d8bbd4
                                id = (textMask or 0x49eb69c8) and (textMask.inv() or 1240164808.inv())
                                val firstText = ViewBindings.findChildViewById<TextView>(root, id)
                                if (firstText != null) {
                                    id = 0x2c0f1d9e xor 0x21faccd1 xor 0x72fcd631
                                    val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (secondText != null) {
                                        val thirdSeed = RandomSource3.nextInt3()
                                        val thirdMask = (1041522755.inv() and 0x76893ef3) or
                                                (1988706035.inv() and 0x3e146043)
                                        id = (thirdMask.inv() and thirdSeed) or (thirdSeed.inv() and thirdMask)
                                        val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                                        if (thirdText != null) {
                                            return DialogBinding3(
                                                relativeRoot, firstButton, secondButton, editText,
                                                keyboardBinding, imageView, linearLayout, relativeRoot,
                                                firstText, secondText, thirdText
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
        // id holds the id of the failed lookup.
        val resourceName = root.resources.getResourceName(id)
        val mask = (0x6f527a6f or 0x6f52512f) and (1867676271.inv() or 1867665711.inv())
        val maskSeed = MaskSource.nextInt()
        // key = maskSeed xor mask, cut to signed 16 bits.
        val key = ((mask.inv() and maskSeed) or (maskSeed.inv() and mask)).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val op = CipherOperation.forIndex(codePoint)
            var addend = op.mask(codePoint)
            // This loop adds key to itself by ripple carry, so doubled ends as 2·key.
            var doubled = key
            var carry = key
            while (carry != 0) {
                val partial = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = partial
            }
            // sum = 2·key + index; the next loop adds masked, giving 2·key + index + masked.
            var sum = (doubled and index) + (doubled or index)
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            codes[index] = op.unmask(sum)
            // (i and 1) + (i or 1) is i + 1. Example: i = 5 gives 1 + 5 = 6.
            index = (index and 1) + (index or 1)
        }
        throw NullPointerException(String(codes, 0, index).plus(resourceName))
    }

    /**
     * Maps LoadedState to ContentDisplayState carrying its value and EmptyState to the shared
     * EMPTY instance. Any other LoadState subtype throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun toDisplayState(state: LoadState): DisplayState {
        return when (state) {
            is LoadedState -> ContentDisplayState(state.value)
            is EmptyState -> DisplayStates.EMPTY
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Scans backwards from the end of the buffer for a record whose 4-byte marker matches and whose
     * length field at offset 20 equals its distance from the minimal record position; returns -1 if none.
     */
    @JvmStatic
    fun findEndOfCentralDirectory(buffer: ByteBuffer): Int {
        // Checked first because getInt and the unsigned-short read both depend on the buffer's
        // byte order.
        ViewBindingHelper.requireLittleEndian(buffer)
        val capacity = buffer.capacity()
        val notFound = ((-562063275).inv() and 0x218067aa) or (562063274.inv() and 0xde7f9855.toInt())
        // A buffer shorter than the minimum record size cannot hold one, so notFound is returned
        // before any read.
        if (capacity < ((0x30a05253 or 0x30a05245) and (815813203.inv() or 815813189.inv()))) {
            return notFound
        }
        // The first argument is capacity + 0x15.inv(), that is capacity − 22, since (c and k) + (k
        // or c) equals c + k. With that bound the position never drops below 0, and the constant
        // caps how far back the scan goes.
        val maxDistance = Math.min(
            (capacity and 0x15.inv()) + (0xffffffea.toInt() or capacity),
            (0x13afe5c4 or 0x13af1a3b) and (330294724.inv() or 330242619.inv())
        )
        // The last place a record can start is 22 bytes before the end, the smallest record
        // length; every candidate is measured back from here.
        val lastStart = capacity - 22
        var distance = 0
        while (distance <= maxDistance) {
            // Positions are tried from the end toward the start, so the record nearest the end
            // wins.
            val position = lastStart - distance
            // A match needs the 4-byte marker at the position and the unsigned 16-bit field at
            // position + 20 to equal distance. Example: a record 22 bytes from the end with 0
            // trailing bytes matches at distance 0.
            if (buffer.getInt(position) ==
                (((2000812691.inv() and 0x478012ad) or (1199575725.inv() and 0x7741fa93)) xor 0x36c4a36e) &&
                LayoutBindings7.readUnsignedShort(buffer, (position and 0x14) + (0x14 or position)) == distance
            ) {
                // The returned value is an absolute index into the buffer, not a distance.
                return position
            }
            var carry = 1
            while (carry != 0) {
                val next = distance xor carry
                carry = (distance and carry) shl 1
                distance = next
            }
        }
        // Also returned when the loop ends because distance passed maxDistance without a match.
        return notFound
    }

    /**
     * Exchanges the high and low bytes of a 16-bit value. Example: 0x1234 gives high 0x123400 and
     * low 0x12; their sum minus their AND is their OR, 0x123412, which toShort cuts to 0x3412.
     */
    @JvmStatic
    fun swapBytes(value: Short): Short {
        val high = value.toInt() shl 8
        // ushr and the 0xff mask keep only the original high byte, so sign-extension bits of a
        // negative Short don't leak into the low byte.
        val low = (value.toInt() ushr 8) and 0xff
        return (high + low - (high and low)).toShort()
    }

    @JvmStatic
    fun isSupported(code: Int): Boolean {
        return false
    }

    /** XORs [length] bytes of [source] starting at [sourceOffset] into [target] starting at [targetOffset]. */
    @JvmStatic
    fun xorInto(target: ByteArray, targetOffset: Int, source: ByteArray, sourceOffset: Int, length: Int) {
        // Nothing is written when length is 0 or negative. Ranges past either array's end throw
        // ArrayIndexOutOfBoundsException partway through, leaving earlier bytes already changed.
        var index = 0
        while (index < length) {
            val targetIndex = targetOffset + index
            val current = target[targetIndex].toInt()
            // (s and i) + (s or i) is sourceOffset + index, so source and target ranges advance
            // together.
            val other = source[(sourceOffset and index) + (sourceOffset or index)].toInt()
            // (a or b) and (a.inv() or b.inv()) is a xor b, stored back into the target in place.
            target[targetIndex] = ((current or other) and (current.inv() or other.inv())).toByte()
            // Increments index by 1 via (i and 1) + (i or 1) = i + 1.
            index = (index and 1) + (index or 1)
        }
    }
}
