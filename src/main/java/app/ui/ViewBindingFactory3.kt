/*
 * Makes Glide request managers for views and builds binding objects over inflated layouts. Inflate
 * methods inflate a layout without attaching it, add it to the parent only when attach is true,
 * and pass the root to one of ViewBinders17's binders. Bind methods cast the root to its layout
 * class and gather its children by id. Some children are first bound by other hubs into nested
 * bindings. No state is kept between calls.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import android.widget.RelativeLayout
import com.garvario.mymobione.R
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.Button
import android.widget.ImageButton

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
/** A Glide request for the view's images. */
fun View.loadGlideRequest(): RequestManager = Glide.with(this)

object ViewBindingFactory3 {
    // This is the Java-callable twin of the View.loadGlideRequest extension above.
    // Glide.with(view) ties the loads to the lifecycle of the fragment or activity that holds the
    // view, so they stop when that host is destroyed.
    @JvmStatic
    fun loadGlideRequest(view: View): RequestManager = Glide.with(view)

    // Wraps the root alone; no child is looked up here, so no id is checked.
    @JvmStatic
    fun bindFormLayout(view: View): FormBinding = FormBinding(view)

    // findViewById gives null instead of throwing when list3_recycler or list3_status is missing,
    // so a missing id is not caught here as it is by the requireViewById binders.
    @JvmStatic
    fun bindRecyclerLayout(view: View): ListBinding3 =
        ListBinding3(view, view.findViewById(R.id.list3_recycler), view.findViewById(R.id.list3_status))

    @JvmStatic
    fun inflateAttached(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GuidelineBinding8 {
        // With attachToRoot false, inflate returns guideline8's own root for ViewBinders17, and
        // the parent still supplies layout parameters. With attach true the parent must be
        // non-null, since the !! throws otherwise.
        val root = inflater.inflate(R.layout.guideline8, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindGuidelineView(root)
    }

    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LoadingBinding2 {
        val root = inflater.inflate(R.layout.loading2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindButtonView(root)
    }

    @JvmStatic
    fun inflateDialogItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): StatusCardBinding {
        val root = inflater.inflate(R.layout.status_card, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindSpaceView(root)
    }

    @JvmStatic
    fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearContainerBinding {
        val root = inflater.inflate(R.layout.linear_container, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindFirstView(root)
    }

    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerListBinding2 {
        val root = inflater.inflate(R.layout.shimmer_list2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindShimmerView(root)
    }

    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollFrameBinding {
        val root = inflater.inflate(R.layout.scroll_frame, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindScrollView(root)
    }

    // The root must be a RelativeLayout. The three StyledTextView items are fetched like built-in
    // views, and an id that holds another class fails with ClassCastException.
    @JvmStatic
    fun bindMultiFrameLayout(view: View): ChannelPanelBinding = ChannelPanelBinding(
        view as RelativeLayout,
        ViewCompat.requireViewById<FrameLayout>(view, R.id.top_frame),
        ViewCompat.requireViewById<FrameLayout>(view, R.id.middle_frame),
        ViewCompat.requireViewById<FrameLayout>(view, R.id.bottom_frame),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.first_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.second_row),
        ViewCompat.requireViewById<StyledTextView>(view, R.id.first_item),
        ViewCompat.requireViewById<StyledTextView>(view, R.id.second_item),
        ViewCompat.requireViewById<StyledTextView>(view, R.id.third_item),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
        ViewCompat.requireViewById<TextView>(view, R.id.label_text),
        ViewCompat.requireViewById<TextView>(view, R.id.hint_text),
    )

    // text_barcode is the root of an included layout. It goes to
    // ViewBindingHelper4.bindLinearLayout, and the nested binding takes its slot between the image
    // and the title.
    @JvmStatic
    fun bindDetailLayout(view: View): ItemBinding3 = ItemBinding3(
        view as LinearLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.image_category),
        ViewBindingHelper4.bindLinearLayout(ViewCompat.requireViewById<View>(view, R.id.text_barcode)),
        ViewCompat.requireViewById<TextView>(view, R.id.text_title),
    )

    @JvmStatic
    fun bindSimpleLayout(view: View): LabelBinding2 = LabelBinding2(
        view as LinearLayout,
        ViewCompat.requireViewById<TextView>(view, R.id.label_view),
    )

    // Most arguments are TextViews passed by position, so this order must follow
    // OverlayDetailBinding's constructor. Two swapped ids still compile but put values in the
    // wrong fields.
    @JvmStatic
    fun bindStatusLayout(view: View): OverlayDetailBinding = OverlayDetailBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<FrameLayout>(view, R.id.overlay_frame),
        ViewCompat.requireViewById<View>(view, R.id.top_divider),
        ViewCompat.requireViewById<View>(view, R.id.bottom_divider),
        ViewCompat.requireViewById<TextView>(view, R.id.amount_text),
        ViewCompat.requireViewById<TextView>(view, R.id.balance_text),
        ViewCompat.requireViewById<TextView>(view, R.id.due_text),
        ViewCompat.requireViewById<TextView>(view, R.id.first_text),
        ViewCompat.requireViewById<TextView>(view, R.id.id_text),
        ViewCompat.requireViewById<TextView>(view, R.id.name_text),
        ViewCompat.requireViewById<TextView>(view, R.id.note_text),
        ViewCompat.requireViewById<TextView>(view, R.id.second_text),
        ViewCompat.requireViewById<TextView>(view, R.id.third_text),
        ViewCompat.requireViewById<TextView>(view, R.id.time_text),
        ViewCompat.requireViewById<TextView>(view, R.id.total_text),
    )

    // The toolbar, content_view and header_view children are included layouts bound by other hubs
    // and nest as sub-bindings; the rest are single views. requireViewById throws
    // IllegalArgumentException if any id is absent from the RelativeLayout root.
    @JvmStatic
    fun bindPlayerLayout(view: View): MainLayoutBinding2 = MainLayoutBinding2(
        view as RelativeLayout,
        ViewCompat.requireViewById<Button>(view, R.id.action_button),
        LayoutBinders5.bindTwoTextViews(ViewCompat.requireViewById<View>(view, R.id.toolbar)),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.container),
        ViewBinders11.bindRowView(ViewCompat.requireViewById<View>(view, R.id.content_view)),
        ViewCompat.requireViewById<PointInfoView>(view, R.id.footer_view),
        ViewCompat.requireViewById<ImageButton>(view, R.id.back_button),
        ViewCompat.requireViewById<ImageButton>(view, R.id.close_button),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.top_panel),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.bottom_panel),
        ViewCompat.requireViewById<RelativeLayout>(view, R.id.overlay_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.message_text),
        ViewCompat.requireViewById<ObservableScrollView>(view, R.id.progress_view),
        LayoutBinders6.bindDetailLayout(ViewCompat.requireViewById<View>(view, R.id.header_view)),
        ViewCompat.requireViewById<View>(view, R.id.divider),
    )
}
