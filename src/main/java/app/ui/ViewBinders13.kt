/*
 * Builds view-binding objects for inflated layouts, lazily creates two shared objects, and turns
 * integer code sequences into text at run time. The inflate helpers inflate a layout without
 * attaching it, add it to the parent themselves when asked, and pass the root to a bind helper in
 * ViewBinders9. The bind helpers look up each required child by id in a fixed order and either
 * return the binding or throw a NullPointerException that names the first missing id. The error
 * messages and the reflected class names come from loops that read codes, pick a CipherOperation
 * per code, shift the masked value by a key and the position, and unmask it. ViewBinders holds the
 * shared singletons, and this object reads and writes them.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.tabs.TabLayout

import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource2 as MaskProvider
import app.ui.SeedGenerator as OffsetProvider
import app.ui.RandomSource3 as RandomSource
import app.ui.MersenneTwister as SeedProvider
import app.ui.SplitMixRandom as ShiftProvider
import app.ui.RandomSource as TweakProvider

/**
 * Holds only functions and no state of its own; the cached singletons live in ViewBinders, so
 * every caller shares one instance of each.
 */
object ViewBinders13 {

@Throws(Throwable::class)
fun createAppComponent(context: Context) {
    // Locking on the ServiceHolder class and re-checking the field inside the lock means that
    // concurrent callers create at most one instance; whoever enters second sees the stored value
    // and skips creation.
    synchronized(ServiceHolder::class.java) {
        val local = ViewBinders.dialogHelper
        if (local == null) {
            // The application context is what gets passed to the constructor, so the created
            // object does not keep the caller's own context alive.
            val applicationContext = context.applicationContext
            // The component class and its constructor parameter type are resolved reflectively from encoded names
            val nameKey = (SeedProvider.seed() xor 0x6fe3).toShort()
            // Key and shift come from the same provider call combined with two different
            // constants, so they differ even when seed() returns the same value on both calls.
            val nameShift = (SeedProvider.seed() xor 0xa6e).toShort()
            // The buffer is sized by the source text length, so the reader must yield no more
            // codes than the text has characters, or the write below overflows the array.
            val classNameCodes = IntArray("".length)
            val classNameReader = CodeReader("")
            var classNameLength = 0
            while (classNameReader.hasNext()) {
                val code = classNameReader.next()
                val operation = CipherOperation.forIndex(code)
                val masked = operation.mask(code)
                // Each value is the masked code plus the key, the shift and the position, then
                // unmasked; with key 10, shift 4, position 2 and masked 60, unmask receives 76.
                classNameCodes[classNameLength] = operation.unmask(nameKey + classNameLength + masked + nameShift)
                classNameLength++
            }
            // Class.forName throws ClassNotFoundException if the decoded text names no loadable
            // class, and the function's @Throws declaration lets that escape to the caller.
            val componentClass = Class.forName(String(classNameCodes, 0, classNameLength))
            val typeKey = (MaskProvider.mask() xor 0x6a60).toShort()
            val typeShift = (MaskProvider.mask() xor 0x30aa).toShort()
            val typeNameCodes = IntArray("".length)
            val typeNameReader = CodeReader("")
            var typeNameLength = 0
            while (typeNameReader.hasNext()) {
                val code = typeNameReader.next()
                val operation = CipherOperation.forIndex(code)
                val masked = operation.mask(code)
                // Unlike the class-name loop, this one subtracts key plus position from the masked
                // value before adding the shift; with masked 60, key 10, position 2 and shift 4,
                // unmask receives 52.
                typeNameCodes[typeNameLength] = operation.unmask(masked - (typeKey + typeNameLength) + typeShift)
                typeNameLength++
            }
            val parameterType = Class.forName(String(typeNameCodes, 0, typeNameLength))
            // getConstructor only finds a public constructor that takes exactly the resolved
            // parameter type; otherwise NoSuchMethodException is thrown and nothing is stored.
            val constructor = componentClass.getConstructor(parameterType)
            val created = try {
                constructor.isAccessible = true
                constructor.newInstance(applicationContext)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause hands the caller the exception the constructor itself
                // raised, not the reflection wrapper.
                throw e.cause!!
            }
            // The cast fails with ClassCastException if the reflected class is not a
            // ServiceHolder, in which case the field stays null and a later call tries again.
            ViewBinders.dialogHelper = created as ServiceHolder
        }
    }
}

fun inflateScrollBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollBinding {
    // Passing the parent while not attaching lets the inflater build layout params from the
    // parent; attaching happens below only when requested.
    val root = inflater.inflate(0x7f0c01e7, parent, false)
    if (attach) {
        // Requesting attach with a null parent throws NullPointerException here, after inflation.
        parent!!.addView(root)
    }
    return ViewBinders9.bindHorizontalScrollView(root)
}

fun inflateSingleRowBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SingleRowBinding {
    val root = inflater.inflate(0x7f0c01eb, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    // Only the root of the LinearLayout binding is kept, wrapped in a new SingleRowBinding.
    return SingleRowBinding(ViewBinders9.bindLinearLayout(root).root)
}

fun inflateRecyclerPairBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerPairBinding {
    // The layout id is computed from a salt value rather than written literally, so it depends on
    // SaltProvider.salt() returning the value this constant pairs with.
    val root = inflater.inflate(SaltProvider.salt() xor 0xb430eb48.toInt(), parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBinders9.bindRecyclerView(root)
}

fun bindFrameLayoutBinding(rootView: View?): FrameBinding2 {
    if (rootView != null) {
        // A non-null root that is not a FrameLayout fails this cast with ClassCastException rather
        // than the NullPointerException below.
        return FrameBinding2(rootView as FrameLayout)
    }
    // Decode the exception message text
    val key = OffsetProvider.offset() xor 0x9b805495.toInt()
    val stepKey = RandomSource.getSeedInt() xor 0x37944f6f
    val base = (MaskProvider.mask() xor key).toShort()
    val step = (MaskProvider.mask() xor stepKey).toShort()
    val codes = IntArray("".length)
    val reader = CodeReader("")
    var length = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val operation = CipherOperation.forIndex(code)
        val masked = operation.mask(code)
        val id = ShortPayload.Id
        // The table is indexed cyclically by position; with a table of 4 entries, position 5 reads
        // entry 1.
        val tableValue = id[length % id.size]
        // The offset grows linearly with position: base 3, step 2 at position 4 gives 3 + 3 + 8 =
        // 14, which is XORed with the table entry before the masked code is added.
        val offset = base + base + length * step
        codes[length] = operation.unmask((tableValue.toInt() xor offset) + masked)
        length++
    }
    throw NullPointerException(String(codes, 0, length))
}

fun inflateToolbarBinding(from: LayoutInflater): ToolbarBinding7 {
    // Delegates entirely to BindingFactory2 with no parent and no attachment, so the caller must
    // add the returned root to a hierarchy itself.
    return BindingFactory2.inflateAndAttach(from, null, false)
}

fun inflateRecyclerBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding4 {
    val root = inflater.inflate(0x7f0c003d, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBinders9.bindRecyclerLayout(root)
}

@JvmStatic
fun bindPanelBinding(rootView: View): PanelBinding {
    val id = 0x7f09050e
    // findChildViewById searches below rootView for the id, so a missing child yields null and the
    // cast to a nullable type keeps that null.
    val button = ViewBindings.findChildViewById(rootView, id) as StatusView?
    if (button == null) {
        // getResourceName turns the missing id into its resource name so the thrown message says
        // which view was absent.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(
            StringCodec.decode("", (SaltProvider.salt() xor 0xffffe92b.toInt()).toShort()).plus(resourceName)
        )
    }
    return PanelBinding(rootView as LinearLayout, button)
}

fun bindRefreshListBinding(rootView: View): RefreshListBinding {
    // The id variable is overwritten before each lookup, so after a failed lookup it still holds
    // the id that was not found, which is what the error message reports.
    var id = RandomSource.getSeedInt() xor 0x489d5d83
    val button = ViewBindings.findChildViewById(rootView, id) as RecyclerView?
    if (button != null) {
        id = RandomSource.getSeedInt() xor 0x489d5ced
        val button2 = ViewBindings.findChildViewById(rootView, id) as SwipeRefreshLayout?
        if (button2 != null) {
            // Both children must be present; a found RecyclerView with a missing
            // SwipeRefreshLayout still falls through to the error path.
            return RefreshListBinding(rootView as ConstraintLayout, button, button2)
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // Decode the exception message text
    val key = KeyProvider.key() xor 0x5a65ba4a
    val base = (ShiftProvider.shift() xor key).toShort()
    val codes = IntArray("".length)
    val reader = CodeReader("")
    var length = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val operation = CipherOperation.forIndex(code)
        val masked = operation.mask(code)
        // Here the offset is three times the base plus the position and is subtracted from the
        // masked code; base 5 at position 2 gives 17.
        val offset = base + base + base + length
        codes[length] = operation.unmask(masked - offset)
        length++
    }
    throw NullPointerException(String(codes, 0, length).plus(resourceName))
}

fun bindImageTitleBinding(rootView: View): ImageTitleBinding {
    var id = KeyProvider.key() xor 0x256cd063
    val button = ViewBindings.findChildViewById(rootView, id) as ImageView?
    if (button != null) {
        // Literal and derived ids are mixed; the lookup order is the image, then the two text
        // views, and the first missing one ends the chain.
        id = 0x7f09059b
        val button2 = ViewBindings.findChildViewById(rootView, id) as TextView?
        if (button2 != null) {
            id = 0x7f0905b5
            val button3 = ViewBindings.findChildViewById(rootView, id) as TextView?
            if (button3 != null) {
                return ImageTitleBinding(rootView as ConstraintLayout, button, button2, button3)
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // Decode the exception message text
    val tweak = TweakProvider.tweak() xor 0xfa1bbd79.toInt()
    val base = (ShiftProvider.shift() xor tweak).toShort()
    val codes = IntArray("".length)
    val reader = CodeReader("")
    var length = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val operation = CipherOperation.forIndex(code)
        val masked = operation.mask(code)
        // This variant adds three times the base plus the position to the masked code, where the
        // previous one subtracted it.
        val offset = base + base + base
        codes[length] = operation.unmask(offset + length + masked)
        length++
    }
    throw NullPointerException(String(codes, 0, length).plus(resourceName))
}

fun inflateLinearLayoutBinding(from: LayoutInflater): LinearLayoutBinding2 {
    return BindingFactory2.inflateAttachedView(from, null, false)
}

fun updateScrollState(dialog: VipRightsDialog, view: View, newX: Int, newY: Int, oldX: Int, oldY: Int) {
    // Only vertical movement matters; a purely horizontal scroll, where the new and old Y are
    // equal, leaves the indicator untouched.
    if (newY - oldY == 0) {
        return
    }
    // canScrollVertically(1) is true while content remains below, so the indicator is marked
    // scrollable until the view reaches its bottom edge.
    val canScrollDown = view.canScrollVertically(1)
    dialog.binding.scrollIndicator.setScrollable(canScrollDown)
}

fun inflateScrollPanelBinding(from: LayoutInflater): ScrollPanelBinding {
    // Like the other factory delegates, this inflates without a parent and without attaching.
    return BindingFactory2.inflateWithGroup(from, null, false)
}

fun inflateLoadingBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LoadingBinding4 {
    val root = inflater.inflate(0x7f0c0037, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    // Uses the same inflate-then-optionally-add pattern as the other inflate helpers, differing
    // only in layout id and bind helper.
    return ViewBinders9.bindProgressLayout(root)
}

fun bindListScreenBinding(rootView: View): ListScreenBinding2 {
    // Seven children are required, looked up in a fixed order; the nesting returns the binding
    // only when every lookup succeeds.
    var id = OffsetProvider.offset() xor 0xe4890f2b.toInt()
    val button = ViewBindings.findChildViewById(rootView, id) as StatusView?
    if (button != null) {
        id = MaskProvider.mask() xor 0x4b2d0197
        val button2 = ViewBindings.findChildViewById(rootView, id) as RecyclerView?
        if (button2 != null) {
            id = OffsetProvider.offset() xor 0xe4890a9b.toInt()
            val button3 = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
            if (button3 != null) {
                id = 0x7f090522
                val button4 = ViewBindings.findChildViewById(rootView, id) as SwipeRefreshLayout?
                if (button4 != null) {
                    id = TweakProvider.tweak() xor 0x8512f276.toInt()
                    val button5 = ViewBindings.findChildViewById(rootView, id) as TabLayout?
                    if (button5 != null) {
                        id = SeedProvider.seed() xor 0x737729e
                        val button6 = ViewBindings.findChildViewById(rootView, id) as TextView?
                        if (button6 != null) {
                            id = ShiftProvider.shift() xor 0x35900f75
                            val button7 = ViewBindings.findChildViewById(rootView, id) as TextView?
                            if (button7 != null) {
                                return ListScreenBinding2(rootView as ConstraintLayout, button, button2, button3, button4, button5, button6, button7)
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    throw NullPointerException(
        TextCodec.decode("", (0x518b xor SeedProvider.seed()).toShort()).plus(resourceName)
    )
}

fun bindWebPageBinding(rootView: View): WebPageBinding3 {
    // The root is cast before any lookup, so a root of the wrong type fails immediately with
    // ClassCastException.
    val root = rootView as LinearLayout
    var id = KeyProvider.key() xor 0x256cd785
    val button = ViewBindings.findChildViewById(rootView, id) as TextView?
    if (button != null) {
        id = 0x7f0905e8
        val button2 = ViewBindings.findChildViewById(rootView, id) as TextView?
        if (button2 != null) {
            id = MaskProvider.mask() xor 0x4b2d03d3
            val button3 = ViewBindings.findChildViewById(rootView, id) as TextView?
            if (button3 != null) {
                id = 0x7f090634
                val button4 = ViewBindings.findChildViewById(rootView, id) as TextView?
                if (button4 != null) {
                    id = 0x7f090673
                    val button5 = ViewBindings.findChildViewById(rootView, id) as TextView?
                    if (button5 != null) {
                        id = 0x7f0906fd
                        val button6 = ViewBindings.findChildViewById(rootView, id) as TextView?
                        if (button6 != null) {
                            id = 0x7f0907e3
                            val button7 = ViewBindings.findChildViewById(rootView, id) as WebView?
                            if (button7 != null) {
                                // The same LinearLayout is passed twice, as the binding's root and
                                // as its first named view.
                                return WebPageBinding3(root, root, button, button2, button3, button4, button5, button6, button7)
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    throw NullPointerException(
        MessageCodec.decode("", (SaltProvider.salt() xor 0xffffbd3b.toInt()).toShort()).plus(resourceName)
    )
}

fun bindCardItemBinding(rootView: View): CardItemBinding10 {
    // Eight children of different view types are looked up in order; each cast also assumes the
    // found view has the expected class.
    var id = OffsetProvider.offset() xor 0xe4890eed.toInt()
    val cardView = ViewBindings.findChildViewById(rootView, id) as CardView?
    if (cardView != null) {
        id = 0x7f0902bc
        val imageView = ViewBindings.findChildViewById(rootView, id) as ImageView?
        if (imageView != null) {
            id = TweakProvider.tweak() xor 0x8512f5e9.toInt()
            val imageView2 = ViewBindings.findChildViewById(rootView, id) as ImageView?
            if (imageView2 != null) {
                id = 0x7f0902d6
                val constraintLayout = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout?
                if (constraintLayout != null) {
                    id = MaskProvider.mask() xor 0x4b2d0738
                    val relativeLayout = ViewBindings.findChildViewById(rootView, id) as RelativeLayout?
                    if (relativeLayout != null) {
                        id = 0x7f09074f
                        val textView = ViewBindings.findChildViewById(rootView, id) as TextView?
                        if (textView != null) {
                            id = TweakProvider.tweak() xor 0x8512f072.toInt()
                            val textView2 = ViewBindings.findChildViewById(rootView, id) as TextView?
                            if (textView2 != null) {
                                id = SeedProvider.seed() xor 0x7377002
                                val textView3 = ViewBindings.findChildViewById(rootView, id) as TextView?
                                if (textView3 != null) {
                                    return CardItemBinding10(rootView as ConstraintLayout, cardView, imageView, imageView2, constraintLayout, relativeLayout, textView, textView2, textView3)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // Decode the exception message text
    val mask = MaskProvider.mask()
    // The base mixes offset(), mask() and a constant, and each position adds one; base 20 at
    // position 3 adds 23 to the masked code.
    val base = (OffsetProvider.offset() xor (mask xor 0x34247d47)).toShort()
    val codes = IntArray("".length)
    val reader = CodeReader("")
    var length = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val operation = CipherOperation.forIndex(code)
        val masked = operation.mask(code)
        val offset = base + length
        codes[length] = operation.unmask(offset + masked)
        length++
    }
    throw NullPointerException(String(codes, 0, length).plus(resourceName))
}

fun bindScreenBinding(rootView: View): ScreenBinding {
    var id = 0x7f090091
    val button = ViewBindings.findChildViewById(rootView, id) as Button?
    if (button != null) {
        id = KeyProvider.key() xor 0x256cd34e
        val button2 = ViewBindings.findChildViewById(rootView, id) as StatusView?
        if (button2 != null) {
            id = KeyProvider.key() xor 0x256cd046
            val button3 = ViewBindings.findChildViewById(rootView, id) as ImageView?
            if (button3 != null) {
                id = OffsetProvider.offset() xor 0xe4890d45.toInt()
                val button4 = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
                if (button4 != null) {
                    id = 0x7f09048d
                    val button5 = ViewBindings.findChildViewById(rootView, id) as ScrollView?
                    if (button5 != null) {
                        id = SeedProvider.seed() xor 0x737720c
                        // This lookup is untyped because the found view is not stored directly but
                        // handed to ViewBinders16 to build a nested binding.
                        val button6 = ViewBindings.findChildViewById<View>(rootView, id)
                        if (button6 != null) {
                            // Binding the nested layout here means a failure inside it raises its
                            // own error before the remaining lookups run.
                            val toolbarBinding = ViewBinders16.bindToolbarLayout(button6)
                            id = RandomSource.getSeedInt() xor 0x489d5c0f
                            val button7 = ViewBindings.findChildViewById(rootView, id) as TextView?
                            if (button7 != null) {
                                id = 0x7f0905ca
                                val button8 = ViewBindings.findChildViewById(rootView, id) as TextView?
                                if (button8 != null) {
                                    id = SaltProvider.salt() xor 0xb435ef5e.toInt()
                                    val button9 = ViewBindings.findChildViewById(rootView, id) as TextView?
                                    if (button9 != null) {
                                        id = 0x7f0907a9
                                        // The last child is kept as a plain View, so no cast can
                                        // fail for it.
                                        val button10 = ViewBindings.findChildViewById<View>(rootView, id)
                                        if (button10 != null) {
                                            return ScreenBinding(rootView as ConstraintLayout, button, button2, button3, button4, button5, toolbarBinding, button7, button8, button9, button10)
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
    val resourceName = rootView.resources.getResourceName(id)
    // Decode the exception message text
    val base = (RandomSource.getSeedInt() xor 0x7f06).toShort()
    val codes = IntArray("".length)
    val reader = CodeReader("")
    var length = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val operation = CipherOperation.forIndex(code)
        val masked = operation.mask(code)
        // The offset is twice the base plus the position; base 7 at position 1 gives 15, added to
        // the masked code.
        val offset = base + base + length
        codes[length] = operation.unmask(offset + masked)
        length++
    }
    throw NullPointerException(String(codes, 0, length).plus(resourceName))
}

fun getDefaultRequestOptions(): ImageOptions {
    val cached = ViewBinders.quinaryCallback
    if (cached == null) {
        // The options are built once, and later calls return the stored object instead of
        // configuring new ones.
        val options = ImageOptions().fitCenter().autoClone()
        ViewBinders.quinaryCallback = options
    }
    // The non-null assertion holds because the branch above stores a value whenever the field was
    // null.
    return ViewBinders.quinaryCallback!!
}

fun inflateSettingsScreenBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SettingsScreenBinding {
    val root = inflater.inflate(0x7f0c0045, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    // Inflates the layout and passes the root to ViewBinders9.bindDetailLayout, attaching first
    // only when asked.
    return ViewBinders9.bindDetailLayout(root)
}

@JvmStatic
fun decodeString(input: String, key: Short): String {
    val codes = IntArray(input.length)
    val reader = CodeReader(input)
    var length = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val operation = CipherOperation.forIndex(code)
        val mask = operation.mask(code)
        // Adding two Shorts in Kotlin yields an Int, so doubling the key does not wrap at the
        // 16-bit limit.
        val doubledKey = key + key
        codes[length] = operation.unmask(mask - (doubledKey + length))
        length++
    }
    return String(codes, 0, length)
}

fun decodeConstant(): String {
    // The key comes from getSeedInt() each time, so the result depends on that value on every
    // call.
    return decodeString("", (RandomSource.getSeedInt() xor 0x7020).toShort())
}

fun readChecksum(): Int {
    // Combines two bytes of the table into one integer, with the first as the high byte and the
    // second as the low byte.
    val bytes = LayoutBindings2.byteTable()
    val highByte = bytes[0x92]
    val high = ViewBinders9.unsignedByte(highByte)
    val byteShift = 8
    // Shifting by 8 places the high byte above the low one; high 3 and low 5 give 3 * 256 + 5 =
    // 773.
    val i = high shl byteShift
    // The second index is derived from salt(), so an out-of-range value would throw
    // ArrayIndexOutOfBoundsException here.
    val lowByte = bytes[SaltProvider.salt() xor 0xcb3cea2c.toInt()]
    val low = ViewBinders9.unsignedByte(lowByte)
    return i + low
}

    @JvmStatic
    fun bindCardItemBinding10(view: View): CardItemBinding10 = ViewBinders13.bindCardItemBinding(view)

    /**
     * Forwards to the same function as bindWebPageBinding3 below, so both names produce the same
     * binding type from the same lookups.
     */
    @JvmStatic
    fun bindEpgBinding(view: View): WebPageBinding3 = ViewBinders13.bindWebPageBinding(view)

    /**
     * Passing a null-capable root through keeps the null case, which raises NullPointerException
     * with a decoded message.
     */
    @JvmStatic
    fun bindFrameLayoutBinding2(view: View): FrameBinding2 = ViewBinders13.bindFrameLayoutBinding(view)

    @JvmStatic
    fun bindListScreenBinding2(view: View): ListScreenBinding2 = ViewBinders13.bindListScreenBinding(view)

    @JvmStatic
    fun bindWebPageBinding3(view: View): WebPageBinding3 = ViewBinders13.bindWebPageBinding(view)

    @JvmStatic
    fun inflateSsgBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerPairBinding =
        ViewBinders13.inflateRecyclerPairBinding(inflater, parent, attach)

    /**
     * Same decoding as decodeString; key1 is doubled and combined with each position exactly as
     * there.
     */
    @JvmStatic
    fun valueOf(text: String, key1: Short): String = ViewBinders13.decodeString(text, key1)
}
