package app.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.Point
import com.garvario.mymobione.data.response.usepoints2.ProductsResponseAggs
import com.garvario.mymobione.home.usepoints2.filter.ProductType
import com.garvario.mymobione.home.usepoints2.filter.RedeemType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that builds its filter options from the aggregates in aggs, preselects them from
 * initialState, and on the errorText click sends the chosen RedeemFilter and its active-filter
 * count to resultListener, then closes.
 */
class UsePointsFilterSheet(
    context: Context,
    private val aggs: ProductsResponseAggs?,
    private val initialState: RedeemFilter,
    private val resultListener: SelectionListener2
) : BottomSheetDialog(context, R.style.Theme_CX_CorpPass_BottomSheet) {

    companion object {
        /**
         * Upper bound for the two point fields; SearchTextWatcher replaces any larger typed number
         * with this value, so both fields stay well inside Int range when parsed.
         */
        private const val MAX_POINTS = 10_000_000
    }

    /**
     * Inflated and set as content when the dialog is constructed, so every view below exists
     * before onCreate wires it up.
     */
    private val binding = BindingInflaters.inflateAndAttachForm(layoutInflater, null, false)
    private var brandAdapter: BrandAdapter3? = null
    /**
     * Read only by populateOptions during onCreate, so it must be set before the sheet is first
     * shown to have any effect.
     */
    private var brandFilterEnabled = true

    init {
        setContentView(binding.root)
    }

    /**
     * Order matters: the listeners are attached first, and populateOptions runs before
     * restoreState because restoreState relies on the isEnabled flags that populateOptions sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupScrollListeners()
        setupInputFields()
        setupButtons()
        applyAggregates()
    }

    /**
     * Returns the sheet itself so the call can be chained after the constructor.
     */
    fun setBrandFilterEnabled(enabled: Boolean) = apply { brandFilterEnabled = enabled }

    // ── Scroll / layout listeners ─────────────────────────────────────

    private fun setupScrollListeners() {
        val scroll = binding.scrollView

        // Keeps loadingBinding visible only while there is more content below; events where the
        // scroll position did not change are ignored.
        scroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            val didMove = scrollY - oldScrollY != 0
            if (didMove) {
                binding.loadingBinding.isVisible = v.canScrollVertically(1)
            }
        })

        // Both size caps are posted so they run after the views are attached, when their
        // ConstraintLayout params can be changed and the display metrics applied.
        scroll.post { constrainMaxHeight(scroll) }
        binding.toolbarLayout.post { constrainMaxWidth(binding.toolbarLayout) }

        // Open fully expanded and skip the collapsed state
        val behavior = behavior
        // Opening fully expanded with skipCollapsed set means a downward drag goes straight to
        // hidden, with no half-open stop.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        binding.listView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.logoImage.setOnClickListener { dismiss() }
    }

    private fun constrainMaxHeight(scroll: NestedScrollView) {
        val screenHeight = scroll.context.resources.displayMetrics.heightPixels
        // The scroll area may take at most 90% of the screen height; for example, a 2000 px screen
        // gives an 1800 px cap.
        val maxH = (screenHeight * 0.9f).toInt()
        (scroll.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight = maxH
        scroll.requestLayout()

        // Posted again after requestLayout, so canScrollVertically reflects the new cap before the
        // indicator is set and the keyboard listener is attached.
        scroll.post {
            binding.loadingBinding.isVisible = scroll.canScrollVertically(1)
            attachLayoutListener()
        }
    }

    private fun constrainMaxWidth(layout: ConstraintLayout) {
        val screenWidth = layout.context.resources.displayMetrics.widthPixels
        val margin = layout.context.dipToPixels(48f)
        // Each of the two product chips may take half of the width left after the margin; for
        // example, width 1080 and margin 144 give (1080 − 144) / 2 = 468 px.
        val maxW = ((screenWidth - margin) / 2f).toInt()

        (binding.actionText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = maxW
        (binding.tagText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = maxW

        binding.captionText.requestLayout()
        binding.tagText.requestLayout()
    }

    // ── Input field listeners ─────────────────────────────────────────

    private fun setupInputFields() {
        // Focus-changed background swaps
        binding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            binding.rowLayout.background = ContextCompat.getDrawable(
                context, if (hasFocus) R.drawable.shape_rect_xk else R.drawable.shape_rect_bp
            )
        }
        // Each field's focus swaps the background of its own surrounding row. Both rows use the
        // same focused shape but different unfocused ones.
        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            binding.sectionLayout.background = ContextCompat.getDrawable(
                context, if (hasFocus) R.drawable.shape_rect_xk else R.drawable.shape_rect_nr
            )
        }

        // Shared text-change listener
        val watcher = SearchTextWatcher()
        // One watcher instance serves both fields; it keeps no state, so sharing it is sound.
        binding.passwordInput.addTextChangedListener(watcher)
        binding.emailInput.addTextChangedListener(watcher)

        // IME done action → hide the soft keyboard
        val editorListener = TextView.OnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) showTooltip(view)
            false
        }
        binding.passwordInput.setOnEditorActionListener(editorListener)
        binding.emailInput.setOnEditorActionListener(editorListener)

        // Chip toggles
        listOf(
            binding.actionText,
            binding.tagText,
            binding.captionText,
            binding.noteText,
            binding.labelText
        ).forEach { chip ->
            chip.setOnClickListener {
                // Selection is the chip's only state. buildFilterState reads it later, and
                // styleChip must be called because setting isSelected does not restyle the chip.
                it.isSelected = !it.isSelected
                chip.styleChip()
            }
        }

        // Brand expand/collapse
        binding.formLayout.setOnClickListener {
            // titleText's selected flag holds whether the brand list is expanded.
            binding.titleText.isSelected = !binding.titleText.isSelected
            refreshExpandLabel()
        }
    }

    // ── Buttons ───────────────────────────────────────────────────────

    private fun setupButtons() {
        binding.menuText.setOnClickListener {
            // After clearing, an IME done action is sent to the focused field (or to emailInput)
            // so the editor listener hides the keyboard.
            resetFilters()
            if (binding.passwordInput.hasFocus()) {
                binding.passwordInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
            } else {
                binding.emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
        }
        binding.errorText.setOnClickListener {
            // The count is taken from the same state that is delivered, so both always describe
            // one selection.
            val chosen = buildFilterState()
            resultListener.onSelected(chosen, countActiveFilters(chosen))
            dismiss()
        }
    }

    private fun applyAggregates() {
        populateOptions(aggs)
        restoreState(initialState)
    }

    private fun buildFilterState(): RedeemFilter {
        // Both chips selected map to ALL and neither maps to NONE. When the product section is
        // disabled, the type from initialState is passed through unchanged.
        val selectedType = if (binding.toolbarLayout.isEnabled) {
            when {
                binding.actionText.isSelected && binding.tagText.isSelected -> ProductType.ALL
                binding.actionText.isSelected -> ProductType.E_COUPON
                binding.tagText.isSelected -> ProductType.SHIPPING
                else -> ProductType.NONE
            }
        } else initialState.getProductType2()

        // An empty or non-numeric field yields null. Reversed bounds are swapped; for example, min
        // 500 and max 100 become Point(100, 500).
        val minPts = binding.passwordInput.editableText?.toString()?.toIntOrNull()
        val maxPts = binding.emailInput.editableText?.toString()?.toIntOrNull()
        val point = when {
            minPts != null && maxPts != null -> Point(minOf(minPts, maxPts), maxOf(minPts, maxPts))
            minPts != null -> Point(minPts, null)
            maxPts != null -> Point(null, maxPts)
            else -> Point(null, null)
        }

        val types = mutableSetOf<RedeemType>()
        if (binding.captionText.isSelected) types.add(RedeemType.POINT)
        if (binding.noteText.isSelected) types.add(RedeemType.POINT_AND_CASH)
        if (binding.labelText.isSelected) types.add(RedeemType.CASH)

        // Brands come from the adapter only when the brand section is enabled; otherwise the
        // initial brand IDs are kept, so a missing list does not erase them.
        val brandIds = if (binding.headerLayout.isEnabled) {
            brandAdapter?.brandList
                ?.filter { it.isSelected }
                ?.map { it.brand.brandId }
                ?.toSet()
                ?: emptySet()
        } else initialState.getBrandIds()

        return RedeemFilter(selectedType, point, types, brandIds)
    }

    private fun countActiveFilters(state: RedeemFilter): Int {
        // Counts categories, not individual choices: at most four. A point range counts once
        // whether it has a min, a max or both, and disabled sections never count.
        var n = 0
        if (binding.toolbarLayout.isEnabled && state.getProductType2() != ProductType.NONE) n++
        if (state.getPoint() != Point(null, null)) n++
        if (state.getRedeemTypes2().isNotEmpty()) n++
        if (binding.headerLayout.isEnabled && state.getBrandIds().isNotEmpty()) n++
        return n
    }

    // ── Populate / restore ────────────────────────────────────────────

    private fun populateOptions(aggs: ProductsResponseAggs?) {
        // A chip is shown only if the aggregate lists its API value, and visible counts the chips
        // shown. A null list hides and disables the whole product section, which buildFilterState
        // then skips.
        aggs?.getProductType()?.also { types ->
            var visible = 0
            binding.actionText.isVisible = types.contains(ProductType.E_COUPON.apiValue)
                .also { if (it) visible++ }
            binding.tagText.isVisible = types.contains(ProductType.SHIPPING.apiValue)
                .also { if (it) visible++ }

            if (visible == 0) {
                binding.toolbarLayout.isEnabled = false
                binding.toolbarLayout.isVisible = false
            } else {
                // With the section visible, visible is 1 or 2, so badgeText appears only when both
                // product chips are offered.
                binding.badgeText.isVisible = visible != 1
                binding.toolbarLayout.isEnabled = true
                binding.toolbarLayout.isVisible = true
            }
        } ?: run {
            binding.toolbarLayout.isEnabled = false
            binding.toolbarLayout.isVisible = false
        }

        aggs?.getRedeemType()?.also { types ->
            var visible = 0
            // Unlike the product section, this one has no enabled flag: its chips are restored and
            // read even when the section is hidden.
            binding.captionText.isVisible = types.contains(RedeemType.POINT.apiValue)
                .also { if (it) visible++ }
            binding.noteText.isVisible = types.contains(RedeemType.POINT_AND_CASH.apiValue)
                .also { if (it) visible++ }
            binding.labelText.isVisible = types.contains(RedeemType.CASH.apiValue)
                .also { if (it) visible++ }

            if (visible == 0) {
                binding.bannerLayout.isVisible = false
            } else {
                // detailText appears only when two or three redeem types are offered.
                binding.detailText.isVisible = visible != 1
            }
        } ?: run {
            binding.bannerLayout.isVisible = false
        }

        // The brand section is built only for a non-empty brand list with brandFilterEnabled set;
        // otherwise it is disabled, and buildFilterState keeps the initial brand IDs.
        aggs?.getBrands()
            ?.takeIf { it.isNotEmpty() && brandFilterEnabled }
            ?.let { brands ->
                val items = brands.map { SelectableBrand(brand = it) }
                brandAdapter = BrandAdapter3(items)
                binding.listView.adapter = brandAdapter
                binding.headerLayout.isEnabled = true
                binding.headerLayout.isVisible = true
                // hintText appears for two or more brands, and the expand toggle only for more
                // than five; for example, 6 brands show both.
                binding.hintText.isVisible = brands.size > 1

                binding.formLayout.isVisible = brands.size > 5
            } ?: run {
                binding.headerLayout.isEnabled = false
                binding.headerLayout.isVisible = false
            }
    }

    /**
     * Sections disabled by populateOptions are left untouched, but the point range and redeem
     * types are always restored.
     */
    private fun restoreState(state: RedeemFilter) {
        // Product type
        if (binding.toolbarLayout.isEnabled) {
            val t = state.getProductType2()
            binding.actionText.isSelected = t == ProductType.E_COUPON || t == ProductType.ALL
            binding.tagText.isSelected = t == ProductType.SHIPPING || t == ProductType.ALL
        }

        // Point range
        state.getPoint().let { p ->
            p.min?.let { binding.passwordInput.setText(it.toString()) }
            p.max?.let { binding.emailInput.setText(it.toString()) }
        }

        // Redeem types
        state.getRedeemTypes2().let { types ->
            binding.captionText.isSelected = types.contains(RedeemType.POINT)
            binding.noteText.isSelected = types.contains(RedeemType.POINT_AND_CASH)
            binding.labelText.isSelected = types.contains(RedeemType.CASH)
        }

        // Brand selections
        if (binding.headerLayout.isEnabled) {
            brandAdapter?.setSelectedBrands(state.getBrandIds())
            // The brand list opens expanded when the initial state already has brands chosen.
            binding.titleText.isSelected = state.getBrandIds().isNotEmpty()
            refreshExpandLabel()
        }

        // Restyled in one pass because the selection setters above do not restyle the chips.
        listOf(
            binding.actionText, binding.tagText, binding.captionText,
            binding.noteText, binding.labelText
        ).forEach { it.styleChip() }
    }

    private fun resetFilters() {
        // Product chips in a disabled section are left as they were, matching buildFilterState,
        // which ignores them then.
        if (binding.toolbarLayout.isEnabled) {
            binding.actionText.isSelected = false
            binding.tagText.isSelected = false
        }

        // Clearing the editable text leaves both fields empty, so buildFilterState then yields
        // Point(null, null).
        binding.passwordInput.editableText.clear()
        binding.emailInput.editableText.clear()

        binding.captionText.isSelected = false
        binding.noteText.isSelected = false
        binding.labelText.isSelected = false

        // Only the brand selections are cleared; the expanded or collapsed state of the list stays
        // as it is.
        if (binding.headerLayout.isEnabled) {
            brandAdapter?.setSelectedBrands(emptySet())
        }

        listOf(
            binding.actionText, binding.tagText, binding.captionText,
            binding.noteText, binding.labelText
        ).forEach { it.styleChip() }
    }

    // ── Brand expand/collapse ─────────────────────────────────────────

    private fun refreshExpandLabel() {
        // Selected means expanded: the adapter shows all brands, and the label and chevron switch
        // to match.
        if (binding.titleText.isSelected) {
            brandAdapter?.showAllBrands()
            binding.titleText.setText(R.string.tc_page_tc_sheet_brand_option1)
            binding.avatarImage.setImageResource(R.drawable.ic_chevron_up_gray_300)
        } else {
            brandAdapter?.showLimitedBrands()
            binding.titleText.setText(R.string.tc_page_tc_sheet_brand_option2)
            binding.avatarImage.setImageResource(R.drawable.ic_chevron_down_gray_300)
        }
        // Posted so the scroll check runs after the list has laid out its new item count.
        binding.listView.post { binding.loadingBinding.isVisible = binding.scrollView.canScrollVertically(1) }
    }

    // ── Keyboard awareness ────────────────────────────────────────────

    private fun attachLayoutListener() {
        // Posted so the visible frame is measured only after the root view has been laid out.
        binding.root.post { attachKeyboardListener(binding.root) }
    }

    private fun attachKeyboardListener(layout: LinearLayout) {
        val rect = Rect().also { layout.getWindowVisibleDisplayFrame(it) }
        // The frame bottom at attach time is taken as the keyboard-closed height. For example,
        // with 2000 at attach, a keyboard drops it to 1200, and a return to 2000 clears focus.
        val initialHeight = rect.bottom
        var stableHeight = initialHeight

        // Once the visible frame is back to its initial height (keyboard closed), drop input focus
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            layout.getWindowVisibleDisplayFrame(rect)
            val currentHeight = rect.bottom
            // The check reacts only to changes in the bottom edge, so layout passes that do not
            // move it do nothing.
            if (stableHeight != currentHeight) {
                stableHeight = currentHeight
                val keyboardHidden = currentHeight == initialHeight
                if (keyboardHidden) {
                    // Clearing focus also switches the field rows back to their unfocused
                    // backgrounds through the focus listeners.
                    binding.passwordInput.clearFocus()
                    binding.emailInput.clearFocus()
                }
            }
        }

        layout.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    // ── Helpers ───────────────────────────────────────────────────────

    private fun TextView.styleChip() {
        // Selected chips get the regular text style and emphasis color; unselected chips get the
        // light style and primary text color.
        if (isSelected) {
            setTextAppearance(R.style.TextAppearance_Body2_RegularRegular)
            setTextColor(ContextCompat.getColor(context, R.color.color_emphasis))
        } else {
            setTextAppearance(R.style.TextAppearance_Body2_RegularLight)
            setTextColor(ContextCompat.getColor(context, R.color.color_text_primary))
        }
    }

    private fun showTooltip(view: View?) {
        view?.let {
            SoftInputHelper.hideSoftInput(ownerActivity, it, 0)
        }
    }

    /** The point fields' watcher: a number above [MAX_POINTS] is brought down to it. */
    private class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Parsed as Long so numbers above Int range are still caught. For example, 12345678
            // becomes 10000000; the replace fires this method again, and the cap then passes
            // unchanged.
            val points = s?.toString()?.toLongOrNull() ?: return
            if (points > MAX_POINTS) s.replace(0, s.length, MAX_POINTS.toString())
        }
    }
}
