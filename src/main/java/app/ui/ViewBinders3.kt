/*
 * Inflates layouts into view-binding objects and binds required child views, and also offers a
 * fragment-add shortcut and a URL-span rewriter. The inflaters that take root always inflate with
 * attachToRoot false and add the view to root themselves when asked, so a true flag with a null
 * root throws. Each bind function checks its children in order and sets id before each lookup.
 * When a child is missing, the NullPointerException therefore names the first id that was not
 * found. Message texts, and a class and field name read by reflection, are built at run time by
 * decoders keyed from several seed sources. The five forwarding functions at the end all call
 * unscrambleText.
 */
package app.ui

import android.text.SpannableString
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garvario.mymobione.R
import com.garvario.mymobione.coupon.DefensiveURLSpan
import java.lang.reflect.Field
import app.ui.SeedGenerator as IdMask
import app.ui.RandomSource as ShiftSource

object ViewBinders3 {

/**
 * Adds fragment under tag to containerId and commits allowing state loss, so a call after the host
 * saved its state is not rejected, though the change may be lost on restore.
 * TaskRegistry.cleanExpired runs first, and any exception from it is swallowed.
 */
@JvmStatic
fun FragmentManager.addFragment(fragment: Fragment, containerId: Int, tag: String) {
    try {
        TaskRegistry.cleanExpired()
    } catch (e: Exception) {
        // ignored, the transaction still goes ahead
    }
    // commitAllowingStateLoss schedules the transaction to run later rather than executing it at
    // once.
    beginTransaction().apply {
        add(containerId, fragment, tag)
        commitAllowingStateLoss()
    }
}

/**
 * Replaces every URLSpan with a DefensiveURLSpan that has the same URL plus loginToken over the
 * same range; text that is not a SpannableString is left untouched.
 */
fun TextView.replaceUrlSpans(loginToken: String) {
    (text as? SpannableString)?.let { spannableString ->
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
            val start = spannableString.getSpanStart(urlSpan)
            val end = spannableString.getSpanEnd(urlSpan)
            // Start and end are read before removal because a removed span no longer reports a
            // position (getSpanStart returns -1).
            spannableString.removeSpan(urlSpan)
            spannableString.setSpan(
                DefensiveURLSpan(urlSpan.url, loginToken),
                start,
                end,
                0
            )
        }
    }
}

/**
 * This and the next four inflaters delegate to ViewBindingHelper4 with no parent and attach set to
 * false.
 */
fun inflateTextLayout(layoutInflater: LayoutInflater): CardPairBinding =
    ViewBindingHelper4.inflateOptionalAttach(layoutInflater, null, false)

fun inflateImageLayout(layoutInflater: LayoutInflater): PairBinding =
    ViewBindingHelper4.inflateWithParent(layoutInflater, null, false)

fun inflateFrameLayout(layoutInflater: LayoutInflater): FrameBinding5 =
    ViewBindingHelper4.inflateWithRoot(layoutInflater, null, false)

fun inflateListLayout(layoutInflater: LayoutInflater): IndicatorBinding2 =
    ViewBindingHelper4.inflateAndAttach(layoutInflater, null, false)

fun inflateGridLayout(layoutInflater: LayoutInflater): ImageTitleBinding =
    ViewBindingHelper4.inflateContainer(layoutInflater, null, false)

/**
 * A non-null receiver is cast to TextView and wrapped, so a view of another type fails with
 * ClassCastException. A null receiver throws NullPointerException with a message decoded from a
 * key that mixes IdMask and SaltSource.
 */
@JvmStatic
fun View?.bindTextView(): TextViewBinding {
    if (this != null) return TextViewBinding(this as TextView)
    val mask = IdMask.value() xor 0x9b806e4b.toInt()
    throw NullPointerException(CipherText.decode("", (SaltSource.value() xor mask).toShort()))
}

/**
 * Inflates swipe_item_default and adds it to root only when attachToRoot is true, so root must
 * then be non-null or !! throws; the view is then bound with bindProgressList.
 */
@JvmStatic
fun inflateDefaultItem(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
    layoutInflater.inflate(R.layout.swipe_item_default, root, false).apply {
        if (attachToRoot) root!!.addView(this)
    }.bindProgressList()

/**
 * Same pattern as above for index_item_card, bound with bindShapeImage.
 */
@JvmStatic
fun inflateBoundItem(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
    layoutInflater.inflate(R.layout.index_item_card, root, false).apply {
        if (attachToRoot) root!!.addView(this)
    }.bindShapeImage()

/**
 * Same pattern for coupon_toolbar, bound with bindImageText.
 */
@JvmStatic
fun inflateCardItem(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
    layoutInflater.inflate(R.layout.coupon_toolbar, root, false).apply {
        if (attachToRoot) root!!.addView(this)
    }.bindImageText()

fun inflateHeader(layoutInflater: LayoutInflater) =
    ViewBindingHelper4.inflateSecured(layoutInflater, null, false)

fun inflateFooter(layoutInflater: LayoutInflater) =
    ViewBindingHelper4.inflateFlagged(layoutInflater, null, false)

/**
 * Same pattern for ui_toolbar_layout, bound through ViewBindingFactory7.bindToolbarLayout.
 */
@JvmStatic
fun inflateRowItem(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
    layoutInflater.inflate(R.layout.ui_toolbar_layout, root, false).apply {
        if (attachToRoot) root!!.addView(this)
    }.let(ViewBindingFactory7::bindToolbarLayout)

fun inflateDialogLayout(layoutInflater: LayoutInflater) =
    ViewBindingHelper4.inflateStandard(layoutInflater, null, false)

/**
 * Looks up icon, then label, and casts the receiver to LinearLayout. Because id tracks the current
 * lookup, a present icon with a missing label reports the label id in the exception.
 */
@JvmStatic
fun View.bindLinearLayout(): ItemBinding {
    var id = R.id.icon
    val imageView = ViewBindings.findChildViewById<ImageView>(this, id)
    if (imageView != null) {
        id = R.id.label
        val textView = ViewBindings.findChildViewById<TextView>(this, id)
        if (textView != null) {
            return ItemBinding(this as LinearLayout, imageView, textView)
        }
    }
    val resourceName = resources.getResourceName(id)
    // decodes the missing-view message
    val seed = (IdMask.value() xor 0x76e4).toShort().toInt()
    // codes has one slot per char of the encoded text, and String(codes, 0, index) keeps only the
    // slots the loop filled.
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed xor index))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

@JvmStatic
fun View.bindConstraintLayout(): FragmentBinding {
    var id = R.id.fragment_container_view
    val containerView = ViewBindings.findChildViewById<FragmentContainerView>(this, id)
    if (containerView != null) {
        id = R.id.ic_main_logo
        val imageView = ViewBindings.findChildViewById<ImageView>(this, id)
        if (imageView != null) {
            id = R.id.toolbar
            val nullableToolbar = ViewBindings.findChildViewById<View>(this, id)
            if (nullableToolbar != null) {
                val toolbar = nullableToolbar.bindRelative()
                return FragmentBinding(
                    this as ConstraintLayout,
                    containerView,
                    imageView,
                    toolbar
                )
            }
        }
    }
    // Reached when any lookup failed; the message is the decoded prefix followed by the name of
    // the id that failed.
    val resourceName = resources.getResourceName(id)
    val shift = ShiftSource.value()
    val message = EncodedText.decode("", (KeyMask.value() xor (shift xor 0x5e432db)).toShort()) + resourceName
    throw NullPointerException(message)
}

@JvmStatic
fun View.bindRelativeLayout(): ListBinding5 {
    var id = R.id.ui_state_container
    val statusView = ViewBindings.findChildViewById<StatusView>(this, id)
    if (statusView != null) {
        id = R.id.rl_table
        val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(this, id)
        if (relativeLayout != null) {
            id = R.id.rv_option
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, id)
            if (recyclerView != null) {
                id = R.id.tv_max_select_hint
                val textView = ViewBindings.findChildViewById<TextView>(this, id)
                if (textView != null) {
                    return ListBinding5(this as RelativeLayout, statusView, relativeLayout, recyclerView, textView)
                }
            }
        }
    }
    val resourceName = resources.getResourceName(id)
    // decodes the missing-view message
    val mask = IdMask.value() xor 0x647ff910
    // seed and step are both cut to 16 bits with toShort and then sign-extended back to Int.
    val seed = (ShiftSource.value() xor mask).toShort().toInt()
    val step = (ShiftSource.value() xor 0xffffc630.toInt()).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val value = mapper.toIndex(codePoint)
        val keys = KeyTable.KEYS
        // Keys cycle by position, so with a table of 4 keys, position 5 uses KEYS[1].
        val key = keys[index % keys.size].toInt()
        // The offset grows by step per position; with seed 10 and step 3, position 2 gets offset
        // 16 before the key xor.
        val offset = index * step + seed
        codes[index] = mapper.fromIndex(value - (offset xor key))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

@JvmStatic
fun View.bindConstraintWithList(): RecyclerLayoutBinding {
    var id = R.id.action_layout
    val actionLayout = ViewBindings.findChildViewById<ConstraintLayout>(this, id)
    if (actionLayout != null) {
        id = R.id.action_list_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, id)
        if (recyclerView != null) {
            id = R.id.ui_state_container
            val statusView = ViewBindings.findChildViewById<StatusView>(this, id)
            if (statusView != null) {
                id = R.id.news_extra_ad_title
                val textView1 = ViewBindings.findChildViewById<TextView>(this, id)
                if (textView1 != null) {
                    id = R.id.news_extra_ad_content
                    val textView2 = ViewBindings.findChildViewById<TextView>(this, id)
                    if (textView2 != null) {
                        return RecyclerLayoutBinding(
                            this as ConstraintLayout, actionLayout, recyclerView, statusView, textView1,
                            textView2
                        )
                    }
                }
            }
        }
    }
    val resourceName = resources.getResourceName(id)
    // decodes the missing-view message
    val shift = ShiftSource.value()
    val seed = (KeyMask.value() xor (shift xor 0x05e47579)).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val value = mapper.toIndex(codePoint)
        // This decoder adds rather than subtracts: position 3 is raised by twice the seed plus 3.
        val offset = seed + seed + index
        codes[index] = mapper.fromIndex(offset + value)
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Same inflate-then-attach pattern for layout_reward_claim, bound with bindButtonGroup.
 */
fun inflateRewardClaimLayout(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
    layoutInflater.inflate(R.layout.layout_reward_claim, root, false).apply {
        if (attachToRoot) root!!.addView(this)
    }.bindButtonGroup()

fun inflatePanel(layoutInflater: LayoutInflater) =
    ViewBindingHelper4.inflateCompact(layoutInflater, null, false)

@JvmStatic
fun showMessage() {
    val stepMask = XorBase.value() xor 0xc86bed32.toInt()
    val seed = (KeyMask.value() xor 0xffffb6e6.toInt()).toShort()
    val message = unscrambleText("", seed, (KeyMask.value() xor stepMask).toShort())
    val detailMask = ShiftSource.value() xor 0x05e417f8
    val detail = ScrambledText.decode("", (detailMask xor MixSource.value()).toShort())
    MessageReporter.report(message, detail)
}

/**
 * Decodes a class name and a field name, loads the class, and reads the field's static value. Any
 * Throwable while loading or reading leaves the result null. The final cast sits outside the try,
 * so a value of another type throws ClassCastException.
 */
fun readStaticInstance(): ReflectedInstance? {
    val seedMask = OffsetBase.value() xor 0x783e6065
    val stepMask = KeyMask.value() xor 0xcb3c990e.toInt()
    val seed = (OffsetBase.value() xor seedMask).toShort().toInt()
    val step = (OffsetBase.value() xor stepMask).toShort().toInt()
    // decodes the class name
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        // Each index is lowered by the seed plus its position plus step.
        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + index) - step)
        index++
    }
    val className = String(codes, 0, index)
    val fieldSeed = OffsetBase.value() xor 0x4a5d
    val fieldName = ObscuredText.decode(
        "",
        fieldSeed.toShort(),
        (OffsetBase.value() xor 0x6371).toShort()
    )
    var instance: Any? = null
    try {
        val clazz = Class.forName(className)
        val field: Field = if (0 != 0) {
            clazz.getField(fieldName)
        } else {
            // getDeclaredField is the branch taken; it finds fields the class itself declares, of
            // any visibility, but no inherited ones.
            clazz.getDeclaredField(fieldName)
        }
        field.isAccessible = true
        // get(null) works only on a static field; an instance field throws NullPointerException,
        // which the catch absorbs.
        instance = field.get(null)
    } catch (e: Throwable) {
        // a missing class or field leaves the result null
    }
    return instance as ReflectedInstance?
}

/**
 * Rebuilds text one code point at a time. Each CharMapper index is raised by (2*seed + index*step)
 * xor KEYS[index mod table size] and then mapped back. For example, with seed 1 and step 2,
 * position 3 has offset 8 before the xor.
 */
fun unscrambleText(encoded: String, seed: Short, step: Short): String {
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val value = mapper.toIndex(codePoint)
        val keys = KeyTable.KEYS
        val key = keys[index % keys.size].toInt()
        val offset = seed.toInt() + seed.toInt() + index * step.toInt()
        codes[index] = mapper.fromIndex((offset xor key) + value)
        index++
    }
    return String(codes, 0, index)
}

    /**
     * decodeString, decodeText, getSeededString, getText and valueOf all pass their arguments
     * unchanged to unscrambleText, so the same inputs give the same result.
     */
    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = ViewBinders3.unscrambleText(text, key1, key2)

    @JvmStatic
    fun decodeText(text: String, key1: Short, key2: Short): String = ViewBinders3.unscrambleText(text, key1, key2)

    @JvmStatic
    fun getSeededString(text: String, key1: Short, key2: Short): String = ViewBinders3.unscrambleText(text, key1, key2)

    @JvmStatic
    fun getText(text: String, key1: Short, key2: Short): String = ViewBinders3.unscrambleText(text, key1, key2)

    /**
     * Inflates form4 unattached and adds it to parent when attach is true, so parent must then be
     * non-null; the buttons are bound through ViewBindingFactory7.bindButtonGroup.
     */
    @JvmStatic
    fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormBinding4 {
        val root = inflater.inflate(R.layout.form4, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingFactory7.bindButtonGroup(root)
    }

    @JvmStatic
    fun valueOf(text: String, key1: Short, key2: Short): String = ViewBinders3.unscrambleText(text, key1, key2)
}
