/*
 * Inflates layout resources and binds their child views into binding holders, throwing a
 * NullPointerException that names the missing view's resource when a required child is absent.
 * Inflate helpers that take a parent inflate without attaching, add the root to the parent
 * themselves only when asked, then pass the root to a bind function. Many view and layout ids, and
 * each bind failure's message prefix, are computed at runtime by XORing constants with values from
 * the aliased key sources; text is rebuilt one code point at a time through GlyphMapper with
 * per-index offsets. The same text decoding also backs a string property on CardInfoHolder
 * subtypes, a cipher helper, a reflective static call returning bytes, and a routine that packs
 * bytes into padded big-endian words.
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

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.IntBuffer

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.ui.RandomSource3 as KeyBias
import app.ui.RandomSource4 as KeyMix
import app.ui.RandomSource as KeyOffset
import app.ui.RandomSource2 as KeySalt
import app.ui.SeedGenerator as KeySeed
import app.ui.SplitMixRandom as KeyShift
import app.ui.NativeSeedHolder as KeyTweak
import com.garvario.mymobione.R

/**
 * Holds the inflate and bind helpers; the members are stateless, and only the key sources read
 * through value() feed into computed ids and keys.
 */
object LayoutBinders11 {

/**
 * Inflates with attachToRoot false so the root gets layout params from the parent without being
 * added, then adds it only when attachToParent is true; with a null parent and true, parent!!
 * throws NullPointerException before any binding happens.
 */
fun inflateItemToolbar(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): ItemToolbarBinding {
    val root = inflater.inflate(0x7F0C022C, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return ViewBinders.bindLinearLayout(root)
}

/**
 * Passing a null parent and false leaves the root detached and without parent layout params.
 */
fun inflateTextRelative(inflater: LayoutInflater): TextRelativeBinding {
    return BindingInflaters.inflateTextRelative(inflater, null, false)
}

// Dismisses the dialog when its secondary action accepts the clicked view.
fun MessageDialog.dismissOnOutsideTouch(view: View) {
    // A null secondaryAction makes the safe call yield null, which is not equal to true, so the
    // dialog stays open.
    if (secondaryAction?.accepts(view) == true) {
        dismiss()
    }
}

/**
 * Same inflate-then-optionally-attach order as inflateItemToolbar, with the root bound by
 * ViewBinders.bindActionViews.
 */
fun inflateNavigationEditor(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): NavigationEditorBinding {
    val root = inflater.inflate(0x7F0C001E, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return ViewBinders.bindActionViews(root)
}

fun inflatePanel(inflater: LayoutInflater): PanelBinding {
    return BindingInflaters.inflatePanel(inflater, null, false)
}

fun inflateHeader(inflater: LayoutInflater): HeaderBinding {
    return BindingInflaters.inflateHeader(inflater, null, false)
}

/**
 * Same pattern as inflateItemToolbar; the root is bound by ViewBinders.bindLottieLayout.
 */
fun inflateActivityLogin(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): ActivityLoginBinding {
    val root = inflater.inflate(0x7F0C023D, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return ViewBinders.bindLottieLayout(root)
}

/**
 * Looks up the required children in order and stops at the first one missing. id is reassigned
 * before each lookup, so on failure it still holds the id of the view not found, and that id is
 * what gets named in the exception. The second child is only found as a View and is bound further
 * by ToolbarBinders.bindToolbarLayout; the root must be a LinearLayout or the cast throws
 * ClassCastException.
 */
fun bindRecyclerLayout(rootView: View): ListContainerBinding {
    var id = 0x7F09044C
    val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
    if (recycler != null) {
        // This child's id is not a constant; it depends on KeySalt.value() at runtime.
        id = KeySalt.value() xor 0x4B2D00E6
        val content = ViewBindings.findChildViewById<View>(rootView, id)
        if (content != null) {
            val body = ToolbarBinders.bindToolbarLayout(content)
            val immutableBindingRoot = rootView as LinearLayout
            return ListContainerBinding(immutableBindingRoot, recycler, body)
        }
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, in
    // which case that exception replaces the NullPointerException below.
    val resourceName = rootView.resources.getResourceName(id)
    val offsetKey = KeyOffset.value() xor 0xFA1BD50C.toInt()
    // The decoding base is a 16-bit value taken from KeyShift.value() XORed with a key already
    // mixed from KeyOffset and a constant.
    val base = (KeyShift.value() xor offsetKey).toShort()
    // Sized by the encoded text's char count; a text never has more code points than chars, so
    // every decoded code point fits.
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    // For each code point, the GlyphMapper chosen for that code point turns it into an index, the
    // index is shifted down by base plus position, and the mapper turns it back into a code point;
    // for example with base 3, the code point at position 2 has its index lowered by 5.
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val glyph = mapper.toIndex(codePoint)
        decoded[index] = mapper.fromIndex(glyph - (base + index))
        index++
    }
    // Only the first index entries are used, so any unused tail of the array never reaches the
    // string; the decoded prefix is followed by the missing view's resource name.
    throw NullPointerException(String(decoded, 0, index) + resourceName)
}

fun inflateSection(inflater: LayoutInflater): SectionBinding {
    return BindingInflaters.inflateSection(inflater, null, false)
}

/**
 * Same lookup-in-order scheme as bindRecyclerLayout, with the first id computed from
 * KeyMix.value() and the second a constant.
 */
fun bindRecyclerTextLayout(rootView: View): ListPanelBinding2 {
    var id = KeyMix.value() xor 0x256CD64F
    val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
    if (recycler != null) {
        id = 0x7F090666
        val scan = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (scan != null) {
            return ListPanelBinding2(rootView as LinearLayout, recycler, scan)
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    val seedKey = KeySeed.value() xor 0x9B8055F1.toInt()
    val key = (KeySalt.value() xor seedKey).toShort()
    // Here the message prefix comes from ViewSupport.decode with a single 16-bit key instead of an
    // inline loop.
    throw NullPointerException(ViewSupport.decode("", key) + resourceName)
}

/**
 * Hands the builder to Glide.init, which sets up Glide's shared instance from it.
 */
fun initGlide(context: Context, builder: GlideBuilder) {
    Glide.init(context, builder)
}

/**
 * Requires a FrameLayout, an ImageView and a Toolbar, checked in that order; the first one absent
 * decides which resource name appears in the exception.
 */
fun bindWebViewToolbarLayout(rootView: View): ToolbarBinding3 {
    var id = 0x7F0901B3
    val immutableSlot = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
    if (immutableSlot != null) {
        id = 0x7F090267
        val immutableRefresh = ViewBindings.findChildViewById<ImageView>(rootView, id)
        if (immutableRefresh != null) {
            id = 0x7F090563
            val immutableBand = ViewBindings.findChildViewById<Toolbar>(rootView, id)
            if (immutableBand != null) {
                val immutableBindingRoot = rootView as LinearLayout
                return ToolbarBinding3(
                    immutableBindingRoot,
                    immutableSlot,
                    immutableRefresh,
                    immutableBand,
                )
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // The decoding key combines two separate reads of KeyTweak.value() with a constant, then is
    // cut to 16 bits for ShortKeyDecoder.
    val tweak = KeyTweak.value()
    val message = ShortKeyDecoder.decode(
        "", (KeyTweak.value() xor (tweak xor 0x34C354F2)).toShort()
    ) + resourceName
    throw NullPointerException(message)
}

/**
 * Checks four children in order; the second is found as a plain View and bound through
 * ToolbarBinders.bindToolbarLayout before the remaining lookups, and the root must be a
 * RelativeLayout.
 */
fun bindRelativeLayout(rootView: View): StoreDialogBinding {
    var id = 0x7F0902DA
    val immutableStage = ViewBindings.findChildViewById<RelativeLayout>(rootView, id)
    if (immutableStage != null) {
        // This id and the one at the fourth lookup are derived from KeyTwist and KeyShift values
        // rather than fixed.
        id = KeyTwist.value() xor 0x07377208
        val immutableBody = ViewBindings.findChildViewById<View>(rootView, id)
        if (immutableBody != null) {
            val immutableToolbar = ToolbarBinders.bindToolbarLayout(immutableBody)
            id = 0x7F09073F
            val immutableJournalName = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (immutableJournalName != null) {
                id = KeyShift.value() xor 0x35900E6E
                val immutableActionHint = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (immutableActionHint != null) {
                    val immutableBindingRoot = rootView as RelativeLayout
                    return StoreDialogBinding(
                        immutableBindingRoot,
                        immutableStage,
                        immutableToolbar,
                        immutableJournalName,
                        immutableActionHint,
                    )
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    val biasKey = KeyBias.value() xor 0x379467BE
    val base = (KeySeed.value() xor biasKey).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val glyph = mapper.toIndex(codePoint)
        // Each index is lowered by three times base plus position; for example base 2 at position
        // 1 lowers it by 7.
        val doubled = base + base
        decoded[index] = mapper.fromIndex(glyph - (doubled + base + index))
        index++
    }
    throw NullPointerException(String(decoded, 0, index) + resourceName)
}

/**
 * Of the four children, three are found as plain Views and bound by their own binders (editor
 * toolbar, shimmer layout, frame-and-text), while only the RecyclerView is used directly; the root
 * must be a ConstraintLayout.
 */
fun bindConstraintLayout(rootView: View): RecyclerBinding7 {
    var id = KeyShift.value() xor 0x3590094F
    val toolbarView = ViewBindings.findChildViewById<View>(rootView, id)
    if (toolbarView != null) {
        val immutableToolbar = EditorToolbarBinders.bindEditorToolbar(toolbarView)
        id = 0x7F09043D
        val previewView = ViewBindings.findChildViewById<View>(rootView, id)
        if (previewView != null) {
            val immutablePreviewContainer = ViewBindingFactory8.bindShimmerLayout(previewView)
            // Two of the four ids come from XORing key values with constants, so they are only
            // known once those keys are read.
            id = KeyOffset.value() xor 0x8512F354.toInt()
            val immutablePhotoEditorView = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
            if (immutablePhotoEditorView != null) {
                id = KeyTweak.value() xor 0xB435EFB4.toInt()
                val overlayView = ViewBindings.findChildViewById<View>(rootView, id)
                if (overlayView != null) {
                    val immutableOverlay = FrameBinders.bindFrameAndText(overlayView)
                    val immutableBindingRoot = rootView as ConstraintLayout
                    return RecyclerBinding7(
                        immutableBindingRoot,
                        immutableToolbar,
                        immutablePreviewContainer,
                        immutablePhotoEditorView,
                        immutableOverlay,
                    )
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    val shiftKey = KeyShift.value() xor 0xB56691D9.toInt()
    val base = (KeyOffset.value() xor 0xFFFFD9CB.toInt()).toShort()
    val step = (KeyOffset.value() xor shiftKey).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val glyph = mapper.toIndex(codePoint)
        val table = ShiftTable.VALUES
        // The shift value cycles through ShiftTable.VALUES, since index modulo its size wraps back
        // to the start.
        val shift = table[index % table.size]
        val offset = index * step + base
        // The subtracted amount is (index times step plus base) XOR shift; for example step 2,
        // base 1, position 3 gives 7, and with a shift of 4 the index drops by 7 xor 4 = 3.
        decoded[index] = mapper.fromIndex(glyph - (shift.toInt() xor offset))
        index++
    }
    throw NullPointerException(String(decoded, 0, index) + resourceName)
}

/**
 * Checks five children in order (card, two images, two texts) and binds them into CardItemBinding
 * with a ConstraintLayout root.
 */
fun bindCardLayout(rootView: View): CardItemBinding {
    var id = KeySeed.value() xor 0xE4890F69.toInt()
    val immutableCard = ViewBindings.findChildViewById<CardView>(rootView, id)
    if (immutableCard != null) {
        // KeyShift is read once here and reused only for this id.
        val shiftValue = KeyShift.value()
        id = shiftValue xor 0x35900B02
        val immutableContent = ViewBindings.findChildViewById<ImageView>(rootView, id)
        if (immutableContent != null) {
            id = 0x7F090275
            val immutablePlay = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (immutablePlay != null) {
                id = 0x7F0905FC
                val immutableEntryName = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (immutableEntryName != null) {
                    id = 0x7F0906CB
                    val immutableEntryDate = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (immutableEntryDate != null) {
                        val immutableBindingRoot = rootView as ConstraintLayout
                        return CardItemBinding(
                            immutableBindingRoot,
                            immutableCard,
                            immutableContent,
                            immutablePlay,
                            immutableEntryName,
                            immutableEntryDate,
                        )
                    }
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    val twistKey = KeyTwist.value() xor 0x87C19195.toInt()
    val base = (KeyMix.value() xor twistKey).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        // Same base-plus-position subtraction as in bindRecyclerLayout, written inline.
        decoded[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + index))
        index++
    }
    throw NullPointerException(String(decoded, 0, index) + resourceName)
}

/**
 * Same pattern as inflateItemToolbar; the root is bound by ViewBinders.bindItemImage.
 */
fun inflateItemImage(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): ItemImageBinding {
    val root = inflater.inflate(0x7F0C003E, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return ViewBinders.bindItemImage(root)
}

/**
 * Checks six children in order; the first is found as a plain View and bound through
 * ViewSupport.bindEditingToolbar before the other lookups, and the root is cast to LinearLayout
 * inline when building the binding.
 */
fun bindNestedScrollLayout(rootView: View): EditingToolsBinding {
    var id = 0x7F0900E0
    val toolbarView = ViewBindings.findChildViewById<View>(rootView, id)
    if (toolbarView != null) {
        val immutableToolbar = ViewSupport.bindEditingToolbar(toolbarView)
        id = 0x7F090242
        val immutableClose = ViewBindings.findChildViewById<ImageView>(rootView, id)
        if (immutableClose != null) {
            id = KeyTwist.value() xor 0x0737745C
            val immutableToolsContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
            if (immutableToolsContainer != null) {
                id = 0x7F09048D
                val immutableToolScroll = ViewBindings.findChildViewById<NestedScrollView>(rootView, id)
                if (immutableToolScroll != null) {
                    id = KeyOffset.value() xor 0x8512F3F2.toInt()
                    val immutablePreviewFrame = ViewBindings.findChildViewById<CardRootView>(rootView, id)
                    if (immutablePreviewFrame != null) {
                        id = 0x7F0905FE
                        val immutableSaveStatusText = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (immutableSaveStatusText != null) {
                            return EditingToolsBinding(
                                rootView as LinearLayout,
                                immutableToolbar,
                                immutableClose,
                                immutableToolsContainer,
                                immutableToolScroll,
                                immutablePreviewFrame,
                                immutableSaveStatusText,
                            )
                        }
                    }
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // The message key is KeyShift.value() XORed with a constant and cut to 16 bits for
    // OffsetDecoder.
    val key = (KeyShift.value() xor 0x6B68).toShort()
    throw NullPointerException(OffsetDecoder.decode("", key) + resourceName)
}

fun inflateFooter(inflater: LayoutInflater): FooterBinding {
    return BindingInflaters.inflateFooter(inflater, null, false)
}

/**
 * Same pattern as inflateItemToolbar; the root is bound by ViewBinders.bindMainScreen.
 */
fun inflateActivityScan(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): ActivityScanBinding {
    val root = inflater.inflate(0x7F0C0062, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return ViewBinders.bindMainScreen(root)
}

fun inflateActivityProfile(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): ActivityProfileBinding {
    // The layout resource id is computed from KeyTweak.value(), so which layout is inflated
    // depends on that value.
    val root = inflater.inflate(KeyTweak.value() xor 0xB430EA2F.toInt(), parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return ScreenBinders.bindProfileScreen(root)
}

fun inflateActivityPdfTool(
    inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): ActivityPdfToolBinding {
    // As in inflateActivityProfile, the layout id is derived at runtime, here from KeyMix.value().
    val root = inflater.inflate(KeyMix.value() xor 0x2569D279, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return ViewBinders.bindEditForm(root)
}

/**
 * Each CardInfoHolder subtype gets its own decoding scheme and keys; branches are tested top to
 * bottom, so a value matching several types takes the first, and a type matching none throws
 * NoWhenBranchMatchedException.
 */
val CardInfoHolder.itemHeight: String
    get() = when (this) {
        is CardInfoWrapper -> {
            val base = (KeySeed.value() xor 0x0C6D).toShort()
            val step = (KeySeed.value() xor 0x5EE7).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyph = mapper.toIndex(codePoint)
                val table = ShiftTable.VALUES
                val shift = table[index % table.size]
                // This branch adds rather than subtracts: the index is raised by (twice base plus
                // position times step) XOR the cycling shift value.
                val offset = (base + base + index * step) xor shift.toInt()
                decoded[index] = mapper.fromIndex(offset + glyph)
                index++
            }
            String(decoded, 0, index)
        }
        is CardInfoItem4 -> {
            val mixKey = KeyMix.value() xor 0x5A65C62C
            val base = (KeySalt.value() xor mixKey).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyph = mapper.toIndex(codePoint)
                // Raises each index by base plus position, the reverse direction of the loops in
                // the bind functions.
                val offset = base + index
                decoded[index] = mapper.fromIndex(offset + glyph)
                index++
            }
            String(decoded, 0, index)
        }
        is CardInfoItem3 -> {
            val base = (KeyShift.value() xor 0x3FB5).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyph = mapper.toIndex(codePoint)
                val table = ShiftTable.VALUES
                val shift = table[index % table.size]
                val offset = base + base + index
                // Raises each index by (twice base plus position) XOR the cycling shift value.
                decoded[index] = mapper.fromIndex((offset xor shift.toInt()) + glyph)
                index++
            }
            String(decoded, 0, index)
        }
        is CardInfoItem -> {
            val shiftKey = KeyShift.value() xor 0x4A993EBE
            val base = (KeySeed.value() xor 0x10B9).toShort()
            val step = (KeySeed.value() xor shiftKey).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyph = mapper.toIndex(codePoint)
                // Lowers each index by base plus position and then by step; for example base 4,
                // step 1, position 2 lowers it by 7.
                decoded[index] = mapper.fromIndex(glyph - (base + index) - step)
                index++
            }
            String(decoded, 0, index)
        }
        is CardInfoEntry -> {
            val shiftKey = KeyShift.value() xor 0x4A995FB7
            val seedKey = KeySeed.value() xor 0x9B807F19.toInt()
            val firstBias = KeyBias.value()
            val secondBias = KeyBias.value()
            // KeyBias is read twice, once per key, and each read is mixed with a different
            // pre-mixed key before PairKeyDecoder decodes with the two 16-bit keys.
            PairKeyDecoder.decode("", (firstBias xor shiftKey).toShort(), (secondBias xor seedKey).toShort())
        }
        is CardInfoRecord -> {
            val offsetValue = KeyOffset.value()
            val seedKey = KeySeed.value() xor 0x9B80220B.toInt()
            val base = (KeyShift.value() xor (offsetValue xor 0xFA1BAA49.toInt())).toShort()
            val step = (KeyShift.value() xor seedKey).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Lowers the index by base plus position, then raises it by step, so the net
                // change is step minus base minus position.
                val shifted = mapper.toIndex(codePoint) - (base + index)
                decoded[index] = mapper.fromIndex(shifted + step)
                index++
            }
            String(decoded, 0, index)
        }
        is CardInfoNote -> {
            val mixKey = KeyMix.value() xor 0xA59A0020.toInt()
            val tweak = KeyTweak.value()
            // DualKeyDecoder gets one key mixed from KeyMix and a first KeyTweak read, and a
            // second from a separate KeyTweak read and a constant.
            DualKeyDecoder.decode(
                "", (mixKey xor tweak).toShort(), (KeyTweak.value() xor 0xFFFFBAA5.toInt()).toShort()
            )
        }
        is CardInfoBadge -> {
            val offsetKey = KeyOffset.value() xor 0xFA1B862B.toInt()
            val biasKey = KeyBias.value() xor 0x3794002D
            val base = (KeySalt.value() xor offsetKey).toShort()
            val step = (KeySalt.value() xor biasKey).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyph = mapper.toIndex(codePoint)
                val offset = base + index
                // Net change is base plus position minus step; for example base 5, step 2,
                // position 1 raises the index by 4.
                decoded[index] = mapper.fromIndex(offset + glyph - step)
                index++
            }
            String(decoded, 0, index)
        }
        is CardInfoSummary -> {
            val mixKey = KeyMix.value() xor 0xA59A3BC3.toInt()
            val base = (KeyOffset.value() xor 0xFFFFCD47.toInt()).toShort()
            val step = (mixKey xor KeyOffset.value()).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyph = mapper.toIndex(codePoint)
                // Infix xor binds looser than multiplication, so this is (index times step) XOR
                // base; for example step 3, base 1, position 2 gives 6 xor 1 = 7 added to the
                // index.
                val offset = index * step xor base.toInt()
                decoded[index] = mapper.fromIndex(offset + glyph)
                index++
            }
            String(decoded, 0, index)
        }
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Encrypts the whole secret in one doFinal call with a fresh Cipher each time, so no cipher state
 * is shared between calls.
 */
fun encryptAes(
    secret: ByteArray, key: ByteArray, iv: ByteArray
): ByteArray {
    val ivSpec = IvParameterSpec(iv)
    val shiftKey = KeyShift.value() xor 0xB566A39C.toInt()
    val base = (KeyOffset.value() xor 0xFFFFA549.toInt()).toShort()
    val step = (KeyOffset.value() xor shiftKey).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val glyph = mapper.toIndex(codePoint)
        val offset = base + index
        // Decodes the algorithm name for the key spec with a base-plus-position-minus-step offset,
        // the same scheme as the CardInfoBadge branch.
        decoded[index] = mapper.fromIndex(offset + glyph - step)
        index++
    }
    val skeySpec = SecretKeySpec(key, String(decoded, 0, index))
    val seedKey = KeySeed.value() xor 0x9B8021AD.toInt()
    val first = (KeyTwist.value() xor seedKey).toShort()
    val second = (KeyTwist.value() xor 0x0E24).toShort()
    // The transformation string is decoded from two 16-bit keys derived from KeyTwist; getInstance
    // throws NoSuchAlgorithmException or NoSuchPaddingException if the provider does not support
    // it.
    val cipher = Cipher.getInstance(SplitKeyDecoder.decode("", first, second))
    // init throws InvalidKeyException when the key bytes do not suit the algorithm and
    // InvalidAlgorithmParameterException when the IV length does not fit the cipher.
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec)
    return cipher.doFinal(secret)
}

// Calls a static (long, int) method looked up by reflection and returns its byte array result.
fun invokeStaticBytes(key: Long, keyMod: Int): ByteArray {
    val base = (KeySalt.value() xor 0x75F5).toShort()
    val step = (KeySalt.value() xor 0x6BF1).toShort()
    val className = IntArray("".length)
    val classReader = CodePointReader("")
    var classIndex = 0
    while (classReader.hasMore()) {
        val codePoint = classReader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val glyph = mapper.toIndex(codePoint)
        val table = ShiftTable.VALUES
        val shift = table[classIndex % table.size]
        val offset = classIndex * step + base
        className[classIndex] = mapper.fromIndex(glyph - (shift.toInt() xor offset))
        classIndex++
    }
    // The class name is decoded with a cycling shift value XORed into index times step plus base;
    // Class.forName throws ClassNotFoundException if no such class loads.
    val clazz = Class.forName(String(className, 0, classIndex))
    val parameterTypes = arrayOfNulls<Class<*>>(2)
    // Primitive long and int types are used so only a method declared with exactly (long, int)
    // parameters matches, not boxed Long and Integer.
    parameterTypes[0] = Long::class.javaPrimitiveType
    parameterTypes[1] = Int::class.javaPrimitiveType
    val arguments = arrayOfNulls<Any>(2)
    arguments[0] = key
    arguments[1] = keyMod
    val nameBase = (KeyTwist.value() xor 0x29B7).toShort()
    val methodName = IntArray("".length)
    val nameReader = CodePointReader("")
    var nameIndex = 0
    while (nameReader.hasMore()) {
        val codePoint = nameReader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val glyph = mapper.toIndex(codePoint)
        val table = ShiftTable.VALUES
        val shift = table[nameIndex % table.size]
        val offset = nameBase + nameIndex
        // The method name is decoded with (base plus position) XOR the cycling shift, a different
        // scheme from the class name.
        methodName[nameIndex] = mapper.fromIndex(glyph - (offset xor shift.toInt()))
        nameIndex++
    }
    val method = clazz.getDeclaredMethod(String(methodName, 0, nameIndex), *parameterTypes)
    val result: Any?
    try {
        // Setting accessible allows a non-public method to be invoked; the null receiver passed to
        // invoke makes it a static call.
        method.isAccessible = true
        result = method.invoke(null, *arguments)
    } catch (e: InvocationTargetException) {
        // Unwraps the exception thrown inside the invoked method so the caller sees that exception
        // rather than the reflection wrapper.
        throw e.cause!!
    }
    // A null result becomes IOException, while a non-null result of another type fails the cast
    // with ClassCastException.
    val bytes = result as ByteArray?
    if (bytes == null) {
        throw IOException()
    }
    return bytes
}

// Packs the bytes into big-endian words, appends a pad byte and ends with the bit length as two words.
fun ByteArray.toPaddedIntArray(): IntArray {
    val length = this.size
    // Word size, tail word count and extra block count all come from key values XORed with
    // constants, so the layout is only fixed at runtime.
    val wordSize = KeyShift.value() xor 0x4A990979
    var remainder = length % wordSize
    val words = this.size / wordSize
    // One is added to the leftover count to make room for the pad byte written later.
    remainder += 1
    val tailWords = KeyMix.value() xor 0x5A65D238
    val extraBlocks: Int
    // If the leftover bytes, the pad byte and 8 bytes of length do not fit in one more word, a
    // key-derived block count is used instead of 1.
    if (remainder + 8 > wordSize) {
        extraBlocks = KeyTweak.value() xor 0xCB3CEABA.toInt()
    } else {
        extraBlocks = 1
    }
    // IntBuffer.allocate zero-fills, so every word not written below stays zero.
    val buf = IntBuffer.allocate((words + extraBlocks) * 16)
    val curr = ByteBuffer.wrap(this)
    var i = 0
    val fullWords = this.size / 4
    // Reads each full 4-byte group as one int in ByteBuffer's default big-endian order.
    while (i < fullWords) {
        buf.put(curr.int)
        i++
    }
    val last = ByteBuffer.allocate(4)
    // Copies the 0 to 3 leftover bytes, appends the pad byte and rewinds so they read back as one
    // int with zeros after; for example 6 input bytes give one full word, then 2 leftover bytes
    // plus the pad byte plus one zero byte.
    val filled = last.put(curr)
    (filled.put((KeyShift.value() xor 0xB566F6B9.toInt()).toByte()) as Buffer).rewind()
    buf.put(last.int)
    (buf as Buffer).position(buf.capacity() - tailWords)
    // Bit length is computed as a Long so inputs of 2^28 bytes or more do not overflow an Int.
    val sz = this.size * 8L
    val shiftBits = KeyTwist.value() xor 0x783E774E
    // Writes the high part of the bit length, shifted right by a key-derived count, then the low
    // 32 bits as the last word.
    buf.put((sz ushr shiftBits).toInt())
    buf.put(sz.toInt())
    // array() returns the buffer's backing array, which holds the full padded layout.
    return buf.array()
}

    /**
     * JvmStatic exposes this and the following helpers as static methods to Java callers; this one
     * delegates entirely to LayoutBindings.inflateLinearLayout.
     */
    @JvmStatic
    fun inflateAndAttach(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearLayoutBinding =
        LayoutBindings.inflateLinearLayout(inflater, parent, attach)

    /**
     * Uses a named layout resource and the same inflate-then-optionally-attach order, binding
     * through ViewBinders5.bindCardLayout.
     */
    @JvmStatic
    fun inflateCardList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardListBinding {
        val root = inflater.inflate(R.layout.card_list, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders5.bindCardLayout(root)
    }

    @JvmStatic
    fun inflateForm(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormBinding3 {
        val root = inflater.inflate(R.layout.form3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders5.bindEditForm(root)
    }

    @JvmStatic
    fun inflateLoading(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LoadingBinding {
        val root = inflater.inflate(R.layout.loading, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders5.bindLottieLayout(root)
    }

    @JvmStatic
    fun inflatePairInfo(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PairInfoBinding {
        val root = inflater.inflate(R.layout.pair_info, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders5.bindActionViews(root)
    }

    @JvmStatic
    fun inflateSheet(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SheetBinding {
        val root = inflater.inflate(R.layout.sheet, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // The root goes straight into the SheetBinding constructor, with no child lookups that
        // could fail.
        return SheetBinding(root)
    }
}
