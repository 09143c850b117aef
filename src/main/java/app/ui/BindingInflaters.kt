/*
 * Creates view bindings for a second set of layouts and holds a few helpers. One helper hands text
 * to BindingFactory8, one builds a progress dialog, and a check is passed to ViewBinders7. Most
 * members forward their inflater, parent and attach flag unchanged to another binder object. The
 * rest inflate with attachToRoot false, add the root to parent only when attach is true, and bind
 * it with a helper such as ViewBindingHelper4's or a binding constructor. The bind functions here
 * find children by id and pass them positionally to a binding constructor; inflateBannerBinding
 * pairs bindGuidelines with its layout. No state is kept, so members can be called in any order.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.garvario.mymobione.R
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Guideline
import android.widget.ImageView
import android.app.ProgressDialog
import android.content.Context

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object BindingInflaters {
    /**
     * Fills IconGridBinding from a LinearLayout root with twenty lookups: two dividers, six icons,
     * six rows and five labels, in the constructor's parameter order. All icons, rows and labels
     * share their types, so a misordered argument still compiles but wires the wrong cell. Any
     * missing id makes requireViewById throw IllegalArgumentException.
     */
    @JvmStatic
    fun bindImageAndTextViews(view: View): IconGridBinding = IconGridBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<View>(view, R.id.icon_grid_top_divider),
        ViewCompat.requireViewById<View>(view, R.id.icon_grid_bottom_divider),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_grid_first_icon),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_grid_second_icon),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_grid_third_icon),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_grid_fourth_icon),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_grid_fifth_icon),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_grid_sixth_icon),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.icon_grid_first_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.icon_grid_second_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.icon_grid_third_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.icon_grid_fourth_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.icon_grid_fifth_row),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.icon_grid_sixth_row),
        ViewCompat.requireViewById<TextView>(view, R.id.icon_grid_first_label),
        ViewCompat.requireViewById<TextView>(view, R.id.icon_grid_second_label),
        ViewCompat.requireViewById<TextView>(view, R.id.icon_grid_third_label),
        ViewCompat.requireViewById<TextView>(view, R.id.icon_grid_fourth_label),
        ViewCompat.requireViewById<TextView>(view, R.id.icon_grid_fifth_label),
    )

    /**
     * Passes the text and both keys to BindingFactory8.decryptString unchanged and returns its
     * result; the members of BindingFactoryKt make the same call.
     */
    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    /**
     * Forwards to ViewBindingFactory7.inflateSlot, so inflation and attaching follow that
     * function; inflateWebPage uses the same object.
     */
    @JvmStatic
    fun inflateActionBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActionBinding =
        ViewBindingFactory7.inflateSlot(inflater, parent, attach)

    /**
     * Inflates avatar_item without attaching and adds it to parent only when attach is true, which
     * needs a non-null parent. ViewBindingHelper4.bindShapeableImage then finds its views.
     */
    @JvmStatic
    fun inflateAndAttachAvatarItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AvatarItemBinding {
        val root = inflater.inflate(R.layout.avatar_item, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindShapeableImage(root)
    }

    /**
     * This and the next six inflaters take the same steps as inflateAndAttachAvatarItem and differ
     * only in layout and ViewBindingHelper4 binder. Each binder's id lookups must match the layout
     * it is paired with.
     */
    @JvmStatic
    fun inflateAndAttachDialog(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogBinding {
        val root = inflater.inflate(R.layout.dialog, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindButtonTextLayout(root)
    }

    @JvmStatic
    fun inflateAndAttachForm(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormBinding5 {
        val root = inflater.inflate(R.layout.form5, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindConstraintForm(root)
    }

    @JvmStatic
    fun inflateAndAttachLayoutHome(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LayoutHomeBinding {
        val root = inflater.inflate(R.layout.layout_home, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindAppBarLayout(root)
    }

    @JvmStatic
    fun inflateAndAttachProfile(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileBinding2 {
        val root = inflater.inflate(R.layout.profile2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindScrollViewContent(root)
    }

    @JvmStatic
    fun inflateAndAttachRelativeButton(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RelativeButtonBinding {
        val root = inflater.inflate(R.layout.relative_button, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindButtonImageLayout(root)
    }

    @JvmStatic
    fun inflateAndAttachRelativeText(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RelativeTextBinding {
        val root = inflater.inflate(R.layout.relative_text, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindThreeTextViews(root)
    }

    @JvmStatic
    fun inflateAndAttachTextRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TextRowBinding2 {
        val root = inflater.inflate(R.layout.text_row2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper4.bindLinearLayout(root)
    }

    /**
     * Goes through LayoutBinder.inflatePanelIntoGroup; inflateImage, inflateItemLinear,
     * inflateProductCard, inflateProfile and inflateTextPair use the other LayoutBinder inflaters.
     */
    @JvmStatic
    fun inflateBannerItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BannerItemBinding =
        LayoutBinder.inflatePanelIntoGroup(inflater, parent, attach)

    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding =
        ViewBindingHelper.inflateCardBinding(inflater, parent, attach)

    /**
     * ViewBinders7 backs this and five more inflaters here, and also the check that isEnabled
     * hands on.
     */
    @JvmStatic
    fun inflateCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemRowBinding4 =
        ViewBinders7.inflateCardBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateEntryBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerLoadingBinding2 =
        ViewBinders7.inflateShimmerLoadingBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateFooter(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FooterBinding =
        LayoutBindings5.inflateFooter(inflater, parent, attach)

    /**
     * ViewBindingHelpers serves this, inflateRecycler, inflateShapeImage and inflateShimmer, each
     * through a different function.
     */
    @JvmStatic
    fun inflateFrameViews(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameViewsBinding =
        ViewBindingHelpers.inflateCardAttached(inflater, parent, attach)

    /**
     * header is bound by BindingFactory8.bindHeaderBinding, from the same object that decode hands
     * text to.
     */
    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HeaderBinding {
        val root = inflater.inflate(R.layout.header, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory8.bindHeaderBinding(root)
    }

    @JvmStatic
    fun inflateHeaderBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintLayoutBinding2 =
        ViewBinders7.inflateEntryBinding(inflater, parent, attach)

    /**
     * The icon grid comes from Cleanup.inflateIconGrid; bindImageAndTextViews here builds the same
     * binding type from an already inflated view.
     */
    @JvmStatic
    fun inflateIconGrid(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): IconGridBinding =
        Cleanup.inflateIconGrid(inflater, parent, attach)

    @JvmStatic
    fun inflateImage(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageBinding3 =
        LayoutBinder.inflateRowIntoGroup(inflater, parent, attach)

    /**
     * input_form is bound by BrandBindings.bindItem; the other members here do not call
     * BrandBindings.
     */
    @JvmStatic
    fun inflateInputForm(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): InputFormBinding {
        val root = inflater.inflate(R.layout.input_form, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BrandBindings.bindItem(root)
    }

    @JvmStatic
    fun inflateItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListBinding4 =
        ViewBinders7.inflateItemBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateItemLinear(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemLinearBinding =
        LayoutBinder.inflateCardIntoGroup(inflater, parent, attach)

    @JvmStatic
    fun inflateListItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListItemBinding =
        LayoutBinders3.inflateDialog(inflater, parent, attach)

    /**
     * PageBinding is built from the root alone, so any child lookup lies in its constructor;
     * TextRelativeBinding and TileBinding below are made the same way.
     */
    @JvmStatic
    fun inflatePage(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PageBinding {
        val root = inflater.inflate(R.layout.page, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return PageBinding(root)
    }

    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PanelBinding =
        ViewBindingInflaters.inflatePanel(inflater, parent, attach)

    @JvmStatic
    fun inflateProductCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProductCardBinding =
        LayoutBinder.inflateImageIntoGroup(inflater, parent, attach)

    @JvmStatic
    fun inflateProfile(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileBinding5 =
        LayoutBinder.inflateItemIntoGroup(inflater, parent, attach)

    @JvmStatic
    fun inflateRecycler(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding5 =
        ViewBindingHelpers.inflateItemAttached(inflater, parent, attach)

    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RowBinding =
        ViewBindingHelper.inflateRowBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateRowBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GuidelineBinding7 =
        ViewBinders7.inflateRowBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateSection(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SectionBinding =
        LayoutBinders10.inflateSection(inflater, parent, attach)

    /**
     * Gives the same ShapeImageBinding as BindingInflater.inflateRow, through the same
     * ViewBindingHelpers call.
     */
    @JvmStatic
    fun inflateShapeImage(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShapeImageBinding =
        ViewBindingHelpers.inflateRowAttached(inflater, parent, attach)

    @JvmStatic
    fun inflateShimmer(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerBinding3 =
        ViewBindingHelpers.inflateFooterAttached(inflater, parent, attach)

    /**
     * Cleanup builds SummaryBinding3 on this path; bindLinearLayoutViews below builds the same
     * type from a view that is already inflated.
     */
    @JvmStatic
    fun inflateSummary(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SummaryBinding3 =
        Cleanup.inflateSummary(inflater, parent, attach)

    @JvmStatic
    fun inflateTextPair(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TextPairBinding4 =
        LayoutBinder.inflateIntoGroup(inflater, parent, attach)

    @JvmStatic
    fun inflateTextRelative(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TextRelativeBinding {
        val root = inflater.inflate(R.layout.text_relative, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return TextRelativeBinding(root)
    }

    @JvmStatic
    fun inflateTile(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TileBinding {
        val root = inflater.inflate(R.layout.tile, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return TileBinding(root)
    }

    @JvmStatic
    fun inflateTileBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding7 =
        ViewBinders7.inflateTileBinding(inflater, parent, attach)

    /**
     * Cleanup also backs inflateIconGrid and inflateSummary, and bindSimpleLayout below builds
     * this same TitleBinding type.
     */
    @JvmStatic
    fun inflateTitle(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TitleBinding =
        Cleanup.inflateTitle(inflater, parent, attach)

    /**
     * The credit-card row is a CardItemBinding9 from BindingFactory3, a different type from the
     * CardItemBinding that inflateCardItem returns.
     */
    @JvmStatic
    fun inflateCreditCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardItemBinding9 =
        BindingFactory3.inflateCardItem(inflater, parent, attach)

    @JvmStatic
    fun inflateCardItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardItemBinding =
        LayoutBinders8.inflateCardItemInto(inflater, parent, attach)

    @JvmStatic
    fun inflateFrameLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameLayoutBinding =
        ViewBinders5.inflateAttachable(inflater, parent, attach)

    @JvmStatic
    fun inflateFrameTextBinding3(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameTwoTextBinding =
        BindingFactory5.inflateSimpleItem(inflater, parent, attach)

    /**
     * Calls inflateImage in this object, which passes on to LayoutBinder.inflateRowIntoGroup, so
     * both members give the same ImageBinding3.
     */
    @JvmStatic
    fun inflateImageBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageBinding3 =
        BindingInflaters.inflateImage(inflater, parent, attach)

    @JvmStatic
    fun inflateImageTitle(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageTitleBinding =
        ViewBindingHelper4.inflateContainer(inflater, parent, attach)

    @JvmStatic
    fun inflateListScreen(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListScreenBinding6 =
        BindingFactory6.inflatePanel(inflater, parent, attach)

    @JvmStatic
    fun inflateProfileHeaderBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileCardBinding =
        ViewBinders.inflateProfileCard(inflater, parent, attach)

    @JvmStatic
    fun inflateRecyclerPanelBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerPanelBinding2 =
        LayoutBindings.inflateRecyclerPanel(inflater, parent, attach)

    /**
     * ViewBinders19 supplies both this list and inflateScreen's binding, through different
     * functions.
     */
    @JvmStatic
    fun inflateRefreshList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RefreshListBinding =
        ViewBinders19.inflateFragment(inflater, parent, attach)

    @JvmStatic
    fun inflateScreen(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScreenBinding =
        ViewBinders19.inflateToolbar(inflater, parent, attach)

    /**
     * Makes the same call as inflateSingleViewBinding3, so both return a SingleViewBinding from
     * ViewBindingFactory4.inflateBindingInto.
     */
    @JvmStatic
    fun inflateSingleViewBinding2(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SingleViewBinding =
        ViewBindingFactory4.inflateBindingInto(inflater, parent, attach)

    @JvmStatic
    fun inflateSingleViewBinding3(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SingleViewBinding =
        ViewBindingFactory4.inflateBindingInto(inflater, parent, attach)

    /**
     * Calls inflateSummary here, which passes on to Cleanup.inflateSummary; both paths give one
     * result type.
     */
    @JvmStatic
    fun inflateSummaryBinding2(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SummaryBinding3 =
        BindingInflaters.inflateSummary(inflater, parent, attach)

    @JvmStatic
    fun inflateWebPage(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WebPageBinding =
        ViewBindingFactory7.inflateDetail(inflater, parent, attach)

    /**
     * Casts the root to LinearLayout and fills SummaryBinding3 in constructor order. The order is
     * content_layout, then the discount, tax and total texts, then the separator. The three
     * TextViews share a type, so a swap would compile but show one amount in another's field.
     */
    @JvmStatic
    fun bindLinearLayoutViews(view: View): SummaryBinding3 = SummaryBinding3(
        view as LinearLayout,
        ViewCompat.requireViewById<LinearLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.discount_text),
        ViewCompat.requireViewById<TextView>(view, R.id.tax_text),
        ViewCompat.requireViewById<TextView>(view, R.id.total_text),
        ViewCompat.requireViewById<View>(view, R.id.separator),
    )

    /**
     * Binds a LinearLayout root with one TextView, text_view, into TitleBinding.
     */
    @JvmStatic
    fun bindSimpleLayout(view: View): TitleBinding = TitleBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<TextView>(view, R.id.text_view),
    )

    /**
     * The root must be an IrregularShadowLayout, or the cast throws ClassCastException. The eleven
     * children follow GuidelineBinding4's parameter order. The six TextViews share one type, so a
     * misordered id would still compile and bind the wrong label.
     */
    @JvmStatic
    fun bindGuidelines(view: View): GuidelineBinding4 = GuidelineBinding4(
        view as IrregularShadowLayout,
        ViewCompat.requireViewById<FrameLayout>(view, R.id.frame_layout),
        ViewCompat.requireViewById<Guideline>(view, R.id.guideline),
        ViewCompat.requireViewById<ImageView>(view, R.id.image_view),
        ViewCompat.requireViewById<ImageView>(view, R.id.image_view2),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.linear_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view2),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view3),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view4),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view5),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view6),
    )

    /**
     * Inflates guideline4 and binds it with bindGuidelines, so that layout's root must be an
     * IrregularShadowLayout holding all eleven ids.
     */
    @JvmStatic
    fun inflateBannerBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GuidelineBinding4 {
        val root = inflater.inflate(R.layout.guideline4, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindGuidelines(root)
    }

    /** The small loading prompt (a spinning progress dialog) of screens that wait on a request. */
    @JvmStatic
    fun createProgressDialog(context: Context?): ProgressDialog = ProgressDialog(context)

    /** The file-content check that the hubs hand on (ViewBinders7's). */
    @JvmStatic
    fun isEnabled(): Boolean = ViewBinders7.isFeatureEnabled()
}
