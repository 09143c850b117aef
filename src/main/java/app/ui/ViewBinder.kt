package app.ui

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
    @JvmStatic
    fun bindPair(view: View): PairBinding = ViewBindingFactory8.bindDualView(view)

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    @JvmStatic
    fun bindTextLinear(view: View): TextLinearBinding = TextLinearBinding(
        view as LinearLayout,
        view.findViewById<TextView>(R.id.title),
    )

    @JvmStatic
    fun bindCardItem(view: View): CardItemBinding5 = CardItemBinding5(
        view,
        view.findViewById<ShapeableImageView>(R.id.avatar),
        view.findViewById<ImageView>(R.id.badge),
        view.findViewById<TextView>(R.id.label_text),
        view.findViewById<TextView>(R.id.name_text),
        view.findViewById<TextView>(R.id.price_text),
        view.findViewById<TextView>(R.id.time_text),
    )

    @JvmStatic
    fun bindItemCard(view: View): ItemCardBinding = ItemCardBinding(
        view as ConstraintLayout,
        view.findViewById<ConstraintLayout>(R.id.card_layout),
        view.findViewById<ImageView>(R.id.avatar_view),
        view.findViewById<ImageView>(R.id.logo_view),
        view.findViewById<TextView>(R.id.title_view),
        view.findViewById<LinearLayout>(R.id.info_row),
        view.findViewById<LinearLayout>(R.id.action_row),
        view.findViewById<MenuContainer>(R.id.menu_view),
        ViewBinders6.bindRelative(view.findViewById<View>(R.id.bottom_info)),
        view.findViewById<TextView>(R.id.price_view),
        view.findViewById<TextView>(R.id.count_view),
        view.findViewById<View>(R.id.divider_view),
    )

    @JvmStatic
    fun bindImageText(view: View): ImageTextBinding9 = ImageTextBinding9(
        view as ConstraintLayout,
        view.findViewById<ImageView>(R.id.icon),
        view.findViewById<TextView>(R.id.label),
    )

    @JvmStatic
    fun bindActionButton(view: View): ActionButtonBinding2 = ActionButtonBinding2(
        view as RelativeLayout,
        view.findViewById<Button>(R.id.action_button),
        view.findViewById<ImageView>(R.id.image_view),
        view.findViewById<LinearLayout>(R.id.button_row),
    )
}
