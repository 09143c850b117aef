/*
 * Groups view-binding helpers: inflate functions that either pass a null parent to LayoutBinders9
 * or inflate a layout themselves and hand the root to ViewBindingHelper, and bind functions that
 * look up child views by ID and fail with a NullPointerException naming the first missing one.
 * Several layout and view IDs are formed at runtime by XOR-ing a salt object's value with a
 * constant, so each lookup relies on that result matching a generated resource ID. Small utilities
 * sit alongside them: building banner list items, hex encoding, reading a file footer, watching
 * global layout and matching bit-reversed hashes. The functions keep no shared state, and each
 * call stands on its own.
 */
package app.ui

import android.app.Activity
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.garvario.mymobione.data.response.home.BestSellsZone
import com.garvario.mymobione.data.response.usepoints.banner.BannerTag
import com.google.android.flexbox.FlexboxLayout
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.jvm.internal.Ref
import app.ui.SplitMixRandom as ViewSalt
import com.garvario.mymobione.R

object ViewBindings2 {

fun inflateSingleLinear(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SingleLinearBinding {
    // Inflates without attaching and adds the root afterwards only when asked, so parent must not
    // be null when attachToParent is true or the !! throws.
    val roots = inflater.inflate(IdSalt.value() xor (0x24d45ca3 xor 0xc05850df.toInt()), parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindLinearLayout(roots)
}

/**
 * The delegating inflaters always pass a null parent and false, so the returned root is never
 * attached to anything.
 */
fun inflateDualText(inflater: LayoutInflater): DualTextBinding = LayoutBinders9.inflateConstraint(inflater, null, false)

fun inflateIcon(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IconBinding {
    val roots = inflater.inflate(LayoutSalt.value() xor 0x4b28057e, parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindConstraintImage(roots)
}

fun inflateRecycler(inflater: LayoutInflater): RecyclerBinding4 = LayoutBinders9.inflateWithHeader(inflater, null, false)

fun inflateExchangeButtons(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ExchangeButtonsBinding {
    val roots = inflater.inflate(IdSalt.value() xor 0xe48c0fe8.toInt(), parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindLinearWithTwoViews(roots)
}

fun inflateImageRow(inflater: LayoutInflater): ImageRowBinding = LayoutBinders9.inflateItem(inflater, null, false)

fun inflateToolbarFrame(inflater: LayoutInflater): ToolbarFrameBinding3 = LayoutBinders9.inflateEntry(inflater, null, false)

fun inflateCardSummary(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardSummaryBinding {
    val roots = inflater.inflate(R.layout.view_city_cookiescookies, parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindConstraintThreeTexts(roots)
}

fun inflateNotifyItem(inflater: LayoutInflater): NotifyItemBinding = LayoutBinders9.inflateScroll(inflater, null, false)

/**
 * Does nothing for a null listener, so callers may pass an optional listener straight through.
 */
fun HomeActionListener?.dispatchZone(zone: BestSellsZone) { if (this != null) { this.onBestSellsZoneClicked(zone) } }

/**
 * Each lookup overwrites id only once the previous view was found, so on failure id still holds
 * the first ID that had no matching child.
 */
fun bindToolbarLayout(view: View): CoordinatorToolbarBinding {
    var id = ViewSalt.value() xor 0x359008f8
    val flashContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
    if (flashContainer != null) {
      id = ViewSalt.value() xor 0x35900c59
      val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
      if (toolbar != null) {
        // The cast fails with ClassCastException if the root is not a CoordinatorLayout.
        return CoordinatorToolbarBinding(view as CoordinatorLayout, flashContainer, toolbar)
      }
    }
    val missingId = view.resources.getResourceName(id)
    val key = (CharSalt.value() xor 0xffff84b6.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val point = reader.next()
      val codec = CharCodec.forChar(point)
      val code = codec.toCode(point)
      val keys = KeyTable.KEYS
      // Each character is shifted by KeyTable.KEYS, cycling by index, XOR-ed with twice the key
      // plus the index, before the original code is added.
      codes[count] = codec.fromCode((keys[count % keys.size].toInt() xor (key + key + count)) + code)
      count++
    }
    // The message is the decoded text followed by the resource name of the missing view.
    throw NullPointerException(String(codes, 0, count).plus(missingId))
}

fun inflateDetailRow(inflater: LayoutInflater): DetailRowBinding = LayoutBinders9.inflateFrame(inflater, null, false)

fun inflateItemRow(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemRowBinding {
    val roots = inflater.inflate(LayoutSalt.value() xor 0x4b28048c, parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindLinearImagesAndTexts(roots)
}

fun inflateSummary(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SummaryBinding {
    val roots = inflater.inflate(TextSalt.value() xor 0x4898589a, parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindConstraintSixTexts(roots)
}

fun inflateListItem(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemBinding2 {
    val roots = inflater.inflate(R.layout.view_searchpromotion, parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindConstraintImagesAndTexts(roots)
}

/**
 * wasOpen lives outside the lambda, so LayoutFlagObserver sees the value left by the previous
 * layout pass and can react to changes between passes.
 */
fun Activity.addLayoutListener(container: OnToggleListener2): WeakLayoutListener {
    val wasOpen = Ref.BooleanRef()
    val listener = ViewTreeObserver.OnGlobalLayoutListener { LayoutFlagObserver.observeFlag(this, wasOpen, container) }
    val rootView = this.window.decorView
    // The listener is called on every global layout of the decor view until it is removed from the
    // tree observer.
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    // The returned WeakLayoutListener is built from the activity and this same registered listener
    // instance.
    return WeakLayoutListener(this, listener)
}

fun inflateGrid(inflater: LayoutInflater): GridBinding = LayoutBinders9.inflateToolbar(inflater, null, false)

fun inflateListPanel(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListPanelBinding {
    val roots = inflater.inflate(R.layout.view_orderdetail3, parent, false) ; if (attachToParent) { parent!!.addView(roots) }; return ViewBindingHelper.bindConstraintRecyclers(roots)
}

fun inflateMultiPanel(inflater: LayoutInflater): MultiPanelBinding = LayoutBinders9.inflateSwitch(inflater, null, false)

fun inflateDialog(inflater: LayoutInflater): DialogBinding3 = LayoutBinders9.inflateList(inflater, null, false)

/**
 * Binds twelve views from the root in a fixed order; the nesting ends at the first lookup that
 * returns null.
 */
fun bindFlexboxItem(root: View): FlexTagsBinding {
    var id = R.id.sClipLocationContainer
    val sClipLocationContainer = ViewBindings.findChildViewById<View>(root, id)
    if (sClipLocationContainer != null) {
      id = LayoutSalt.value() xor 0x4b2d0723
      val flexSpace = ViewBindings.findChildViewById<View>(root, id)
      if (flexSpace != null) {
        id = R.id.llBottomLocationGroup
        val llBottomLocationGroup = ViewBindings.findChildViewById<View>(root, id)
        if (llBottomLocationGroup != null) {
          id = R.id.rbLocation1
          val rbLocation1 = ViewBindings.findChildViewById<StyledTextView>(root, id)
          if (rbLocation1 != null) {
            id = R.id.rbLocation2
            val rbLocation2 = ViewBindings.findChildViewById<StyledTextView>(root, id)
            if (rbLocation2 != null) {
              id = ViewSalt.value() xor 0x35900c20
              val rbLocation3 = ViewBindings.findChildViewById<StyledTextView>(root, id)
              if (rbLocation3 != null) {
                id = FlagSalt.value() xor 0xb435efa2.toInt()
                val rbLocation4 = ViewBindings.findChildViewById<StyledTextView>(root, id)
                if (rbLocation4 != null) {
                  id = R.id.rbLocation5
                  val rbLocation5 = ViewBindings.findChildViewById<TextView>(root, id)
                  if (rbLocation5 != null) {
                    id = FlagSalt.value() xor 0xb435edcf.toInt()
                    val rbLocation6 = ViewBindings.findChildViewById<TextView>(root, id)
                    if (rbLocation6 != null) {
                      id = LengthSalt.value() xor 0x8512f053.toInt()
                      val rbLocation7 = ViewBindings.findChildViewById<TextView>(root, id)
                      if (rbLocation7 != null) {
                        id = ViewSalt.value() xor 0x35900e40
                        val rbLocation8 = ViewBindings.findChildViewById<TextView>(root, id)
                        if (rbLocation8 != null) {
                          // Succeeds only when every lookup finds a view, and the cast requires
                          // the root to be a FlexboxLayout.
                          return FlexTagsBinding(root as FlexboxLayout, sClipLocationContainer, flexSpace, llBottomLocationGroup, rbLocation1, rbLocation2, rbLocation3, rbLocation4, rbLocation5, rbLocation6, rbLocation7, rbLocation8)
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
    // id holds the first ID whose lookup failed, so the exception names that view.
    val missingId = root.resources.getResourceName(id)
    val mask = IdSalt.value() xor 0x9b807e6c.toInt()
    val key = (TextSalt.value() xor mask).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val point = reader.next()
      val codec = CharCodec.forChar(point)
      // Each character's code is shifted by the key plus its position before its codec turns it
      // back into a code point.
      codes[count] = codec.fromCode(key + count + codec.toCode(point))
      count++
    }
    throw NullPointerException(String(codes, 0, count).plus(missingId))
}

/**
 * Maps each list state to the items an adapter shows: filtered banners, a single status entry or a
 * single empty entry.
 */
fun buildBannerTags(state: SealedBase6): List<Any> = when (state) {
    is BannerFilterState -> mutableListOf<Any>().apply {
        // With BannerTag.all every item is kept; otherwise only items whose banner tagId equals
        // the selected tag's validTagId remain.
        addAll(
            if (state.selectedTag == BannerTag.all) state.items
            else state.items.filter { it.banner.tagId == state.selectedTag.validTagId }
        )
        // The placeholder is always appended, so the list is never empty even when no banner
        // matches the tag.
        add(EmptyPlaceholder3)
    }
    is StatusCodeWrapper4 -> listOf(StatusCodeHolder2(state.statusCode))
    is EmptyItem5 -> listOf(EmptyTaskState)
}

/**
 * Writes two lowercase hex digits per byte in array order, so an empty array gives an empty
 * string.
 */
fun ByteArray.toHexString(): String {
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    val hexChars = CharArray(size * 2)
    forEachIndexed { index, byte ->
        val v = byte.toInt() and 0xFF
        hexChars[index * 2] = hexDigits[v ushr 4]
        hexChars[index * 2 + 1] = hexDigits[v and 0x0F]
    }
    return String(hexChars)
}

@Throws(IOException::class)
fun RandomAccessFile.readFooterPair(): Pair<*, *>? {
    // Files shorter than the derived minimum length give null without reading anything;
    // IOException from length or readTail reaches the caller.
    if (this.length() < (LengthSalt.longValue() xor 0xa241b025fa1bf73duL.toLong())) return null

    // 先以位移 0 讀取，失敗再以 0xFFFF 讀取
    LayoutBinders9.readTail(this, 0)?.let { return it }

    return LayoutBinders9.readTail(this, 0xFFFF)
}

/**
 * Integer.reverse flips the bit order, so reverse(1) is Integer.MIN_VALUE; the check passes only
 * when the reversed bits equal the reference value's hash.
 */
fun matchesReversedHash(num: Int): Boolean {
    val reversed = Integer.reverse(num)
    return reversed == HashReference.value.hashCode()
}

    @JvmStatic
    fun inflateLwBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ExchangeButtonsBinding =
        ViewBindingFactory6.inflateWithParent(inflater, parent, attach)

    @JvmStatic
    fun inflateMissionItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListItemBinding2 =
        ViewBindings2.inflateListItem(inflater, parent, attach)

    @JvmStatic
    fun inflateToolbarFrameBinding(inflater: LayoutInflater): ToolbarFrameBinding3 = ViewBindings2.inflateToolbarFrame(inflater)

    /**
     * Forwards unchanged to BindingFactory2, which does the actual decoding.
     */
    @JvmStatic
    fun unscrambleText(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
