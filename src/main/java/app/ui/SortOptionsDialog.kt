/*
 * Shows a bottom sheet that lets the user pick one of five sort orders. Each option's row, label
 * and check icon carry the same SortType tag. A click compares its tag with the current choice,
 * restyles the labels and icons, then tells the listener and closes the sheet. Tags must be set
 * before the first restyle, because that restyle reads them.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvario.mymobione.home.usepoints2.filter.SortType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvario.mymobione.R

class SortOptionsDialog(context: Context, type: SortType, private val listener: SortTypeListener2) : BottomSheetDialog(context,
    dialogTheme()
) {
    private lateinit var binding: IconGridBinding
    /**
     * Starts as the type passed in and changes only when a different row is clicked.
     */
    private var selectedSort = type

    // The context passed in, not the theme-wrapped one of the dialog
    private val context: Context = context

    init {
        binding = LayoutBindings.inflateIconGrid(layoutInflater)
        setContentView(binding.root)
        val behavior = getBehavior()
        // Opens the sheet fully expanded, and skips the collapsed state, so it never stops half
        // shown.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setSkipCollapsed(true)
        // Closes the sheet without calling the listener, so the current choice stays as it was.
        binding.firstIcon.setOnClickListener { v: View? -> dismiss() }

        // This must run before refreshSelection; until then every tag is null and nothing would
        // match the current choice.
        bindSortTags()

        bindOptionClicks()

        refreshSelection()
    }

    /**
     * Returns the dialog so calls can be chained. fourthRow is not one of the sort rows.
     */
    fun setFooterVisible(visible: Boolean): SortOptionsDialog {
        binding.fourthRow.setVisibility(
            if (visible) View.VISIBLE else View.GONE
        )
        return this
    }


    /**
     * View numbering does not follow option order; for example, PointHighToLow uses secondRow,
     * secondLabel and thirdIcon.
     */
    private fun bindSortTags() {
        binding.firstRow.setTag(SortType.LaunchTime)
        binding.firstLabel.setTag(SortType.LaunchTime)
        binding.secondIcon.setTag(SortType.LaunchTime)

        binding.thirdRow.setTag(SortType.PointLowToHigh)
        binding.thirdLabel.setTag(SortType.PointLowToHigh)
        binding.fourthIcon.setTag(SortType.PointLowToHigh)

        binding.secondRow.setTag(SortType.PointHighToLow)
        binding.secondLabel.setTag(SortType.PointHighToLow)
        binding.thirdIcon.setTag(SortType.PointHighToLow)

        binding.sixthRow.setTag(SortType.PriceLowToHigh)
        binding.fifthLabel.setTag(SortType.PriceLowToHigh)
        binding.sixthIcon.setTag(SortType.PriceLowToHigh)

        binding.fifthRow.setTag(SortType.PriceHighToLow)
        binding.fourthLabel.setTag(SortType.PriceHighToLow)
        binding.fifthIcon.setTag(SortType.PriceHighToLow)
    }

    private fun bindOptionClicks() {
        for (row in setOf<LinearLayout>(
            binding.firstRow,
            binding.thirdRow,
            binding.secondRow,
            binding.sixthRow,
            binding.fifthRow
        )) {
            row.setOnClickListener { v: View ->
                if (selectedSort.equals(v.getTag())) return@setOnClickListener

                // Every row in this loop was tagged in bindSortTags, so its tag is a SortType.
                val newSort = v.getTag() as SortType
                this.selectedSort = newSort
                refreshSelection()
                // The listener hears of the change after the restyle and before the sheet closes.
                listener.onSortTypeChanged(selectedSort)
                dismiss()
            }
        }
    }

    private fun refreshSelection() {
        val rowLabels = setOf<TextView>(
            binding.firstLabel,
            binding.thirdLabel,
            binding.secondLabel,
            binding.fifthLabel,
            binding.fourthLabel
        )
        val icons = setOf<ImageView>(
            binding.secondIcon,
            binding.fourthIcon,
            binding.thirdIcon,
            binding.sixthIcon,
            binding.fifthIcon
        )

        // For example, with PriceLowToHigh chosen, fifthLabel turns bold in c_221714 and only
        // sixthIcon stays visible.
        for (label in rowLabels) {
            val isSelected = label.getTag() == selectedSort
            label.setTextAppearance(if (isSelected) R.style.label_default_bold else R.style.label_default_regular)
            label.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.c_221714 else R.color.c_6a574d
                )
            )
        }
        for (icon in icons) {
            icon.setVisibility(if (icon.getTag() == selectedSort) View.VISIBLE else View.GONE)
        }
    }

    companion object {
        /**
         * This lives in the companion because the superclass constructor call cannot use instance
         * members.
         */
        private fun dialogTheme(): Int {
            return R.style.BottomSheetDialogTheme
        }
    }
}
