/*
 * Builds view-binding holders for several layouts. Each bind function takes a root that is already
 * inflated, casts it to the root type its holder needs, looks up each child by id and passes the
 * views to the holder's constructor. inflateOptional first inflates its layout and then binds it
 * the same way. Some holders nest other holders, so a child root is handed to a binder in this
 * object or in another hub object, and that child must carry the ids its binder looks up. No state
 * is kept between calls, so they may come in any order.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.legacy.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object LayoutBinders5 {
    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * root by hand when attach is true. With attach true and a null parent, the !! throws a
     * NullPointerException before any binding is made.
     */
    @JvmStatic
    fun inflateOptional(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerBinding4 {
        val root = inflater.inflate(R.layout.shimmer4, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingFactory4.bindShimmerLayout(root)
    }

    /**
     * Hands the whole binding to ViewBindingInflaters, and bindShapeableSheet below hands it to
     * BindingFactory6; neither adds any checks here.
     */
    @JvmStatic
    fun bindLinearWithChild(view: View): ContainerBinding = ViewBindingInflaters.bindContentWrapper(view)

    @JvmStatic
    fun bindShapeableSheet(view: View): DetailBinding9 = BindingFactory6.bindDetail(view)

    /**
     * Casting the root to RelativeLayout throws ClassCastException if the layout has another root
     * type. The footer_view child is bound as a nested holder through ViewBindingFactory6.
     */
    @JvmStatic
    fun bindRelativeWithChild(view: View): PanelBinding4 = PanelBinding4(
        view as RelativeLayout,
        ViewCompat.requireViewById<StatusView>(view, R.id.header_view),
        ViewBindingFactory6.bindListViews(ViewCompat.requireViewById<View>(view, R.id.footer_view)),
    )

    @JvmStatic
    fun bindTwoTextViews(view: View): PairTextBinding = PairTextBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<TextView>(view, R.id.first_text),
        ViewCompat.requireViewById<TextView>(view, R.id.second_text),
    )

    /**
     * The root must be a FrameLayout that holds the back and close images, the title text and the
     * WebView. requireViewById throws IllegalArgumentException if any of these ids is absent.
     */
    @JvmStatic
    fun bindFrameWithWebView(view: View): WebViewBinding = WebViewBinding(
        view as FrameLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_back),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_close),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_title),
        ViewCompat.requireViewById<WebView>(view, R.id.web_view),
    )

    /**
     * requireViewById throws IllegalArgumentException for an absent id, so a layout that lacks any
     * of these seven children fails here and not later, when a field is read.
     */
    @JvmStatic
    fun bindScrollSections(view: View): DetailScreenBinding3 = DetailScreenBinding3(
        view as LinearLayout,
        ViewCompat.requireViewById<LinearLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer_layout),
        ViewCompat.requireViewById<NestedScrollView>(view, R.id.scroll_view),
        ViewCompat.requireViewById<TextView>(view, R.id.title_view),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_view),
        ViewCompat.requireViewById<TextView>(view, R.id.price_view),
        ViewCompat.requireViewById<TextView>(view, R.id.date_view),
    )

    /**
     * The root is cast to LinearLayout. stats_panel is passed whole to LayoutBinders7, which
     * builds the nested holder from it.
     */
    @JvmStatic
    fun bindRelativeSections(view: View): CardItemBinding11 = CardItemBinding11(
        view as LinearLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.arrow_image),
        ViewCompat.requireViewById<RelativeLayout>(view, R.id.header_layout),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.body_layout),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer_layout),
        ViewCompat.requireViewById<RelativeLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.date_text),
        ViewCompat.requireViewById<TextView>(view, R.id.name_text),
        ViewCompat.requireViewById<TextView>(view, R.id.status_text),
        ViewCompat.requireViewById<TextView>(view, R.id.amount_text),
        ViewCompat.requireViewById<TextView>(view, R.id.note_text),
        LayoutBinders7.bindRelativeLayoutPair(ViewCompat.requireViewById<View>(view, R.id.stats_panel)),
    )

    /**
     * The input_field child is bound with this object's bindImageLayout, so it must carry the four
     * ids that function requires. Arguments pair with the OtpScreenBinding constructor by
     * position, and several of them share the ImageView or TextView type, so reordering two
     * lookups would swap fields without a compile error.
     */
    @JvmStatic
    fun bindConstraintDashboard(view: View): OtpScreenBinding = OtpScreenBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.header_layout),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.footer_layout),
        ViewCompat.requireViewById<ImageView>(view, R.id.logo_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.back_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.close_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.help_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.info_image),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.button_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.form_layout),
        ViewCompat.requireViewById<Space>(view, R.id.spacer),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.message_text),
        ViewCompat.requireViewById<TextView>(view, R.id.hint_text),
        ViewCompat.requireViewById<TextView>(view, R.id.error_text),
        bindImageLayout(ViewCompat.requireViewById<View>(view, R.id.input_field)),
        ViewCompat.requireViewById<CardRootLayout>(view, R.id.action_button),
        ViewCompat.requireViewById<View>(view, R.id.divider),
    )

    /**
     * This is used both directly and for nested children. The view passed in must itself be a
     * ConstraintLayout that contains iv_avtar, iv_vip_sign, included and space.
     */
    @JvmStatic
    fun bindImageLayout(view: View): ImageLayoutBinding = ImageLayoutBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_avtar),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_vip_sign),
        ViewCompat.requireViewById<CardRootLayout>(view, R.id.included),
        ViewCompat.requireViewById<Space>(view, R.id.space),
    )
}
