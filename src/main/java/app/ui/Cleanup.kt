/*
 * Inflates layouts and binds their views into typed binding objects, builds and resizes dialogs,
 * makes reflective calls, and packs bytes into an int. Each inflate method either hands off to
 * ViewBinders with no parent, or inflates a layout itself and passes the root view to a
 * BindingInflaters helper. Each bind method looks up its required children by id, one after
 * another, and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException whose message is a decoded prefix plus the resource name of the first id it
 * could not find. Layout ids, view ids and message keys are all computed at run time by XORing
 * literal constants with values from the mask objects, and the object keeps no state of its own.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.garvario.mymobione.utils.GarvarioLogger

import java.lang.reflect.InvocationTargetException
import app.ui.MersenneTwister as IdMask
import app.ui.SplitMixRandom as LayoutMask

public object Cleanup {
    /**
     * Inflates the layout whose id comes from IdMask, adds it to the parent only when asked, and
     * binds it through BindingInflaters.bindSimpleLayout.
     */
    @JvmStatic
    public fun inflateTitle(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): TitleBinding {
        // The parent is passed but attachToParent is false, so the root gets layout params from
        // the parent without being added yet. Adding happens in the next step so the choice stays
        // with the caller.
        val view = inflater.inflate(IdMask.value() xor (0x422ffe64 xor 0x451d88b6), group, false)
        // When attach is true, group must be non-null, or the `!!` throws a NullPointerException
        // after the view has already been inflated.
        if (attach) group!!.addView(view)
        return BindingInflaters.bindSimpleLayout(view)
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned binding's root to
     * a hierarchy itself. The same holds for the other one-line inflate methods here.
     */
    @JvmStatic
    public fun inflateRecyclerTab(inflater: LayoutInflater): RecyclerTabBinding = ViewBinders.inflateRecyclerTab(inflater, null, false)

    @JvmStatic
    public fun inflateImageText(inflater: LayoutInflater): ImageTextBinding3 = ViewBinders.inflateImageText(inflater, null, false)

    /**
     * Wraps a view that must be a FrameLayout. A null view gives a NullPointerException with a
     * decoded message, and a view of any other type fails the cast with a ClassCastException.
     */
    @JvmStatic
    public fun bindFrameLayout(view: View?): FrameBinding4 {
        if (view == null) {
            // The decode key is built in two XOR steps: this mask first, then CharMask's value on
            // the next line, narrowed to a Short.
            val mask = IdMask.value() xor (0x376d9ff3 xor 0x4f53944a)
            throw NullPointerException(TextDecoder.decode("", (CharMask.value() xor mask).toShort()))
        }
        return FrameBinding4(view as FrameLayout)
    }

    @JvmStatic
    public fun inflateItemLayout(inflater: LayoutInflater): ItemLayoutBinding = ViewBinders.inflateItemLayout(inflater, null, false)

    @JvmStatic
    public fun inflateProfileCard(inflater: LayoutInflater): ProfileCardBinding = ViewBinders.inflateProfileCard(inflater, null, false)

    /**
     * Binds a RelativeLayout root that has one required Toolbar child. bindButtonEditLayout reuses
     * this method for its nested toolbar view.
     */
    @JvmStatic
    public fun bindToolbarLayout(view: View): ToolbarRelativeBinding {
        // The child id is ViewMask's run-time value XOR a constant. The same id is used both for
        // the lookup and for the resource name in the error.
        val id = ViewMask.value() xor 0x8512f24b.toInt()
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
        if (toolbar != null) return ToolbarRelativeBinding(view as RelativeLayout, toolbar)
        // The error path runs only when the toolbar is missing. It asks the view's resources for
        // the name of the missing id, so that the message points to the layout entry.
        val resName = view.getResources().getResourceName(id)
        val firstKey = (0x1dc27cf xor 0x4ac8f4f) xor 0xfa8f4367.toInt()
        val secondKey = (0x1d54541a xor 0x6643c60b) xor 0x84e8085e.toInt()
        // This decoder takes two Short keys, each derived from ViewMask's value XOR one of the two
        // keys above. The resource name is appended after the decoded prefix.
        throw NullPointerException(StringDecoder.decode("", (ViewMask.value() xor firstKey).toShort(), (ViewMask.value() xor secondKey).toShort()) + resName)
    }

    @JvmStatic
    public fun inflateScrollList(inflater: LayoutInflater): ScrollListBinding = ViewBinders.inflateScrollList(inflater, null, false)

    /**
     * Works like inflateTitle, but for the summary layout, whose root is bound through
     * BindingInflaters.bindLinearLayoutViews.
     */
    @JvmStatic
    public fun inflateSummary(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): SummaryBinding3 {
        val view = inflater.inflate(IdMask.value() xor 0x732774f, group, false)
        // The same rule applies here: attach = true with a null group throws after inflation.
        if (attach) group!!.addView(view)
        return BindingInflaters.bindLinearLayoutViews(view)
    }

    /**
     * Binds a LinearLayout root holding a tab layout, an included header and a ViewPager2. They
     * are checked in that order, and each lookup runs only if the one before it succeeded.
     */
    @JvmStatic
    public fun bindPagerLayout(view: View): PagerBinding3 {
        // The id is reassigned before each lookup. If one fails, id still holds the id that was
        // being searched for, and the error below names that resource. For example, if the tab
        // layout is found but the header is missing, the message names the header's id.
        var id = ResourceMask.value() xor 0x256cd71d
        val tabLayout = ViewBindings.findChildViewById<ViewPagerTabLayout>(view, id)
        if (tabLayout != null) {
            id = (0x1bc142fc xor 0x4682dad8) xor 0x224a9d46
            val headerView = ViewBindings.findChildViewById<View>(view, id)
            if (headerView != null) {
                // The header is an included layout, so its root is bound into its own sub-binding
                // before the search for the pager goes on. A failure inside that bind throws from
                // there, not from here.
                val header = PagerHeaderBinders.bind(headerView)
                id = (0x1549dd4a xor 0x3a31df8c) xor 0x50710579
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                if (viewPager != null) {
                    return PagerBinding3(view as LinearLayout, tabLayout, header, viewPager)
                }
            }
        }
        // This point is reached only after some lookup has failed, because every success path
        // returns.
        val resName2 = view.getResources().getResourceName(id)
        val mask = LayoutMask.value() xor 0x4a995223
        // The base key is CharMask's value XOR the LayoutMask-derived mask, narrowed to a Short
        // before use.
        val key = (CharMask.value() xor mask).toShort()
        // decode the message prefix code point by code point
        val codePoints = IntArray("".length)
        // The encoded text is walked by code point, not by char, so surrogate pairs are handled as
        // single values. The count variable is both the write index and the position used in the
        // key.
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is turned into a numeric value by its codec, shifted down by key
            // plus its position, and turned back. For example, with key 5, the value at position 2
            // is lowered by 7.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + count))
            count++
        }
        // Only the first count entries are used to build the prefix, and then the missing
        // resource's name is appended.
        throw NullPointerException(String(codePoints, 0, count) + resName2)
    }

    /**
     * Binds a LinearLayout root that needs a fragment container, an included search bar and a
     * toolbar, found in that order.
     */
    @JvmStatic
    public fun bindFragmentLayout(view: View): FragmentToolbarBinding {
        var id = (0x3af442e3 xor 0x6fc87ada) xor 0x2a35391b
        val containerView = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
        if (containerView != null) {
            id = LayoutMask.value() xor 0x35900db6
            val searchView = ViewBindings.findChildViewById<View>(view, id)
            if (searchView != null) {
                // The search bar is an included layout, so it is bound into its own sub-binding
                // before the toolbar is looked up.
                val searchBar = SearchBarBinders.bind(searchView)
                id = (0x52ac5239 xor 0x4de3377f) xor 0x60466026
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                if (toolbar != null) {
                    return FragmentToolbarBinding(view as LinearLayout, containerView, searchBar, toolbar)
                }
            }
        }
        // As in the other bind methods, id holds whichever lookup failed, so the message names the
        // first missing child.
        val resName3 = view.getResources().getResourceName(id)
        val mask = (0x52e0d0fb xor 0x19f5c80e) xor 0xb4eac3da.toInt()
        throw NullPointerException(LabelDecoder.decode("", (ResourceMask.value() xor mask).toShort()) + resName3)
    }

    @JvmStatic
    public fun inflateCardItem(inflater: LayoutInflater): CardItemBinding3 = ViewBinders.inflateCardItem(inflater, null, false)

    /**
     * Binds a ConstraintLayout root with one ImageView and three TextViews. All four must be
     * present, and they are checked in the order of the constructor's arguments.
     */
    @JvmStatic
    public fun bindImageTextLayout(view: View): ImageTextsBinding {
        var id = LayoutMask.value() xor (0x5cf74a43 xor 0x69674123)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            id = BindingMask.value() xor (0x2a75a362 xor 0xcefca8a1.toInt())
            val textView1 = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView1 != null) {
                // Some ids are plain XORs of two constants, with no mask value, so they are fixed
                // when compiled, unlike the mask-based ids around them.
                id = 0x79266553 xor 0x62f63ae
                val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView2 != null) {
                    id = ResourceMask.value() xor 0x256cd51f
                    val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textView3 != null) {
                        return ImageTextsBinding(view as ConstraintLayout, imageView, textView1, textView2, textView3)
                    }
                }
            }
        }
        val resName4 = view.getResources().getResourceName(id)
        val mask = 0x281c7bd7 xor 0xd7e3f629.toInt()
        // The key here is the constant mask XOR ResourceMask's value. The operands are in reverse
        // order, but XOR gives the same result either way.
        throw NullPointerException(MessageDecoder.decode("", (mask xor ResourceMask.value()).toShort()) + resName4)
    }

    /**
     * Caps the dialog's scrollable area so that the whole dialog fits within 80% of the screen
     * height. If the display metrics cannot be read, the error is logged and the method returns
     * without changing anything.
     */
    @JvmStatic
    public fun resizeDialogContent(dialog: ConfirmDialog) {
        // For example, a screen 2000 pixels tall gives a maxHeight of 1600.
        val maxHeight: Int = try { ((dialog.context.getResources().getDisplayMetrics().heightPixels * 0.8f).toInt()) } catch (e: Exception) { GarvarioLogger.loge(e as Throwable); return }
        try {
            // The change is made only if the dialog is already taller than the cap and the header
            // has been measured, that is, has a height above zero. Before layout, heights read as
            // zero, so calling this too early has no effect.
            if (dialog.binding.rootLayout.getHeight() > maxHeight && dialog.binding.headerView.getHeight() > 0) {
                val lp = dialog.binding.scrollContainer.getLayoutParams()
                // The scroll container gets whatever space the header and footer leave under the
                // cap. For example, with a cap of 1600, a header of 200 and a footer of 150, the
                // container is set to 1250.
                lp.height = maxHeight - dialog.binding.headerView.getHeight() - dialog.binding.footerView.getHeight()
                // The layout params must be set again for the new height to trigger a layout pass.
                // Changing the field alone does not re-layout the view.
                dialog.binding.scrollContainer.setLayoutParams(lp)
            }
        } catch (e: Exception) { GarvarioLogger.loge(e as Throwable) }
    }

    /**
     * Binds a LinearLayout root with an image, an inner LinearLayout, a RecyclerView, a
     * RelativeLayout and an included pair row. The lookups are chained, and each one runs only
     * after the one before it succeeds.
     */
    @JvmStatic
    public fun bindRecyclerLayout(view: View): RecyclerBinding3 {
        var id = ViewMask.value() xor (0xabc31ca xor 0x8faec4a3.toInt())
        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            id = CharMask.value() xor (0x4e6c3e16 xor 0x6f164ce)
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (linearLayout != null) {
                id = ViewMask.value() xor (0x5138f453 xor 0xd42a0734.toInt())
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = 0x74faa4fb xor 0xbf3a09c
                    val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (relativeLayout != null) {
                        id = 0x679bc1cc xor 0x1892c67b
                        val pairView = ViewBindings.findChildViewById<View>(view, id)
                        if (pairView != null) {
                            // The included pair row is bound into its own sub-binding, which
                            // becomes the last argument of the binding.
                            val pairBinding = PairRowBinders.bind(pairView)
                            return RecyclerBinding3(view as LinearLayout, imageView, linearLayout, recyclerView, relativeLayout, pairBinding)
                        }
                    }
                }
            }
        }
        val resName5 = view.getResources().getResourceName(id)
        val firstMask = IdMask.value() xor (0x54acd4b8 xor 0x2c928bb4)
        val secondMask = LayoutMask.value() xor (0x4bfbab45 xor 0x162cbb5)
        // Two keys are derived here. Each mask already contains LayoutMask's value, and that value
        // is XORed in again before the result is narrowed to a Short.
        throw NullPointerException(PairKeyDecoder.decode("", (LayoutMask.value() xor firstMask).toShort(), (LayoutMask.value() xor secondMask).toShort()) + resName5)
    }

    /**
     * Binds a root that must be a CardRootLayout, with an image, a LinearLayout and four
     * TextViews. The cast on return throws if the root is of another type.
     */
    @JvmStatic
    public fun bindFourTextLayout(view: View): ImageDetailBinding {
        var id = BindingMask.value() xor (0x550bd73e xor 0xb182db42.toInt())
        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            id = 0x46ff9b6a xor 0x39f6981f
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (linearLayout != null) {
                id = CharMask.value() xor (0x9c937df xor 0x41546baf)
                val textVocPresent = ViewBindings.findChildViewById<TextView>(view, id)
                if (textVocPresent != null) {
                    id = (0x4b69b525 xor 0x44a95a13) xor 0x70c9eade
                    val textDetected = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textDetected != null) {
                        id = 0xbee13ff xor 0x74e715f8
                        val textConfidence = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textConfidence != null) {
                            id = BindingMask.value() xor 0xe48908a2.toInt()
                            val textLabel = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textLabel != null) {
                                return ImageDetailBinding(view as CardRootLayout, imageView, linearLayout, textVocPresent, textDetected, textConfidence, textLabel)
                            }
                        }
                    }
                }
            }
        }
        val resName6 = view.getResources().getResourceName(id)
        val mask = (0x30e8c3b3 xor 0x3a547984) xor 0xabcc9ef
        // Gives one Short key for the loop below. It comes from the constant mask XOR IdMask's
        // value.
        val key = (mask xor IdMask.value()).toShort()
        // decode the message prefix code point by code point
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike in bindPagerLayout, the offset here is key XOR position, and it is added
            // rather than subtracted. For example, with key 6 at position 3, the offset is 5.
            codePoints[count] = codec.fromValue((key.toInt() xor count) + codec.toValue(codePoint))
            count++
        }
        throw NullPointerException(String(codePoints, 0, count) + resName6)
    }

    @JvmStatic
    public fun inflateMultiLoginItem(inflater: LayoutInflater): MultiLoginItemBinding = ViewBinders.inflateMultiLoginItem(inflater, null, false)

    /**
     * Binds a ConstraintLayout root with one icon and seven TextViews, found one after another.
     * The first one missing decides the resource named in the error.
     */
    @JvmStatic
    public fun bindNineTextLayout(view: View): ConstraintDetailBinding {
        var id = 0x678f913b xor 0x18869352
        val icon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (icon != null) {
            id = 0x6e8709d8 xor 0x118e0f90
            val t1 = ViewBindings.findChildViewById<TextView>(view, id)
            if (t1 != null) {
                id = IdMask.value() xor 0x7377124
                val t2 = ViewBindings.findChildViewById<TextView>(view, id)
                if (t2 != null) {
                    id = BindingMask.value() xor 0xe489080f.toInt()
                    val t3 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (t3 != null) {
                        id = ResourceMask.value() xor (0x2ff73dfd xor 0xa9be995)
                        val t4 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (t4 != null) {
                            id = 0x133bcde1 xor 0x6c32cbb7
                            val t5 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (t5 != null) {
                                id = 0x18d9afe4 xor 0x67d0a985
                                val t6 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (t6 != null) {
                                    // This last id uses StringMask, while the ids before it use
                                    // other masks or constants. Each id uses its own source, so
                                    // these ids cannot be reordered or renumbered without their
                                    // constants.
                                    id = StringMask.value() xor (0x248b236e xor 0x6fa620d7)
                                    val t7 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (t7 != null) {
                                        return ConstraintDetailBinding(view as ConstraintLayout, icon, t1, t2, t3, t4, t5, t6, t7)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resName9 = view.getResources().getResourceName(id)
        val firstMask = IdMask.value() xor 0x87c1889c.toInt()
        val secondMask = (0x28561b49 xor 0x41c069ef) xor 0x9669d4f2.toInt()
        // The key and the step both start from ResourceMask's value, but with different masks.
        val key = (ResourceMask.value() xor firstMask).toShort()
        val step = (ResourceMask.value() xor secondMask).toShort()
        // decode the message prefix code point by code point
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The amount subtracted at each position is (position × step) XOR key. For example,
            // with step 2 and key 1, position 3 subtracts 6 XOR 1, which is 7.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) xor key.toInt()))
            count++
        }
        throw NullPointerException(String(codePoints, 0, count) + resName9)
    }

    @JvmStatic
    public fun inflateDetail(inflater: LayoutInflater): DetailBinding = ViewBinders.inflateDetail(inflater, null, false)

    /**
     * Builds an AlertDialog with an optional custom title, the message and one positive button. A
     * null or empty message gives null instead of a dialog.
     */
    @JvmStatic
    public fun buildMessageDialog(context: Context?, titleResId: Int, msg: String?, label: Int, click: DialogInterface.OnClickListener?): Dialog? {
        try {
            if (TextUtils.isEmpty(msg)) return null
            var titleView: View? = null
            // A titleResId of 0 means no title: no title view is inflated, and setCustomTitle
            // receives null.
            if (titleResId != 0) {
                val inflater = LayoutInflater.from(context)
                titleView = inflater.inflate((0x148f6f44 xor 0x71d01241) xor 0x1a537c4c, null)
                // The title's TextView is looked up by a fixed id, and the cast throws if that
                // view is not a TextView. Any such exception is caught below, and the method then
                // returns null.
                val tv = titleView.findViewById<View>(0x300ada xor 0x7f390f82) as TextView
                tv.setText(titleResId)
            }
            // A null context fails the `!!` here. That error is also caught, logged and turned
            // into a null result.
            val b = AlertDialog.Builder(context!!)
                .setCustomTitle(titleView)
                .setMessage(msg)
                .setPositiveButton(label, click)
            // The dialog is created but not shown. Showing it, and tying its lifetime to the
            // screen, are left to the caller.
            return b.create()
        } catch (e: Exception) { GarvarioLogger.loge(e); return null }
    }

    /**
     * Binds a RelativeLayout form with two buttons, an EditText, a check icon, an included input
     * panel, an included toolbar and three TextViews. The lookups are nested, so each one runs
     * only if the one before it succeeded.
     */
    @JvmStatic
    public fun bindButtonEditLayout(view: View): FormBinding2 {
        var id = (0x2b59cd6 xor 0x693a71f6) xor 0x1486ed83
        val btnAction = ViewBindings.findChildViewById<Button>(view, id)
        if (btnAction != null) {
            id = BindingMask.value() xor 0xe4890ef8.toInt()
            val btnNegative = ViewBindings.findChildViewById<Button>(view, id)
            if (btnNegative != null) {
                id = BindingMask.value() xor (0x57c9ff80 xor 0xb340f04c.toInt())
                val edit = ViewBindings.findChildViewById<EditText>(view, id)
                if (edit != null) {
                    id = ResourceMask.value() xor 0x256cd0ff
                    val check = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (check != null) {
                        id = (0x6717616b xor 0x1026ec99) xor 0x83888a4
                        val inputPanel = ViewBindings.findChildViewById<View>(view, id)
                        if (inputPanel != null) {
                            // The input panel is bound as its own sub-binding before the search
                            // for the toolbar goes on.
                            val dynamic = InputPanelBinders.bind(inputPanel)
                            id = CharMask.value() xor 0x489d5ca9
                            val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                            if (toolbarView != null) {
                                // The toolbar child is bound through bindToolbarLayout above. If
                                // its own Toolbar is missing, that method throws its own error,
                                // and the code below is never reached.
                                val toolbar = bindToolbarLayout(toolbarView)
                                id = ExtraMask.value() xor (0x160cc054 xor 0xa2392d91.toInt())
                                val tvSurfName = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvSurfName != null) {
                                    id = StringMask.value() xor (0x28ae9af2 xor 0x63839857)
                                    val tvOk = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvOk != null) {
                                        id = LayoutMask.value() xor 0x35900e46
                                        val tvCancel = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvCancel != null) {
                                            return FormBinding2(view as RelativeLayout, btnAction, btnNegative, edit, check, dynamic, toolbar, tvSurfName, tvOk, tvCancel)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resName12 = view.getResources().getResourceName(id)
        // The two constant masks, combined with CharMask's value, give the base key and the step
        // for the loop.
        val firstMask = 0x4141041e xor 0x41411db0
        val secondMask = (0x1621070b xor 0x7e26944a) xor 0x6807cf89
        val key = (CharMask.value() xor firstMask).toShort()
        val step = (CharMask.value() xor secondMask).toShort()
        // decode the message prefix with the shared key table
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val keys = KeyTable.KEYS
            // The shared key table is indexed by position modulo its size, so its keys repeat over
            // longer text. For example, with a 4-entry table, position 5 uses entry 1.
            val tableKey = keys[count % keys.size]
            // The key is doubled and the position times the step is added, and the result is XORed
            // with the table entry. That sum is then added to the code point's value.
            val mixed = (key + key + count * step) xor tableKey.toInt()
            codePoints[count] = codec.fromValue(mixed + value)
            count++
        }
        throw NullPointerException(String(codePoints, 0, count) + resName12)
    }

    /**
     * Binds a ConstraintLayout root with a content container, a guideline, two images, two
     * LinearLayouts, a Lottie animation view, two TextViews and a divider. All ten children are
     * required.
     */
    @JvmStatic
    public fun bindGuidelineLayout(view: View): LottieBinding {
        var id = ResourceMask.value() xor (0x562c15fa xor 0x7340c737)
        val contentContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (contentContainer != null) {
            id = ExtraMask.value() xor 0xb435eb66.toInt()
            val topGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
            if (topGuideline != null) {
                id = 0x5615a011 xor 0x291ca232
                val imgProductPhoto = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgProductPhoto != null) {
                    id = LayoutMask.value() xor (0x3e30a3fe xor 0xba0a8b0)
                    val imgProductIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imgProductIcon != null) {
                        id = ResourceMask.value() xor (0x48276df1 xor 0x6d4bbcde)
                        val layoutProductText = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (layoutProductText != null) {
                            id = 0x3c483270 xor 0x43413122
                            val layoutRatingInfo = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (layoutRatingInfo != null) {
                                id = IdMask.value() xor (0x50c07f20 xor 0x57f70bc0)
                                val animStarRating = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                                if (animStarRating != null) {
                                    id = 0x457b91cd xor 0x3a729431
                                    val tvBasicRatingDescription = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvBasicRatingDescription != null) {
                                        id = (0x4afdb60e xor 0x55b0979d) xor 0x604427ec
                                        val tvRatingLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvRatingLabel != null) {
                                            id = 0x44c5a8f1 xor 0x3bccaf55
                                            val vDetailDivider = ViewBindings.findChildViewById<View>(view, id)
                                            if (vDetailDivider != null) {
                                                return LottieBinding(view as ConstraintLayout, contentContainer, topGuideline, imgProductPhoto, imgProductIcon, layoutProductText, layoutRatingInfo, animStarRating, tvBasicRatingDescription, tvRatingLabel, vDetailDivider)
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
        val resName = view.getResources().getResourceName(id)
        val mask = ResourceMask.value() xor 0x5a65acdf
        // The decode key is StringMask's value XOR a mask that already contains ResourceMask's
        // value.
        throw NullPointerException(ResourceTextDecoder.decode("", (StringMask.value() xor mask).toShort()) + resName)
    }

    /**
     * Inflates the icon grid layout and binds it through BindingInflaters.bindImageAndTextViews.
     * When attach is true, group must be non-null.
     */
    @JvmStatic
    public fun inflateIconGrid(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): IconGridBinding {
        val view = inflater.inflate(ViewMask.value() xor 0x8517f7b6.toInt(), group, false)
        if (attach) group!!.addView(view)
        return BindingInflaters.bindImageAndTextViews(view)
    }

    /**
     * Loads a class and one of its methods with no parameters, both by names decoded at run time,
     * and calls that method as a static method.
     */
    @JvmStatic
    @Throws(Throwable::class)
    public fun invokeNoArgStaticMethod() {
        val firstMask = StringMask.value() xor (0x1358f908 xor 0x277cef75)
        val secondMask = ResourceMask.value() xor (0x362d5210 xor 0x6c48db7a)
        // Both keys are read from BindingMask in turn. The decoded class name depends on them
        // being combined with the two masks above in this order.
        val firstKey = BindingMask.value()
        val secondKey = BindingMask.value()
        val clazz = Class.forName(ClassNameDecoder.decode("", (firstKey xor firstMask).toShort(), (secondKey xor secondMask).toShort()))
        val methodMask = StringMask.value() xor (0x209c3548 xor 0x14b812a8)
        val key = (LayoutMask.value() xor methodMask).toShort()
        // decode the method name with the shared key table
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val keys = KeyTable.KEYS
            val tableKey = keys[count % keys.size]
            // Each value is lowered by the table entry XOR (key + position). The table is indexed
            // as in bindButtonEditLayout.
            codePoints[count] = codec.fromValue(value - (tableKey.toInt() xor (key + count)))
            count++
        }
        // getDeclaredMethod looks only at methods declared on this class, not inherited ones, and
        // with no parameter types it matches only a method that takes no arguments.
        val m = clazz.getDeclaredMethod(String(codePoints, 0, count))
        // setAccessible allows a non-public method to be called, and the null receiver means the
        // method must be static. An exception thrown inside the method is unwrapped from
        // InvocationTargetException, so callers see the original Throwable.
        try { m.setAccessible(true); m.invoke(null) } catch (e: InvocationTargetException) { throw e.cause!! }
    }

    /**
     * Decodes two strings and passes them to ReflectionInvoker.invoke. The first is decoded by
     * NameDecoder, and the second by the loop below.
     */
    @JvmStatic
    public fun dispatchReflectiveCall() {
        val first = NameDecoder.decode("", (IdMask.value() xor ((0x5a5924e9 xor 0x44585fae) xor 0x1e011a03)).toShort())
        val mask = 0x36418bef xor 0x3641ac1c
        val key = (mask xor IdMask.value()).toShort()
        // decode the second argument code point by code point
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The amount subtracted at each position is three times the key plus the position. For
            // example, with key 2 at position 1, it is 7.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count))
            count++
        }
        ReflectionInvoker.invoke(first, String(codePoints, 0, count))
    }

    /**
     * Packs len bytes from src, starting at off, into an int, big-endian and unsigned per byte. It
     * throws IllegalArgumentException when the range runs past the end of the array.
     */
    @JvmStatic
    public fun packBytesToInt(src: ByteArray, off: Int, len: Int): Int {
        if (off + len > src.size) throw IllegalArgumentException()
        var result = 0
        for (i in 0 until len) {
            // Masking with 0xFF stops the sign extension of negative bytes. Without it, a byte of
            // 0x80 would set every high bit.
            val b = src[off + i].toInt() and 0xFF
            // Each new byte shifts the earlier ones left by 8 bits. For example, 0x12 followed by
            // 0x34 gives 0x1234. With more than four bytes, the earliest ones are shifted out of
            // the int.
            result = result shl 8 or b
        }
        // A len of 0 returns 0.
        return result
    }
}
