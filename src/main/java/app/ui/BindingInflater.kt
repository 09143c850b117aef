/*
 * Builds view bindings for a set of layouts, either by inflating the layout itself or by handing
 * the call to another binder object. The inflaters here all follow the same steps. They inflate
 * the layout against parent without attaching it, add the root to parent only when attach is true,
 * then build the binding. The binding comes from a bind function here or in another object, or
 * from the binding class's constructor. bindActionPanel and bindCardInfo find each child by id and
 * pass the children positionally into a binding; inflateFlagged and inflateWithParent call them
 * right after inflating. No state is kept, so members can be called in any order.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object BindingInflater {
    /**
     * Inflates card_item5 and lets ViewBinder.bindCardItem find its children. Passing parent with
     * attachToRoot false lets LayoutInflater give root layout params generated from parent without
     * adding it, so the root fits parent even when attach is false. When attach is true, parent
     * must be non-null, or the !! below throws NullPointerException before any binding is built.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardItemBinding5 {
        val root = inflater.inflate(R.layout.card_item5, parent, false)
        if (attach) {
            // Adds root as parent's last child. It keeps the layout params the inflater made from
            // parent, so it is measured as if it had been inflated in place.
            parent!!.addView(root)
        }
        // The root is attached, if at all, before binding, so the binder sees the same view tree
        // either way.
        return ViewBinder.bindCardItem(root)
    }

    /** PointInfoView's content, inflated into the view itself. */
    @JvmStatic
    fun inflatePointInfoView(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PointInfoViewBinding {
        // The binding comes from BindingFactory6.bindShimmer, so that function's id lookups decide
        // which ids point_info_view must contain.
        val root = inflater.inflate(R.layout.point_info_view, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory6.bindShimmer(root)
    }

    /**
     * Same inflate-then-maybe-attach steps as inflate, for three_label, bound by
     * LayoutBinders2.bindNestedScrollView.
     */
    @JvmStatic
    fun inflateAttached(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ThreeLabelBinding {
        val root = inflater.inflate(R.layout.three_label, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders2.bindNestedScrollView(root)
    }

    /**
     * two_text2 is bound by another LayoutBinders2 function; inflateChild and inflateInto below
     * use that object too.
     */
    @JvmStatic
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TwoTextBinding2 {
        val root = inflater.inflate(R.layout.two_text2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders2.bindTwoTextViews(root)
    }

    /**
     * Hands the whole call, attach flag included, to ViewBindings2, so parent handling follows
     * that function rather than the steps in this object.
     */
    @JvmStatic
    fun inflateCardSummary(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardSummaryBinding =
        ViewBindings2.inflateCardSummary(inflater, parent, attach)

    @JvmStatic
    fun inflateChild(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageFilterItemBinding {
        val root = inflater.inflate(R.layout.image_filter_item, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders2.bindImageFilterView(root)
    }

    /**
     * image_detail is bound by Cleanup.bindFourTextLayout, so that binder's lookups must match
     * this layout's ids.
     */
    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageDetailBinding {
        val root = inflater.inflate(R.layout.image_detail, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindFourTextLayout(root)
    }

    @JvmStatic
    fun inflateExchangeButtons(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ExchangeButtonsBinding =
        ViewBindings2.inflateExchangeButtons(inflater, parent, attach)

    /**
     * ForiBinding is built straight from the root, so any child lookup happens in its constructor,
     * not in a bind function.
     */
    @JvmStatic
    fun inflateFori(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ForiBinding {
        val root = inflater.inflate(R.layout.fori, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ForiBinding(root)
    }

    /**
     * One of several calls passed unchanged to BindingFactory; inflateItemBinding,
     * inflateListBinding, inflateRecyclerLayoutBinding and inflateTextViewBinding do the same.
     */
    @JvmStatic
    fun inflateFragmentBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentBinding =
        BindingFactory.inflateFragmentBinding(inflater, parent, attach)

    /**
     * ViewBinders17 supplies this binding and those of inflateFrameRelative, inflateListItem,
     * inflateMain and inflateQuadItem.
     */
    @JvmStatic
    fun inflateFrameMessage(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameMessageBinding =
        ViewBinders17.inflateFourthLayout(inflater, parent, attach)

    @JvmStatic
    fun inflateFrameRelative(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameRelativeBinding =
        ViewBinders17.inflateSixthLayout(inflater, parent, attach)

    /**
     * HandwritingBoardBinding, like ForiBinding, takes only the root.
     */
    @JvmStatic
    fun inflateHandwritingBoard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HandwritingBoardBinding {
        val root = inflater.inflate(R.layout.handwriting_board, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return HandwritingBoardBinding(root)
    }

    /**
     * header2 goes through LayoutBindings3.bindTwoText once it is attached or left loose.
     */
    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HeaderBinding2 {
        val root = inflater.inflate(R.layout.header2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBindings3.bindTwoText(root)
    }

    @JvmStatic
    fun inflateIcon(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): IconBinding =
        ViewBindings2.inflateIcon(inflater, parent, attach)

    @JvmStatic
    fun inflateImageFrame(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageFrameBinding =
        ViewBinders7.inflateHeaderBinding(inflater, parent, attach)

    /**
     * constraint_root4 uses the same inflate-then-maybe-attach steps, with
     * LayoutBinders2.bindConstraintLayout building the binding.
     */
    @JvmStatic
    fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintRootBinding4 {
        val root = inflater.inflate(R.layout.constraint_root4, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders2.bindConstraintLayout(root)
    }

    @JvmStatic
    fun inflateItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemBinding =
        BindingFactory.inflateItemBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateItemRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemRowBinding =
        ViewBindings2.inflateItemRow(inflater, parent, attach)

    /**
     * The BrandBindings inflaters back this call and also inflateListConstraint,
     * inflateScrollButton and inflateSwipeItem.
     */
    @JvmStatic
    fun inflateLabel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LabelBinding =
        BrandBindings.inflateItem(inflater, parent, attach)

    @JvmStatic
    fun inflateListBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListBinding5 =
        BindingFactory.inflateListBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateListConstraint(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListConstraintBinding =
        BrandBindings.inflateRow(inflater, parent, attach)

    @JvmStatic
    fun inflateListItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListItemBinding4 =
        ViewBinders17.inflateSeventhLayout(inflater, parent, attach)

    @JvmStatic
    fun inflateListItem2(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListItemBinding2 =
        ViewBindings2.inflateListItem(inflater, parent, attach)

    @JvmStatic
    fun inflateListPanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListPanelBinding =
        ViewBindings2.inflateListPanel(inflater, parent, attach)

    /**
     * Passes a null parent and false, so the root gets no layout params from any parent and is
     * never attached here; the caller must place it.
     */
    @JvmStatic
    fun inflateLite(inflater: LayoutInflater): DetailScreenBinding2 = ViewBinders4.inflateDetailScreenBinding(inflater, null, false)

    @JvmStatic
    fun inflateMain(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MainBinding =
        ViewBinders17.inflateThirteenthLayout(inflater, parent, attach)

    /**
     * QrcodeCardBinding is built from the root alone, as are RightSlideMenuBinding,
     * UpdatableTextViewBinding and UserDashboardBinding below.
     */
    @JvmStatic
    fun inflateQrcodeCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): QrcodeCardBinding {
        val root = inflater.inflate(R.layout.qrcode_card, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return QrcodeCardBinding(root)
    }

    @JvmStatic
    fun inflateQuadItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): QuadItemBinding =
        ViewBinders17.inflateTenthLayout(inflater, parent, attach)

    @JvmStatic
    fun inflateRecyclerLayoutBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerLayoutBinding =
        BindingFactory.inflateRecyclerLayoutBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateRightSlideMenu(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RightSlideMenuBinding {
        val root = inflater.inflate(R.layout.right_slide_menu, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return RightSlideMenuBinding(root)
    }

    /**
     * Returns the same ShapeImageBinding as BindingInflaters.inflateShapeImage, through the same
     * ViewBindingHelpers call.
     */
    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShapeImageBinding =
        ViewBindingHelpers.inflateRowAttached(inflater, parent, attach)

    @JvmStatic
    fun inflateScrollButton(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollButtonBinding =
        BrandBindings.inflateSection(inflater, parent, attach)

    /**
     * Only the inflater is passed on; no parent or attach flag goes to ViewBinders13 from here.
     */
    @JvmStatic
    fun inflateScrollPanel(inflater: LayoutInflater): ScrollPanelBinding = ViewBinders13.inflateScrollPanelBinding(inflater)

    @JvmStatic
    fun inflateSingleLinear(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SingleLinearBinding =
        ViewBindings2.inflateSingleLinear(inflater, parent, attach)

    @JvmStatic
    fun inflateSummary(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SummaryBinding =
        ViewBindings2.inflateSummary(inflater, parent, attach)

    @JvmStatic
    fun inflateSwipeItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SwipeItemBinding =
        BrandBindings.inflateBanner(inflater, parent, attach)

    @JvmStatic
    fun inflateTextViewBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TextViewBinding =
        BindingFactory.inflateTextViewBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateUpdatableTextView(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): UpdatableTextViewBinding {
        val root = inflater.inflate(R.layout.updatable_text_view, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return UpdatableTextViewBinding(root)
    }

    @JvmStatic
    fun inflateUserDashboard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): UserDashboardBinding {
        val root = inflater.inflate(R.layout.user_dashboard, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return UserDashboardBinding(root)
    }

    /**
     * Casts the root to RelativeLayout, so a layout with another root type fails with
     * ClassCastException. Each requireViewById throws IllegalArgumentException when its id is
     * absent, so a layout missing any of the eight ids fails here and not at first use. The
     * arguments are positional and must stay in ActionPanelBinding's constructor order. The three
     * text inputs share one type, so swapping two of them would still compile but bind the wrong
     * field.
     */
    @JvmStatic
    fun bindActionPanel(view: View): ActionPanelBinding = ActionPanelBinding(
        view as RelativeLayout,
        ViewCompat.requireViewById<Button>(view, R.id.btn_go_register),
        ViewCompat.requireViewById<TextInputView>(view, R.id.first_text_input),
        ViewCompat.requireViewById<TextInputView>(view, R.id.second_text_input),
        ViewCompat.requireViewById<TextInputView>(view, R.id.third_text_input),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_logo),
        ViewCompat.requireViewById<ProgressBar>(view, R.id.progress_bar),
        ViewCompat.requireViewById<RelativeLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<View>(view, R.id.divider),
    )

    /**
     * Looks up seven children by id under a ConstraintLayout root. The footer is passed through
     * ViewBindingHelper.bindLinearLayout, so that argument is a binding for the footer's subtree
     * rather than the raw view.
     */
    @JvmStatic
    fun bindCardInfo(view: View): CardInfoBinding = CardInfoBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.inner_layout),
        ViewCompat.requireViewById<CardHeaderBinding>(view, R.id.header),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_image),
        ViewCompat.requireViewById<TextView>(view, R.id.title_textbox),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_textbox),
        ViewCompat.requireViewById<TextView>(view, R.id.value_textbox),
        ViewBindingHelper.bindLinearLayout(ViewCompat.requireViewById<View>(view, R.id.footer)),
    )

    /**
     * Inflates action_panel and binds it with bindActionPanel above, so that layout must hold
     * every id that function requires.
     */
    @JvmStatic
    fun inflateFlagged(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActionPanelBinding {
        val root = inflater.inflate(R.layout.action_panel, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindActionPanel(root)
    }

    /**
     * Pairs card_info with bindCardInfo in the same way, so card_info's root must be a
     * ConstraintLayout.
     */
    @JvmStatic
    fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardInfoBinding {
        val root = inflater.inflate(R.layout.card_info, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindCardInfo(root)
    }

    /**
     * Closing happens only through dialog.dismiss(), whatever view is passed, null included.
     */
    @JvmStatic
    fun dismissWithButton(dialog: PromoDialog, view: View?) {
        dialog.dismiss()
    }
}
