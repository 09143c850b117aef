/*
 * Holds factories that inflate layouts and attach views found by id to binding objects, plus small
 * helpers for byte order, 64-bit half mixing and launching a view intent. Each inflate method
 * inflates with attachToRoot false, adds the view to the parent itself only when asked, and then
 * hands the root to a binder in ViewBindingInflaters, ViewBindingHelper2 or BindingFactory6. The
 * bind methods look up child ids one after another and return a binding only when every lookup
 * succeeds. Otherwise they throw NullPointerException with a message built at runtime and the
 * resource name of the id that failed. Layout ids, view ids and message keys are computed from XOR
 * expressions, some mixed with runtime values from MaskSource, MaskBase, MaskState, MaskOffset,
 * MaskSeed, SeedGenerator, NativeSeedHolder and RandomSource4.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.ui.RandomSource3 as MaskSeed
import com.garvario.mymobione.R

// View binding factories and small byte helpers
object ViewBindingHelper {

    // Rejects buffers that are not little-endian
    fun requireLittleEndian(buffer: ByteBuffer) {
        // A ByteBuffer starts out BIG_ENDIAN, so callers must call order(ByteOrder.LITTLE_ENDIAN)
        // before passing it in, or this throws IllegalArgumentException.
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            val first = 0x3ff57588 xor 0x1a3eeed xor 0x3e568ccd
            val second = MaskState.value() xor (0x20660f30 xor 0x6aff4d21)
            val base = MaskBase.value()
            val base2 = MaskBase.value()
            // Both message keys are truncated with toShort, so only the low 16 bits of each XOR
            // result reach decodeText.
            throw IllegalArgumentException(ViewBindingUtils.decodeText("", (base xor first).toShort(), (second xor base2).toShort()))
        }
    }

    // Transforms both 32-bit halves and joins them again
    fun combineLongHalves(value: Long): Long {
        val shift = 0x195200a4 xor 0x19520084
        // The low 32 bits are transformed and moved into the high word by the shift; part2 takes
        // the bits above the shift, transformed, for the low word, so the two halves trade places.
        val part1 = HalfWordCodec.transform(value.toInt()).toLong() shl shift
        val part2 = HalfWordCodec.transform((value ushr shift).toInt()).toLong()
        val lowMask = 0x4f445e65ae9121ceL xor 0x4f445e65516ede31L
        // toLong() sign-extends, so lowMask limits part2 to the low word before the or; without
        // it, a negative transformed value would set every bit that part1 occupies.
        return part1 or (part2 and lowMask)
    }

    /**
     * Writes the lowest pos bytes of input into bytes starting at offset, least significant byte
     * first; for example input 0x0102 with pos 2 stores 0x02 at offset and 0x01 at offset + 1. If
     * pos is zero or negative, nothing is written, and an offset past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    fun writeIntLittleEndian(input: Int, bytes: ByteArray, offset: Int, pos: Int) {
        var current = input
        var off = offset
        var i = pos
        while (i > 0) {
            val v = current
            bytes[off] = (v.toByte())
            // shr is an arithmetic shift, so a negative input keeps producing 0xFF bytes if pos is
            // greater than 4.
            current = v shr 8
            off++
            i--
        }
    }

    fun createHolder(state: PointsState): StateHolder {
        // The cast throws ClassCastException at runtime if TrackedEventState is not a StateHolder;
        // the holder is always created enabled.
        return TrackedEventState(state, enabled = true) as StateHolder
    }

    /**
     * True only for 0 <= index < GlobalState2.scale; with scale 5, index 4 passes while 5 and -1
     * fail.
     */
    fun isIndexInRange(index: Int) : Boolean {
        if (index < 0) return false
        return if (index < GlobalState2.scale) true else false
    }

    fun inflateShimmerBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShimmerBinding {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view to it.
        val view = inflater.inflate(0x5c57f9f8 xor 0x235bfbcd, parent, false)
        // When attachToParent is true, parent must not be null, or the !! throws
        // NullPointerException.
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindShimmer(view)
    }

    fun inflateTabLayoutBinding(inflater: LayoutInflater): TabLayoutBinding {
        // The null parent and false flag mean the resulting view is never attached to anything.
        return ViewBindingHelper2.inflateAttached(inflater, null, false)
    }

    fun inflateRootBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBindingRoot {
        val view = inflater.inflate(0x34737665 xor 0x4b7f77d1, parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindLinearLayout(view)
    }

    fun inflateRowBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowBinding {
        val view = inflater.inflate(0x6849babf xor 0x7104fe4d xor 0x664146f9, parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindTwoViews(view)
    }

    fun inflateLinearPairBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LinearPairBinding {
        val source = MaskSource.value()
        // The layout id depends on MaskSource.value() at call time, so it is only correct when
        // that value matches the constant it is XORed with.
        val view = inflater.inflate(source xor (0x5ee3f97f xor 0x59d18e85), parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindTextPair(view)
    }

    fun inflateListContainerBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListContainerBinding {
        val view = inflater.inflate(0xcd3b2d2 xor 0x1a1147eb xor 0x69cef56d, parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindRecycler(view)
    }

    fun inflateLayoutBinding3(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GuidelineBinding {
        // The layout id here is built from SeedGenerator.intSeed(), so it changes with whatever
        // that call returns.
        val view = inflater.inflate(SeedGenerator.intSeed() xor 0xe48c0fa1.toInt(), parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindGuideline(view)
    }

    /**
     * A null view is the only failure case; a non-null root that is not a LinearLayout throws
     * ClassCastException from the cast instead.
     */
    fun bindLinearLayout(view: View?): SingleLinearBinding {
        if (view != null) {
            return SingleLinearBinding(view as LinearLayout)
        }
        val sourceKey = MaskSource.value() xor 0x87c1c1bc.toInt()
        val offsetKey = 0x471037e9 xor 0x4a0a160 xor 0xbc4f1825.toInt()
        // Each call to RandomSource4.nextInt() is made separately, so key and step come from two
        // successive values.
        val key = (RandomSource4.nextInt() xor sourceKey).toShort()
        val step = (RandomSource4.nextInt() xor offsetKey).toShort()
        // Decode the error message
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val operation = CipherOperation.forIndex(codePoint)
            val masked = operation.mask(codePoint)
            // Each code point is offset by key + index - step before unmask; with key 10 and step
            // 3, the character at index 2 gets 10 + 2 - 3 = 9 added to its masked value.
            codes[index] = operation.unmask(key + index + masked - step)
            index++
        }
        throw NullPointerException(String(codes, 0, index))
    }

    fun inflateImageTextBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageTextBinding7 {
        val view = inflater.inflate(0x54a2a878 xor 0x2baea9e9, parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindImageText(view)
    }

    fun inflateCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardBinding {
        val view = inflater.inflate(0x184686d3 xor 0x281f115e xor 0x4f5596f6, parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindCardView(view)
    }

    fun inflateToolbarLayoutBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarLayoutBinding3 {
        val source = MaskSource.value()
        val view = inflater.inflate(source xor 0x73277d4, parent, false)
        if (attachToParent) parent!!.addView(view)
        return ViewBindingInflaters.bindCollapsingLayout(view)
    }

    fun inflateDetailItemBinding(inflater: LayoutInflater): DetailItemBinding {
        return ViewBindingHelper2.inflateAttachedGrid(inflater, null, false)
    }

    /**
     * Only one child is looked up; a root that is not a ConstraintLayout throws ClassCastException
     * even when the image is found.
     */
    fun bindConstraintImage(view: View): IconBinding {
        val imageId = 0x111bcc22 xor 0x69278d8b xor 0x735436f
        val found = ViewBindings.findChildViewById<ImageView>(view, imageId)
        if (found != null) {
            return IconBinding(view as ConstraintLayout, found)
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource,
        // which would replace the NullPointerException below.
        val name = view.resources.getResourceName(imageId)
        val state = MaskState.value()
        val key = (NativeSeedHolder.intSeed() xor (state xor 0xb566f7a6.toInt())).toShort()
        val step = (NativeSeedHolder.intSeed() xor (0xe61c051f.toInt() xor 0x19e3c8d4)).toShort()
        // Decode the error message prefix
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val operation = CipherOperation.forIndex(codePoint)
            val masked = operation.mask(codePoint)
            // The per-character offset is (index * step) xor key; with step 3 and key 5, index 2
            // gives 6 xor 5 = 3.
            val mixed = (index * step) xor key.toInt()
            codes[index] = operation.unmask(mixed + masked)
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    fun bindConstraintThreeTexts(view: View): CardSummaryBinding {
        // id is overwritten before each lookup, so when a lookup fails it still holds the id that
        // was missing, and that id is named in the message.
        var id = 0x8ddea22 xor 0x77d4ec89
        val f1 = ViewBindings.findChildViewById<TextView>(view, id)
        if (f1 != null) {
            id = 0x699b6aa0 xor 0x16926c0e
            val f2 = ViewBindings.findChildViewById<TextView>(view, id)
            if (f2 != null) {
                id = 0x7d32fb8 xor 0x78da2908
                val f3 = ViewBindings.findChildViewById<TextView>(view, id)
                if (f3 != null) {
                    val group = view as ConstraintLayout
                    return CardSummaryBinding(group, f1, f2, f3)
                }
            }
        }
        val name = view.resources.getResourceName(id)
        val base = 0x23141c44 xor 0x435472a6
        val key = (MaskSeed.value() xor (base xor 0x60407296)).toShort()
        val step = (MaskSeed.value() xor (0x5501a7fd xor 0x5501f149)).toShort()
        // Decode the error message prefix
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val operation = CipherOperation.forIndex(codePoint)
            // The masked code point has key + index and then step subtracted; for key 4, step 1
            // and index 2, the offset removed is 7.
            codes[index] = operation.unmask(operation.mask(codePoint) - (key + index) - step)
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    fun bindLinearImagesAndTexts(view: View): ItemRowBinding {
        // The six lookups are nested in this order: two images, a LinearLayout, then three texts;
        // the first missing one stops the chain.
        var id = 0x93e84ea xor 0x763786c9
        val iv1 = ViewBindings.findChildViewById<ImageView>(view, id)
        if (iv1 != null) {
            id = 0x6dda4728 xor 0x5c795ebf xor 0x4eaa1bce
            val iv2 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (iv2 != null) {
                id = MaskBase.value() xor (0x4450496 xor 0x4f680214)
                val row = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (row != null) {
                    id = MaskBase.value() xor (0xe21091f xor 0x450c0914)
                    val tv1 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tv1 != null) {
                        id = MaskState.value() xor 0x35900f0e
                        val tv2 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tv2 != null) {
                            id = 0x6f33c6cc xor 0x66cc312b xor 0x76f6f178
                            val tv3 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tv3 != null) {
                                return ItemRowBinding(view as LinearLayout, iv1, iv2, row, tv1, tv2, tv3)
                            }
                        }
                    }
                }
            }
        }
        val name = view.resources.getResourceName(id)
        val step = 0x22a76c47 xor 0xdd589762.toInt()
        val seed = NativeSeedHolder.intSeed() xor 0x34c3461a
        val key = (seed xor RandomSource4.nextInt()).toShort()
        val key2 = (RandomSource4.nextInt() xor step).toShort()
        // Both keys mix NativeSeedHolder or RandomSource4 output with constants and are cut to 16
        // bits before being passed to BindingFactory8.decryptString.
        throw NullPointerException(BindingFactory8.decryptString("", key, key2) + name)
    }

    fun bindConstraintSixTexts(view: View): SummaryBinding {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException before any id is checked.
        val group = view as ConstraintLayout
        var id = RandomSource4.nextInt() xor (0x7e09d296 xor 0x5b650321)
        val pv = ViewBindings.findChildViewById<PatternLockView>(view, id)
        if (pv != null) {
            id = SeedGenerator.intSeed() xor (0xd7088e6 xor 0xe9f980b7.toInt())
            val tvPaused = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvPaused != null) {
                id = 0x448526bf xor 0x3b8c2039
                val tvElapsed = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvElapsed != null) {
                    id = 0x699c5aa4 xor 0x16955c23
                    val tvTotal = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvTotal != null) {
                        id = 0x691caf41 xor 0x1615a9c9
                        val tvRepLabel = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvRepLabel != null) {
                            // The same ConstraintLayout is passed twice, as the binding's root and
                            // as a second view field.
                            return SummaryBinding(group, group, pv, tvPaused, tvElapsed, tvTotal, tvRepLabel)
                        }
                    }
                }
            }
        }
        val name = view.resources.getResourceName(id)
        val seed = NativeSeedHolder.intSeed() xor (0x24686952 xor 0xef54e85e.toInt())
        throw NullPointerException(BindingFactory2.unscrambleText("", (MaskSeed.value() xor seed).toShort()) + name)
    }

    /**
     * The children are fetched as plain View, so any view type with these ids is accepted.
     */
    fun bindLinearWithTwoViews(view: View): ExchangeButtonsBinding {
        var id = MaskBase.value() xor 0x4b2d0209
        val iv1 = ViewBindings.findChildViewById<View>(view, id)
        if (iv1 != null) {
            id = 0x59680760 xor 0x266100b3
            val iv2 = ViewBindings.findChildViewById<View>(view, id)
            if (iv2 != null) {
                return ExchangeButtonsBinding(view as LinearLayout, iv1, iv2)
            }
        }
        val name = view.resources.getResourceName(id)
        val base = MaskBase.value() xor (0x56776286 xor 0x62535e59)
        val key = (SeedGenerator.intSeed() xor base).toShort()
        // Decode the error message prefix
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val operation = CipherOperation.forIndex(codePoint)
            val masked = operation.mask(codePoint)
            // The table is indexed by index % table.size, so its keys repeat for strings longer
            // than the table.
            val table = MaskTable.table
            val tableKey = table[index % table.size]
            // The offset is the table entry xor (2 * key + index); for key 3, index 1 and entry 8,
            // that is 8 xor 7 = 15.
            val mixed = tableKey.toInt() xor (key + key + index)
            codes[index] = operation.unmask(mixed + masked)
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    fun bindConstraintImagesAndTexts(view: View): ListItemBinding2 {
        var id = 0x6173ae31 xor 0x16ef55b7 xor 0x895f9ef
        val ivChevron = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivChevron != null) {
            // Three of the six ids depend on MaskOffset.value() and two on
            // SeedGenerator.intSeed(), so these lookups rely on those runtime values.
            id = MaskOffset.value() xor (0x74fc63e0 xor 0xf1ee96a7.toInt())
            val ivFile = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivFile != null) {
                id = SeedGenerator.intSeed() xor (0x6417540b xor 0x809e5c1e.toInt())
                val tvIndex = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvIndex != null) {
                    id = MaskOffset.value() xor (0x2cefd43 xor 0x87dc0c38.toInt())
                    val tvSize = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvSize != null) {
                        id = SeedGenerator.intSeed() xor (0x48d25f18 xor 0xac5b5715.toInt())
                        val tvCount = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvCount != null) {
                            id = NativeSeedHolder.intSeed() xor 0xb435ecda.toInt()
                            val tvCreated = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvCreated != null) {
                                return ListItemBinding2(view as ConstraintLayout, ivChevron, ivFile, tvIndex, tvSize, tvCount, tvCreated)
                            }
                        }
                    }
                }
            }
        }
        val name = view.resources.getResourceName(id)
        val first = RandomSource4.nextInt()
        val second = RandomSource4.nextInt() xor (0x1066cff2 xor 0xb5fcc513.toInt())
        // MaskOffset.value() is read twice, once for key and once for the second key, and
        // RandomSource4.nextInt() twice before that.
        val key = (MaskOffset.value() xor (first xor 0xa59a2e42.toInt())).toShort()
        val offset = MaskOffset.value()
        throw NullPointerException(BindingFactory8.decryptString("", key, (offset xor second).toShort()) + name)
    }

    /**
     * Nine lookups run in order: two LinearLayouts, the toolbar view, two RecyclerViews, a
     * CardRootLayout and two texts.
     */
    fun bindGuideline(view: View): ListPanelBinding {
        var id = 0x58886242 xor 0x27816170
        val g = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (g != null) {
            id = MaskSeed.value() xor (0x3ef673d2 xor 0x766b2928)
            val g2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (g2 != null) {
                id = 0x39ef7204 xor 0x53bcc70 xor 0x43ddba1d
                val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                if (toolbarView != null) {
                    // The toolbar child is bound right away, before the remaining lookups, so a
                    // failure inside ViewBinders16.bindToolbarLayout comes out of that call, not
                    // from the message below.
                    val toolbarBinding = ViewBinders16.bindToolbarLayout(toolbarView)
                    id = MaskBase.value() xor 0x4b2d01a3
                    val rv1 = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (rv1 != null) {
                        id = MaskBase.value() xor 0x4b2d01a5
                        val rv2 = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rv2 != null) {
                            id = 0xa7c83d8 xor 0x69d6c084 xor 0x1ca347ee
                            val floating = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                            if (floating != null) {
                                id = NativeSeedHolder.intSeed() xor 0xb435ef03.toInt()
                                val tvPlaceholder = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvPlaceholder != null) {
                                    id = MaskBase.value() xor (0x62b8b29 xor 0x4d0688ea)
                                    val tvFloatingTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvFloatingTitle != null) {
                                        return ListPanelBinding(view as ConstraintLayout, g, g2, toolbarBinding, rv1, rv2, floating, tvPlaceholder, tvFloatingTitle)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val name = view.resources.getResourceName(id)
        val state = MaskState.value() xor (0x325ef439 xor 0x78c7acd5)
        // MaskState.value() is XORed in twice, once here and once inside state, so the key depends
        // on whether both calls return the same value.
        val key = (MaskState.value() xor state).toShort()
        throw NullPointerException(BindingFactory2.unscrambleText("", key) + name)
    }

    fun startViewIntent(context: Context, url: String?, mime: String?) {
        val uriKey = (MaskSource.value() xor (0x74bae200 xor 0x3ca9b827 xor 0x48137651)).toShort()
        // The URI is a prefix built at runtime followed by url; a null url is appended as the text
        // null, because Kotlin's String plus accepts a nullable value.
        val uri = Uri.parse(BindingFactory2.unscrambleText("", uriKey) + url)
        val mid = RandomSource4.nextInt() xor (0x9fba16fe.toInt() xor 0x3a200589)
        val key = (NativeSeedHolder.intSeed() xor mid).toShort()
        // Decode the intent action
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mIndex = CipherOperation.forIndex(codePoint)
            val masked = mIndex.mask(codePoint)
            // The offset removed from each code point is 3 * key + index; for key 2 and index 1
            // that is 7.
            val step = key + key + key
            codes[index] = mIndex.unmask(masked - (step + index))
            index++
        }
        val action = String(codes, 0, index)
        // If no installed activity handles this action and URI, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(action, uri)
        val extraKey = MaskSource.value() xor (0x7c248b05 xor 0x41a8aa0)
        // mime is stored as an extra under a name built at runtime; a null mime is still put as an
        // extra.
        intent.putExtra(BindingFactory2.unscrambleText("", (MaskSeed.value() xor extraKey).toShort()), mime)
        try {
            // Any Exception from LaunchGuard.check() is caught and ignored, so the activity is
            // started whatever the check reports.
            LaunchGuard.check()
        } catch (e: Exception) {
        }
        // When context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK, which this
        // intent does not set.
        context.startActivity(intent)
    }

    /**
     * A static alias that returns exactly what bindGuideline does.
     */
    @JvmStatic
    fun bindConstraintRecyclers(view: View): ListPanelBinding = ViewBindingHelper.bindGuideline(view)

    /**
     * A static alias that forwards to inflateImageTextBinding, keeping the same attach rules.
     */
    @JvmStatic
    fun inflateImageTextBinding7(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageTextBinding7 =
        ViewBindingHelper.inflateImageTextBinding(inflater, parent, attach)

    /**
     * The one inflater here that takes its layout from R.layout directly rather than from a
     * computed id; the attach step has the same null-parent rule as the others.
     */
    @JvmStatic
    fun inflatePopup(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ContainerBinding2 {
        val root = inflater.inflate(R.layout.container2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory6.bindLinear(root)
    }

    /**
     * A static alias for inflateToolbarLayoutBinding, so the layout id still depends on
     * MaskSource.value().
     */
    @JvmStatic
    fun inflateToolbarLayoutBinding3(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarLayoutBinding3 =
        ViewBindingHelper.inflateToolbarLayoutBinding(inflater, parent, attach)

    /**
     * A static alias for inflateRootBinding, returning the LinearLayout-based root binding.
     */
    @JvmStatic
    fun inflateViewBindingRoot(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ViewBindingRoot =
        ViewBindingHelper.inflateRootBinding(inflater, parent, attach)
}
