/*
 * Builds view bindings for several layouts and hands some calls to other binders. Most bind
 * functions cast the root to the type their binding expects and fetch each child with
 * ViewCompat.requireViewById, which throws IllegalArgumentException for an absent id. The children
 * leading_binding and toolbar are bound whole by their own binders.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvario.mymobione.R
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import android.widget.TextView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinders11 {
    /**
     * Wraps the root alone, with no cast and no lookup, so this binding cannot fail for any view.
     */
    @JvmStatic
    fun bindPhotoGrid(view: View): RecyclerContainerBinding = RecyclerContainerBinding(view)

    /**
     * Calls ViewBinders8.inflateAndAttachC with no parent and attach false, so the root is never
     * added to a parent here and the caller must add it.
     */
    @JvmStatic
    fun inflateFooterBinding(inflater: LayoutInflater): ThreeItemBinding = ViewBinders8.inflateAndAttachC(inflater, null, false)

    /**
     * Takes no view and binds nothing; returns the result of RandomSource.getSeedInt() unchanged.
     */
    @JvmStatic
    fun extractKey(): Int = RandomSource.getSeedInt()

    /**
     * Inflates card5 against parent without attaching, adds it only when attach is true (a null
     * parent then throws NullPointerException), and binds it with LayoutBinders.bindCard.
     */
    @JvmStatic
    fun inflateCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding5 {
        val root = inflater.inflate(R.layout.card5, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders.bindCard(root)
    }

    /**
     * The root must be a LinearLayout that holds the avatar and the title.
     */
    @JvmStatic
    fun bindAvatarView(view: View): AvatarRowBinding = AvatarRowBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<ShapeableImageView>(view, R.id.avatar_image),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
    )

    /**
     * leading_binding is bound whole by LayoutBinders8.bindListItem, while trailing_binding is
     * kept as a plain CardRootLayout view.
     */
    @JvmStatic
    fun bindDetailsView(view: View): ConstraintTextBinding = ConstraintTextBinding(
        view as ConstraintLayout,
        LayoutBinders8.bindListItem(ViewCompat.requireViewById<View>(view, R.id.leading_binding)),
        ViewCompat.requireViewById<CardRootLayout>(view, R.id.trailing_binding),
        ViewCompat.requireViewById<TextView>(view, R.id.label_text),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
    )

    /**
     * The root must be a LinearLayout; left_list and right_list are two RecyclerViews, each with
     * its own title text.
     */
    @JvmStatic
    fun bindFeedView(view: View): DualListBinding2 = DualListBinding2(
        view as LinearLayout,
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.list_layout),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer_layout),
        ViewCompat.requireViewById<RecyclerView>(view, R.id.left_list),
        ViewCompat.requireViewById<RecyclerView>(view, R.id.right_list),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.left_title),
        ViewCompat.requireViewById<TextView>(view, R.id.right_title),
    )

    /**
     * The root must be a LinearLayout; all fifteen children must be found, and included_state must
     * be a CardRootLayout.
     */
    @JvmStatic
    fun bindGalleryView(view: View): ListScreenBinding3 = ListScreenBinding3(
        view as LinearLayout,
        ViewCompat.requireViewById<View>(view, R.id.divider),
        ViewCompat.requireViewById<ImageView>(view, R.id.left_icon),
        ViewCompat.requireViewById<ImageView>(view, R.id.right_icon),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.action_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer),
        ViewCompat.requireViewById<RecyclerView>(view, R.id.item_list),
        ViewCompat.requireViewById<NestedScrollView>(view, R.id.scroll_container),
        ViewCompat.requireViewById<CardRootLayout>(view, R.id.included_state),
        ViewCompat.requireViewById<TextView>(view, R.id.header_text),
        ViewCompat.requireViewById<TextView>(view, R.id.summary_text),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
        ViewCompat.requireViewById<TextView>(view, R.id.label_text),
        ViewCompat.requireViewById<TextView>(view, R.id.date_text),
        ViewCompat.requireViewById<TextView>(view, R.id.count_text),
        ViewCompat.requireViewById<TextView>(view, R.id.status_text),
    )

    /**
     * Only casts the root to StatusView, so the root must be one; no children are looked up.
     */
    @JvmStatic
    fun bindRowView(view: View): WrapperBinding = WrapperBinding(
        view as StatusView,
    )

    /**
     * The root must be a LinearLayout; toolbar is bound whole by ToolbarBinders.bindToolbarLayout,
     * and nine texts must be present.
     */
    @JvmStatic
    fun bindSummaryView(view: View): ContentBinding2 = ContentBinding2(
        view as LinearLayout,
        ViewCompat.requireViewById<LinearLayout>(view, R.id.top_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.bottom_row),
        ToolbarBinders.bindToolbarLayout(ViewCompat.requireViewById<View>(view, R.id.toolbar)),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.price_text),
        ViewCompat.requireViewById<TextView>(view, R.id.date_text),
        ViewCompat.requireViewById<TextView>(view, R.id.footer_text),
        ViewCompat.requireViewById<TextView>(view, R.id.amount_text),
        ViewCompat.requireViewById<TextView>(view, R.id.status_text),
        ViewCompat.requireViewById<TextView>(view, R.id.note_text),
        ViewCompat.requireViewById<TextView>(view, R.id.action_text),
    )
}
