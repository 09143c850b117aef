/*
 * Binds views that are already inflated to their binding classes, or hands the call to another
 * binder. Bind functions written out here fetch each child by id with ViewCompat.requireViewById,
 * which throws IllegalArgumentException for an absent id, so a binding comes back only when all
 * its views were found. Most also cast the root to the layout type their binding expects.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvario.mymobione.R
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import android.widget.TextView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinder {
    /**
     * Hands the view to ViewBindingFactory8.bindDualView and returns its PairBinding.
     */
    @JvmStatic
    fun bindPair(view: View): PairBinding = ViewBindingFactory8.bindDualView(view)

    /**
     * Passes the text and both keys unchanged to BindingFactory8.decryptString; no view is
     * involved.
     */
    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    /**
     * The root must be a LinearLayout that holds a TextView with the id title.
     */
    @JvmStatic
    fun bindTextLinear(view: View): TextLinearBinding = TextLinearBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<TextView>(view, R.id.title),
    )

    /**
     * The root is not cast, so a root of any View type serves; only its six children must be
     * present.
     */
    @JvmStatic
    fun bindCardItem(view: View): CardItemBinding5 = CardItemBinding5(
        view,
        ViewCompat.requireViewById<ShapeableImageView>(view, R.id.avatar),
        ViewCompat.requireViewById<ImageView>(view, R.id.badge),
        ViewCompat.requireViewById<TextView>(view, R.id.label_text),
        ViewCompat.requireViewById<TextView>(view, R.id.name_text),
        ViewCompat.requireViewById<TextView>(view, R.id.price_text),
        ViewCompat.requireViewById<TextView>(view, R.id.time_text),
    )

    /**
     * The root must be a ConstraintLayout; bottom_info is bound whole by
     * ViewBinders6.bindRelative, and menu_view must be a MenuContainer.
     */
    @JvmStatic
    fun bindItemCard(view: View): ItemCardBinding = ItemCardBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.card_layout),
        ViewCompat.requireViewById<ImageView>(view, R.id.avatar_view),
        ViewCompat.requireViewById<ImageView>(view, R.id.logo_view),
        ViewCompat.requireViewById<TextView>(view, R.id.title_view),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.info_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.action_row),
        ViewCompat.requireViewById<MenuContainer>(view, R.id.menu_view),
        ViewBinders6.bindRelative(ViewCompat.requireViewById<View>(view, R.id.bottom_info)),
        ViewCompat.requireViewById<TextView>(view, R.id.price_view),
        ViewCompat.requireViewById<TextView>(view, R.id.count_view),
        ViewCompat.requireViewById<View>(view, R.id.divider_view),
    )

    /**
     * The root must be a ConstraintLayout holding the icon and its label.
     */
    @JvmStatic
    fun bindImageText(view: View): ImageTextBinding9 = ImageTextBinding9(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.icon),
        ViewCompat.requireViewById<TextView>(view, R.id.label),
    )

    /**
     * The root must be a RelativeLayout that holds the button, the image and the button row.
     */
    @JvmStatic
    fun bindActionButton(view: View): ActionButtonBinding2 = ActionButtonBinding2(
        view as RelativeLayout,
        ViewCompat.requireViewById<Button>(view, R.id.action_button),
        ViewCompat.requireViewById<ImageView>(view, R.id.image_view),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.button_row),
    )
}
