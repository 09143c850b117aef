/*
 * Builds view bindings in two ways: the inflate methods inflate a layout resource and bind its
 * root, while the bind methods take a root that already exists. Each inflate method shown here
 * inflates with attachToRoot false and adds the root to parent itself only when attach is true.
 * Each bind method shown here casts the root to its expected layout class and fetches every child
 * with ViewCompat.requireViewById, which throws when an id is missing. A layout edit that drops or
 * renames a view therefore fails at bind time. The last two members are plain integer arithmetic
 * and touch no views.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.garvario.mymobione.R

/**
 * Binder hub that LayoutBinders, ViewBinders5 and InvoiceBarcodeFragment name: each member inflates or binds the
 * layout they ask for, or hands on to the hub function that already does; with the calendar and hash helpers
 * that LayoutBinders.mapVariant and ViewBinders5's digest call here.
 */
object BindingFactories {
    /**
     * Hands the whole call, attach flag included, to LayoutBindings.inflateSingleLayout.
     */
    @JvmStatic
    fun inflateTextLinear(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SingleLayoutBinding2 =
        LayoutBindings.inflateSingleLayout(inflater, parent, attach)

    @JvmStatic
    fun inflateBindingA(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameBinding6 {
        // attachToRoot false makes inflate return the layout's own root instead of parent, which
        // is what the binder needs.
        val root = inflater.inflate(R.layout.frame6, parent, false)
        if (attach) {
            // Throws NullPointerException when attach is true and parent is null; with attach
            // false a null parent is allowed.
            parent!!.addView(root)
        }
        // The binder gets the same root whether or not it was attached.
        return bindFrameLayout(root)
    }

    @JvmStatic
    fun inflateBindingE(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageItemBinding {
        val root = inflater.inflate(R.layout.image_item, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindRelativeLayoutWithImage(root)
    }

    @JvmStatic
    fun inflateBindingF(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameContentBinding {
        val root = inflater.inflate(R.layout.frame_content, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // FrameContentBinding is built straight from the root here, with no separate bind step.
        return FrameContentBinding(root)
    }

    @JvmStatic
    fun inflateBindingL(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormScreenBinding {
        val root = inflater.inflate(R.layout.form_screen, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindButtonsAndToolbar(root)
    }

    @JvmStatic
    fun inflateBindingN(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailBinding3 {
        val root = inflater.inflate(R.layout.detail3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindConstraintLayoutWithScroll(root)
    }

    @JvmStatic
    fun inflateBindingO(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerCardsBinding {
        val root = inflater.inflate(R.layout.shimmer_cards, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindShimmerLayouts(root)
    }

    @JvmStatic
    fun inflateCardLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding6 =
        LayoutBinders7.inflateCardLayout(inflater, parent, attach)

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException. The three text views
     * follow in constructor order.
     */
    @JvmStatic
    fun bindTextLinear(view: View): SummaryRowBinding2 = SummaryRowBinding2(
        view as LinearLayout,
        ViewCompat.requireViewById<TextView>(view, R.id.name_text),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
        ViewCompat.requireViewById<TextView>(view, R.id.unit_text),
    )

    /**
     * The divider is fetched as a plain View, so any view class with that id passes.
     */
    @JvmStatic
    fun bindTextGrid(view: View): FrameLayoutBinding = FrameLayoutBinding(
        view as FrameLayout,
        ViewCompat.requireViewById<View>(view, R.id.divider_view),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
        ViewCompat.requireViewById<TextView>(view, R.id.action_text),
    )

    /**
     * Seven views are required under this root: three images, the toolbar, its title and the
     * pager.
     */
    @JvmStatic
    fun bindToolbarPager(view: View): MainScreenBinding2 = MainScreenBinding2(
        view as LinearLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.image_find),
        ViewCompat.requireViewById<ImageView>(view, R.id.image_home),
        ViewCompat.requireViewById<ImageView>(view, R.id.image_message),
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar),
        ViewCompat.requireViewById<TextView>(view, R.id.tx_toolbar_title),
        ViewCompat.requireViewById<ViewPager>(view, R.id.viewpager),
    )

    /**
     * Seven views of one type sit side by side in the argument list, so their order must match the
     * constructor's parameters exactly. A swap compiles and binds the wrong views.
     */
    @JvmStatic
    fun bindCardItem(view: View): SummaryLayoutBinding = SummaryLayoutBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<LinearLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
        ViewCompat.requireViewById<TextView>(view, R.id.label_text),
        ViewCompat.requireViewById<TextView>(view, R.id.detail_text),
        ViewCompat.requireViewById<TextView>(view, R.id.note_text),
        ViewCompat.requireViewById<TextView>(view, R.id.action_text),
    )

    /**
     * Each lookup searches the root and its descendants. With ten lookups, one missing id is
     * enough to throw before the binding is built.
     */
    @JvmStatic
    fun bindProgress(view: View): ListBinding2 = ListBinding2(
        view as FrameLayout,
        ViewCompat.requireViewById<FrameLayout>(view, R.id.content_container),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.list_layout),
        ViewCompat.requireViewById<ProgressBar>(view, R.id.progress_bar),
        ViewCompat.requireViewById<TextView>(view, R.id.count_view),
        ViewCompat.requireViewById<TextView>(view, R.id.empty_view),
        ViewCompat.requireViewById<TextView>(view, R.id.hint_view),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_view),
        ViewCompat.requireViewById<TextView>(view, R.id.title_view),
        ViewCompat.requireViewById<TextView>(view, R.id.footer_view),
    )

    /** Gregorian leap year. */
    @JvmStatic
    fun isLeapYear(year: Int): Boolean = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0

    /** SHA-256's upper-case sigma 1 (the sum of three right rotations of x). */
    @JvmStatic
    fun bigSigma1(x: Int): Int = Integer.rotateRight(x, 6) xor Integer.rotateRight(x, 11) xor Integer.rotateRight(x, 25)
}
