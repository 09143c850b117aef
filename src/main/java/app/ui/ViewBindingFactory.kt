/*
 * Builds view bindings for layouts in three ways. Some hand a null parent to another inflater.
 * Some inflate a layout resource and pass the view to a ViewBinder call or to a lambda. The rest
 * look up child views by id in a view that already exists. Every function here that takes a parent
 * inflates with attachToRoot false and then adds the view itself when asked. The by-id binders
 * throw NullPointerException at the first id they cannot find, and they cast the root to a fixed
 * layout class. A few helpers at the end act on a sheet dialog, a popup presenter and image
 * request options.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import com.garvario.mymobione.R

object ViewBindingFactory {

    // ── bindings inflated without a parent ───────────────────────────

    @JvmStatic
    fun inflateScreen(inflater: LayoutInflater): LabelBinding =
        BindingInflater.inflateLabel(inflater, null, false)

    /**
     * Like the other functions in this section, it passes null and false to the other inflater, so
     * the returned binding's root has no container yet and the caller must place it.
     */
    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater): HeaderBinding2 =
        BindingInflater.inflateHeader(inflater, null, false)

    @JvmStatic
    fun inflateSheet(inflater: LayoutInflater): SwipeItemBinding =
        BindingInflater.inflateSwipeItem(inflater, null, false)

    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater): ListConstraintBinding =
        BindingInflater.inflateListConstraint(inflater, null, false)

    /**
     * Unlike the rest of this section, it goes through ContentInflater rather than
     * BindingInflater.
     */
    @JvmStatic
    fun inflateEmpty(inflater: LayoutInflater): ContentLayoutBinding =
        ContentInflater.inflateContentLayout(inflater, null, false)

    @JvmStatic
    fun inflateToolbar(inflater: LayoutInflater): ScrollButtonBinding =
        BindingInflater.inflateScrollButton(inflater, null, false)

    @JvmStatic
    fun inflateProfile(inflater: LayoutInflater): ImageFrameBinding =
        BindingInflater.inflateImageFrame(inflater, null, false)

    // ── bindings inflated into a parent ──────────────────────────────

    @JvmStatic
    fun inflateFeedItem(
        inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean,
    ): TextLinearBinding {
        // Inflating against parent without attaching lets LayoutInflater build layout params from
        // parent, so the root keeps its layout_width and layout_height; when parent is null, no
        // params are set. Attaching is left to the next line.
        val v = inflater.inflate(R.layout.adapter_content_detail, parent, false)
        // If attachToRoot is true and parent is null, the !! throws NullPointerException before
        // any binding is made. If it is false, the view stays detached for a RecyclerView or the
        // caller to add.
        if (attachToRoot) parent!!.addView(v)
        // The binding is built over the view already inflated, so it exists whether or not the
        // view was attached.
        return ViewBinder.bindTextLinear(v)
    }

    /**
     * Follows the same inflate, optionally attach, then bind order as inflateFeedItem, with its
     * own layout and ViewBinder call.
     */
    @JvmStatic
    fun inflateMenu(
        inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean,
    ): ItemCardBinding {
        val v = inflater.inflate(R.layout.list_item_number, parent, false)
        if (attachToRoot) parent!!.addView(v)
        return ViewBinder.bindItemCard(v)
    }

    /**
     * Same order as inflateFeedItem, so a null parent is allowed only while attachToRoot is false.
     */
    @JvmStatic
    fun inflateSettings(
        inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean,
    ): ImageTextBinding9 {
        val v = inflater.inflate(R.layout.card_faq_item, parent, false)
        if (attachToRoot) parent!!.addView(v)
        return ViewBinder.bindImageText(v)
    }

    /**
     * Same precondition as the functions above: attachToRoot true needs a non-null parent.
     */
    @JvmStatic
    fun inflateBanner(
        inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean,
    ): CardItemBinding5 {
        val v = inflater.inflate(R.layout.list_item_emoji, parent, false)
        if (attachToRoot) parent!!.addView(v)
        return ViewBinder.bindCardItem(v)
    }

    /** A list's row while its data loads (RowHolderFactory's). */
    @JvmStatic
    fun inflateToolbarRow(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewBinding {
        // parent is non-null in this signature, so attaching needs no null check.
        val v = inflater.inflate(R.layout.list_loading_row, parent, false)
        if (attachToRoot) parent.addView(v)
        // A ViewBinding lambda whose getRoot returns v. No child views are bound, so callers get
        // only the root.
        return ViewBinding { v }
    }

    /** The point history's notice row (TripProductHistoryViewHolderFactory's); its holder takes only its clicks. */
    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ViewBinding {
        val v = inflater.inflate(R.layout.point_history_notice_row, parent, false)
        // Here parent is nullable, unlike in inflateToolbarRow, so attach true with a null parent
        // throws at the !!.
        if (attach) parent!!.addView(v)
        return ViewBinding { v }
    }

    /**
     * Takes a non-null parent. bindCardLayout also ends in bindActionButton but accepts null, and
     * the two inflate different layouts.
     */
    @JvmStatic
    fun inflateCardList(
        inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean,
    ): ActionButtonBinding2 {
        val v = inflater.inflate(R.layout.card_action_row, parent, false)
        if (attachToRoot) parent.addView(v)
        return ViewBinder.bindActionButton(v)
    }

    @JvmStatic
    fun inflateAndAttach(
        inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean,
    ): PairBinding {
        // With a null parent, the row's root has no layout params until something adds it to a
        // container.
        val v = inflater.inflate(R.layout.item_notification, parent, false)
        if (attachToRoot) parent!!.addView(v)
        return ViewBinder.bindPair(v)
    }

    // ── bindings over an existing view ───────────────────────────────

    @JvmStatic
    fun bindCardDetails(view: View): CardItemBinding4 {
        // The cast runs first, so a view that is not a CardView fails with ClassCastException
        // before any id lookup.
        val root = view as CardView
        // findChildViewById searches the view's descendants and returns null when the id is
        // absent. Each lookup here throws at the first missing id, so later ids are never checked.
        // For example, if profile_edit_image is missing, profile_cover_image has already been
        // found, and the message is MessageDecoder's result followed by the full resource name of
        // profile_edit_image.
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.profile_cover_image)
            ?: throw NullPointerException(MessageDecoder.decode("", (0x556c xor ShiftSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.profile_cover_image)))
        val imageEditPermission = ViewBindings.findChildViewById<ImageView>(view, R.id.profile_edit_image)
            ?: throw NullPointerException(MessageDecoder.decode("", (0x556c xor ShiftSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.profile_edit_image)))
        val lable = ViewBindings.findChildViewById<TextView>(view, R.id.sign_up_opts_label)
            ?: throw NullPointerException(MessageDecoder.decode("", (0x556c xor ShiftSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.sign_up_opts_label)))
        val nameLabel = ViewBindings.findChildViewById<TextView>(view, R.id.profile_label)
            ?: throw NullPointerException(MessageDecoder.decode("", (0x556c xor ShiftSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.profile_label)))
        val name = ViewBindings.findChildViewById<TextView>(view, R.id.profile_name)
            ?: throw NullPointerException(MessageDecoder.decode("", (0x556c xor ShiftSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.profile_name)))
        val contact = ViewBindings.findChildViewById<TextView>(view, R.id.profile_contact)
            ?: throw NullPointerException(MessageDecoder.decode("", (0x556c xor ShiftSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.profile_contact)))
        val email = ViewBindings.findChildViewById<TextView>(view, R.id.profile_email)
            ?: throw NullPointerException(MessageDecoder.decode("", (0x556c xor ShiftSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.profile_email)))
        // root fills both of the first two constructor positions.
        return CardItemBinding4(root, root, image, imageEditPermission, lable, nameLabel, name, contact, email)
    }

    @JvmStatic
    fun bindGridItem(view: View): ConstraintLayoutBinding2 {
        // As in bindCardDetails, the root must be a ConstraintLayout, and the cast fails before
        // any lookup.
        val root = view as ConstraintLayout
        // Same throw-at-first-missing rule as bindCardDetails. The exception message carries the
        // missing id's resource name from getResourceName.
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.adapter_menu_image)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.adapter_menu_image)))
        val text2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.adapter_menu_text2)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.adapter_menu_text2)))
        val state = ViewBindings.findChildViewById<TextView>(view, R.id.adapter_menu_state)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.adapter_menu_state)))
        val time = ViewBindings.findChildViewById<TextView>(view, R.id.adapter_menu_time)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.adapter_menu_time)))
        val lable = ViewBindings.findChildViewById<TextView>(view, R.id.adapter_menu_label)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.adapter_menu_label)))
        // chatIcon is looked up as a plain View, so any view class under that id is accepted.
        val chatIcon = ViewBindings.findChildViewById<View>(view, R.id.iv_chat_status)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.iv_chat_status)))
        return ConstraintLayoutBinding2(root, root, image, text2, state, time, lable, chatIcon)
    }

    @JvmStatic
    fun bindListView(view: View): ListBinding4 {
        // Here the lookups come before the root cast, so a missing id is reported even when the
        // root is not a ConstraintLayout. bindCardDetails checks in the opposite order.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.filter_action_list)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.filter_action_list)))
        val emptyMessage = ViewBindings.findChildViewById<TextView>(view, R.id.options_empty_message)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.options_empty_message)))
        val cardMessage = ViewBindings.findChildViewById<TextView>(view, R.id.filter_card_message)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.filter_card_message)))
        val root = view as ConstraintLayout
        return ListBinding4(root, recyclerView, emptyMessage, cardMessage)
    }

    /**
     * Looks up thirteen children by id in order and casts the root to RelativeLayout only after
     * all of them are found.
     */
    @JvmStatic
    fun bindButtonPanel(view: View): CardBinding7 {
        val btnInfo = ViewBindings.findChildViewById<Button>(view, R.id.proposal_share_button)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.proposal_share_button)))
        val ivLike = ViewBindings.findChildViewById<ImageView>(view, R.id.proposal_like_button)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.proposal_like_button)))
        val deleteJob = ViewBindings.findChildViewById<ImageView>(view, R.id.proposal_delete_button)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.proposal_delete_button)))
        val sendMessage = ViewBindings.findChildViewById<ImageView>(view, R.id.proposal_comment_button)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.proposal_comment_button)))
        val ivStar = ViewBindings.findChildViewById<ImageView>(view, R.id.proposal_bookmark_button)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.proposal_bookmark_button)))
        val animationTarget = ViewBindings.findChildViewById<LinearLayout>(view, R.id.edit_form_container)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.edit_form_container)))
        val linearHeader = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.profile_header_layout)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.profile_header_layout)))
        // panelView is looked up as StatusView, whereas its neighbours are platform layouts.
        val panelView = ViewBindings.findChildViewById<StatusView>(view, R.id.banner_promo_layout)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.banner_promo_layout)))
        val icLayoutCategory = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.video_progress_container)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.video_progress_container)))
        val mApartmentSearchParamsLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.offer_banner_container)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.offer_banner_container)))
        val addressListLabel = ViewBindings.findChildViewById<TextView>(view, R.id.detail_title)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.detail_title)))
        val addCardButton = ViewBindings.findChildViewById<TextView>(view, R.id.detail_name)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.detail_name)))
        val cardImageView = ViewBindings.findChildViewById<TextView>(view, R.id.detail_price)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.detail_price)))
        // Only reached once every id above is present. A root of another class then fails with
        // ClassCastException.
        val root = view as RelativeLayout
        return CardBinding7(root, btnInfo, ivLike, deleteJob, sendMessage, ivStar, animationTarget, linearHeader, panelView, icLayoutCategory, mApartmentSearchParamsLayout, addressListLabel, addCardButton, cardImageView)
    }

    /**
     * The Guideline children are found by id like any other view. The root must be a
     * ConstraintLayout, and it is cast after the lookups.
     */
    @JvmStatic
    fun bindGuidelines(view: View): GuidelineBinding7 {
        // The message prefix comes from TextDecoder with a value xor-ed with MaskSeed and narrowed
        // by toShort. The same rule applies: the exception is thrown at the first missing id.
        val videoGL = ViewBindings.findChildViewById<Guideline>(view, R.id.video_progress_guideline_1)
            ?: throw NullPointerException(TextDecoder.decode("", (-0x4ea4 xor MaskSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.video_progress_guideline_1)))
        val videoGLHorizontal = ViewBindings.findChildViewById<Guideline>(view, R.id.video_progress_guideline_2)
            ?: throw NullPointerException(TextDecoder.decode("", (-0x4ea4 xor MaskSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.video_progress_guideline_2)))
        val content = ViewBindings.findChildViewById<LinearLayout>(view, R.id.video_progress_group)
            ?: throw NullPointerException(TextDecoder.decode("", (-0x4ea4 xor MaskSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.video_progress_group)))
        val messageForm = ViewBindings.findChildViewById<TextView>(view, R.id.video_progress_message)
            ?: throw NullPointerException(TextDecoder.decode("", (-0x4ea4 xor MaskSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.video_progress_message)))
        val root = view as ConstraintLayout
        return GuidelineBinding7(root, videoGL, videoGLHorizontal, content, messageForm)
    }

    /**
     * The third child is a ShimmerFrameLayout and the others are LinearLayout and TextView. All
     * five must exist before the ConstraintLayout cast at the end.
     */
    @JvmStatic
    fun bindShimmerLayout(view: View): ShimmerLoadingBinding2 {
        val detailListContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.main_page_tab_category_slider)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.main_page_tab_category_slider)))
        val getExtraLocationListLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.main_page_tab_trending_slider)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.main_page_tab_trending_slider)))
        val filterButtonContainer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.main_page_tab_favorite_slider)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.main_page_tab_favorite_slider)))
        val stateName = ViewBindings.findChildViewById<TextView>(view, R.id.main_page_category_detail_action_button)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.main_page_category_detail_action_button)))
        val ivTimer = ViewBindings.findChildViewById<TextView>(view, R.id.main_page_tab_favorite_title)
            ?: throw NullPointerException("".plus(view.resources.getResourceName(R.id.main_page_tab_favorite_title)))
        val root = view as ConstraintLayout
        return ShimmerLoadingBinding2(root, detailListContainer, getExtraLocationListLayout, filterButtonContainer, stateName, ivTimer)
    }

    @JvmStatic
    fun bindImageCard(view: View): ItemRowBinding4 {
        // label is looked up as InputFieldView. The message prefix comes from StringDecoder with
        // BaseSeed, a constant and OffsetSeed xor-ed together, and toShort keeps only the low 16
        // bits of that Int.
        val label = ViewBindings.findChildViewById<InputFieldView>(view, R.id.offer_list_menu_label)
            ?: throw NullPointerException(StringDecoder.decode("", (BaseSeed.value() xor 0x5a65aa6e xor OffsetSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.offer_list_menu_label)))
        val img = ViewBindings.findChildViewById<ImageView>(view, R.id.offer_list_image)
            ?: throw NullPointerException(StringDecoder.decode("", (BaseSeed.value() xor 0x5a65aa6e xor OffsetSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.offer_list_image)))
        val text = ViewBindings.findChildViewById<TextView>(view, R.id.offer_list_text)
            ?: throw NullPointerException(StringDecoder.decode("", (BaseSeed.value() xor 0x5a65aa6e xor OffsetSeed.value()).toShort()).plus(view.resources.getResourceName(R.id.offer_list_text)))
        val root = view as ConstraintLayout
        return ItemRowBinding4(root, label, img, text)
    }

    // ── other helpers ────────────────────────────────────────────────

    @JvmStatic
    fun createRequestOptions(strategy: DiskCacheStrategy): ImageRequestOptions =
        ImageRequestOptions().diskCacheStrategy(strategy)

    /**
     * Tells the dialog's scroll indicator whether its scroll view can still move down.
     * canScrollVertically(1) checks the positive, downward direction, so it passes false at the
     * bottom and true while content remains below. It reads the state once, so it must be called
     * again after the content or scroll position changes.
     */
    @JvmStatic
    fun updateScrollState(dialog: ContentSheetDialog) {
        dialog.binding.scrollIndicator.setScrollable(dialog.binding.scrollView.canScrollVertically(1))
    }

    /**
     * Calls onShow on the holder's presenter when one is set and does nothing when presenter is
     * null.
     */
    @JvmStatic
    fun clearAdapterState(presenterHolder: PopupPresenter, view: View) {
        presenterHolder.presenter?.onShow()
    }

    /**
     * Alias of bindButtonPanel, with the same lookups, cast order and exceptions.
     */
    @JvmStatic
    fun bindCard(view: View): CardBinding7 = ViewBindingFactory.bindButtonPanel(view)

    /**
     * Follows the same inflate-then-attach steps as inflateCardList and is also bound by
     * bindActionButton, but inflates action_button2 and accepts a null parent.
     */
    @JvmStatic
    fun bindCardLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActionButtonBinding2 {
        val root = inflater.inflate(R.layout.action_button2, parent, false)
        if (attach) {
            // Reached only when attach is true, so a null parent throws NullPointerException here.
            parent!!.addView(root)
        }
        // Binding happens whether or not the root was attached, so the returned binding never
        // depends on the flag.
        return ViewBinder.bindActionButton(root)
    }
}
