/*
 * Builds view bindings for many layouts. Some inflate functions hand all three arguments to
 * another binder. The rest inflate their layout against parent without attaching, add the root to
 * parent only when attach is true, and pass the root to a bind function elsewhere, mostly in
 * Cleanup. Most bind functions cast the root to the type their binding expects, and all that are
 * written out fetch each child with ViewCompat.requireViewById, which throws
 * IllegalArgumentException for an absent id.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.imageview.ShapeableImageView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinders10 {
    /**
     * Inflates recycler3 and binds it through Cleanup.bindRecyclerLayout; with attach true, a null
     * parent makes parent!! throw NullPointerException.
     */
    @JvmStatic
    fun inflateBanner(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding3 {
        val root = inflater.inflate(R.layout.recycler3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindRecyclerLayout(root)
    }

    /**
     * Hands off to LayoutBinders2.inflateImageLabelBinding, which decides attaching; the result is
     * an ImageTextsBinding.
     */
    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageTextsBinding =
        LayoutBinders2.inflateImageLabelBinding(inflater, parent, attach)

    /**
     * Hands off to LayoutBindings.inflateContent with the same three arguments.
     */
    @JvmStatic
    fun inflateContent(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ContentBinding =
        LayoutBindings.inflateContent(inflater, parent, attach)

    /**
     * Inflates image_detail and binds it with Cleanup.bindFourTextLayout; if that binding throws,
     * a root already added stays in parent.
     */
    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageDetailBinding {
        val root = inflater.inflate(R.layout.image_detail, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindFourTextLayout(root)
    }

    /**
     * Inflates header but binds it with BindingFactory8.bindHeaderBinding, not with a Cleanup
     * function.
     */
    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HeaderBinding {
        val root = inflater.inflate(R.layout.header, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory8.bindHeaderBinding(root)
    }

    /**
     * Inflates frame4 and binds it with Cleanup.bindFrameLayout.
     */
    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameBinding4 {
        val root = inflater.inflate(R.layout.frame4, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindFrameLayout(root)
    }

    /**
     * Hands off to LayoutBinders8.inflateListInto, which decides attaching for the list layout.
     */
    @JvmStatic
    fun inflateList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListBinding =
        LayoutBinders8.inflateListInto(inflater, parent, attach)

    /**
     * Inflates constraint_detail and binds it with Cleanup.bindNineTextLayout.
     */
    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintDetailBinding {
        val root = inflater.inflate(R.layout.constraint_detail, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindNineTextLayout(root)
    }

    /**
     * Inflates form2 and binds it with Cleanup.bindButtonEditLayout.
     */
    @JvmStatic
    fun inflateSheet(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormBinding2 {
        val root = inflater.inflate(R.layout.form2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindButtonEditLayout(root)
    }

    /**
     * Inflates lottie and binds it with Cleanup.bindGuidelineLayout, not with this object's
     * bindGuidelineLayout; the result is a LottieBinding.
     */
    @JvmStatic
    fun inflateTile(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LottieBinding {
        val root = inflater.inflate(R.layout.lottie, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindGuidelineLayout(root)
    }

    /**
     * Hands the view to ViewBindingInflaters.bindGuideline; nothing is inflated here.
     */
    @JvmStatic
    fun bindGuidelineLayout(view: View): GuidelineBinding = ViewBindingInflaters.bindGuideline(view)

    /**
     * The root must be a FrameLayout, sheet must be a ViewPagerTabLayout, and banner_view is bound
     * whole by ToolbarBinders.bindToolbarLayout; all fifteen children must be found.
     */
    @JvmStatic
    fun bindAppBarLayout(view: View): HomeBinding = HomeBinding(
        view as FrameLayout,
        ViewCompat.requireViewById<AppBarLayout>(view, R.id.app_bar),
        ViewCompat.requireViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar),
        ViewCompat.requireViewById<FrameLayout>(view, R.id.header_container),
        ViewCompat.requireViewById<ImageView>(view, R.id.cover_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.logo_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.back_image),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.top_bar),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.bottom_bar),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer),
        ViewCompat.requireViewById<ViewPagerTabLayout>(view, R.id.sheet),
        ToolbarBinders.bindToolbarLayout(ViewCompat.requireViewById<View>(view, R.id.banner_view)),
        ViewCompat.requireViewById<TextView>(view, R.id.title_view),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_view),
        ViewCompat.requireViewById<TextView>(view, R.id.info_view),
        ViewCompat.requireViewById<ViewPager2>(view, R.id.pager),
    )

    /**
     * The root must be a ConstraintLayout; content_view must be a CardRootLayout and toolbar an
     * AppCompat Toolbar.
     */
    @JvmStatic
    fun bindConstraintScroll(view: View): DetailScreenBinding2 = DetailScreenBinding2(
        view as ConstraintLayout,
        ViewCompat.requireViewById<View>(view, R.id.status_bar_view),
        ViewCompat.requireViewById<LottieAnimationView>(view, R.id.animation_view),
        ViewCompat.requireViewById<NestedScrollView>(view, R.id.scroll_view),
        ViewCompat.requireViewById<CardRootLayout>(view, R.id.content_view),
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar),
        ViewCompat.requireViewById<View>(view, R.id.divider_view),
        ViewCompat.requireViewById<TextView>(view, R.id.title_view),
        ViewCompat.requireViewById<TextView>(view, R.id.date_view),
        ViewCompat.requireViewById<TextView>(view, R.id.status_view),
        ViewCompat.requireViewById<TextView>(view, R.id.action_view),
        ViewCompat.requireViewById<TextView>(view, R.id.description_view),
        ViewCompat.requireViewById<TextView>(view, R.id.price_view),
    )

    /**
     * The root must be a FrameLayout that holds one image and two texts.
     */
    @JvmStatic
    fun bindImageTextViews(view: View): ImageTextItemBinding = ImageTextItemBinding(
        view as FrameLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_image),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
    )

    /**
     * The root must be a NestedScrollView that holds another NestedScrollView, content_scroll;
     * header_include and footer_include must be InputFieldView instances.
     */
    @JvmStatic
    fun bindNestedScroll(view: View): ScrollContentBinding3 = ScrollContentBinding3(
        view as NestedScrollView,
        ViewCompat.requireViewById<InputFieldView>(view, R.id.header_include),
        ViewCompat.requireViewById<InputFieldView>(view, R.id.footer_include),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_start),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_top),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_middle),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_bottom),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_end),
        ViewCompat.requireViewById<NestedScrollView>(view, R.id.content_scroll),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.body_text),
        ViewCompat.requireViewById<TextView>(view, R.id.footer_text),
    )

    /**
     * The root must be a LinearLayout that holds the TabLayout and the ViewPager2 that the binding
     * pairs.
     */
    @JvmStatic
    fun bindTabPager(view: View): TabPagerBinding = TabPagerBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<TabLayout>(view, R.id.tab_layout),
        ViewCompat.requireViewById<ViewPager2>(view, R.id.view_pager),
    )

    /**
     * The root is not cast, so a root of any View type serves; only its six children must be
     * present.
     */
    @JvmStatic
    fun bindShapeableCard(view: View): AvatarCardBinding = AvatarCardBinding(
        view,
        ViewCompat.requireViewById<ShapeableImageView>(view, R.id.avatar_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.badge_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_view),
        ViewCompat.requireViewById<TextView>(view, R.id.date_view),
        ViewCompat.requireViewById<TextView>(view, R.id.email_view),
        ViewCompat.requireViewById<TextView>(view, R.id.name_view),
    )
}
