/*
 * Turns inflated layout views into binding objects, and forwards a few calls to other hubs. The
 * inflate path inflates a layout without attaching it, adds it to the parent only when asked, and
 * passes the new root to a binder. Each bind path casts the root to its layout class and looks up
 * the children by id, handing them in order to a binding's constructor. Included layouts go to
 * other hubs' binders. The object holds no fields, so its calls can come in any order.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinders15 {
    /**
     * Forwards the text and key unchanged to BindingFactory2.unscrambleText; decryptText below
     * does the same, so both give the same result for the same input.
     */
    @JvmStatic
    fun decryptString(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    @JvmStatic
    fun decryptText(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    @JvmStatic
    fun inflateGzg(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LayoutBinding {
        // Inflating with attachToRoot false returns the layout's own root, which the binder needs,
        // while the parent still supplies the layout parameters. When attach is true the parent
        // must be non-null, or the !! throws NullPointerException.
        val root = inflater.inflate(R.layout.layout, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory6.bindPrice(root)
    }

    /**
     * Passes straight on to RandomSource4.nextInt, so the range and sequence are that source's.
     */
    @JvmStatic
    fun nextInt(): Int = RandomSource4.nextInt()

    /** The choice dialog's cancel button: closes it without a choice. */
    @JvmStatic
    fun dismissDialog(dialog: ChoiceDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The arguments are positional and many share a type, so two swapped ids still compile but
     * bind the wrong views. A missing id makes requireViewById throw IllegalArgumentException, and
     * a root that is not a LinearLayout throws ClassCastException.
     */
    @JvmStatic
    fun bindProductCard(view: View): ProductCardBinding = ProductCardBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.card_layout),
        ViewCompat.requireViewById<ImageView>(view, R.id.logo_image),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.header_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.details_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.action_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.price_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.stock_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.badge_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.store_row),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.price_text),
        ViewCompat.requireViewById<TextView>(view, R.id.discount_text),
        ViewCompat.requireViewById<TextView>(view, R.id.stock_text),
        ViewCompat.requireViewById<TextView>(view, R.id.store_name_text),
        ViewCompat.requireViewById<TextView>(view, R.id.rating_text),
        ViewCompat.requireViewById<TextView>(view, R.id.review_count_text),
        ViewCompat.requireViewById<TextView>(view, R.id.old_price_text),
        ViewCompat.requireViewById<TextView>(view, R.id.unit_text),
        ViewCompat.requireViewById<TextView>(view, R.id.brand_text),
        ViewCompat.requireViewById<TextView>(view, R.id.sku_text),
        ViewCompat.requireViewById<TextView>(view, R.id.category_text),
        ViewCompat.requireViewById<TextView>(view, R.id.weight_text),
        ViewCompat.requireViewById<TextView>(view, R.id.size_text),
        ViewCompat.requireViewById<TextView>(view, R.id.color_text),
        ViewCompat.requireViewById<TextView>(view, R.id.tag_text),
        ViewCompat.requireViewById<TextView>(view, R.id.status_text),
        ViewCompat.requireViewById<View>(view, R.id.divider),
    )

    @JvmStatic
    fun bindImageTextViews(view: View): BannerItemBinding = BannerItemBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.logo_image),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
    )

    @JvmStatic
    fun bindImageView(view: View): ImageBinding3 = ImageBinding3(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.slider_image),
    )

    /**
     * A TextView holds no children, so requireViewById can only find the root itself. This works
     * only when the root's own id is tv_title, and both arguments are then the same view.
     */
    @JvmStatic
    fun bindTextView(view: View): TextPairBinding4 = TextPairBinding4(
        view as TextView,
        ViewCompat.requireViewById<TextView>(view, R.id.tv_title),
    )

    @JvmStatic
    fun bindTextViewsFour(view: View): ProfileBinding5 = ProfileBinding5(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.avatar_view),
        ViewCompat.requireViewById<TextView>(view, R.id.name_view),
        ViewCompat.requireViewById<TextView>(view, R.id.time_view),
        ViewCompat.requireViewById<TextView>(view, R.id.count_view),
    )

    /**
     * Both children are roots of included layouts, so each is bound by its own hub binder and the
     * result nests inside ItemLinearBinding.
     */
    @JvmStatic
    fun bindLinearPair(view: View): ItemLinearBinding = ItemLinearBinding(
        view as LinearLayout,
        BindingInflater.bindActionPanel(ViewCompat.requireViewById<View>(view, R.id.action_panel)),
        ViewBindingHelper4.bindButtonImageLayout(ViewCompat.requireViewById<View>(view, R.id.button_panel)),
    )
}
