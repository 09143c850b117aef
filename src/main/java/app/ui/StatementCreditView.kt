/*
 * Compound view that shows a title with an icon drawn above it and a subtitle below. It reads
 * these from XML attributes, or from setters after construction. Every constructor inflates the
 * row through applyAttributes, so the binding is ready before any setter runs.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.garvario.mymobione.R

class StatementCreditView : LinearLayout {

    // UI Component
    private lateinit var binding: SummaryRowBinding

    /**
     * Reads all attributes first and recycles the array. Only then does it inflate the row and
     * copy the values into it. With null attrs the title and subtitle are empty and the icon is
     * null.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StatementCreditBubaoView)
        // Attribute indices within the StatementCreditBubaoView styleable
        val title = typedArray.getString(3) ?: ""
        // May be null when the attribute is absent, which leaves the title with no icon.
        val icon =
            typedArray.getDrawable(2)
        val subtitle =
            typedArray.getString(0) ?: ""
        // Falls back to the default subtitle text appearance style
        val subtitleTextAppearance = typedArray.getResourceId(
            1,
            0x7F1301F0
        )
        // Must come after the last read, because a recycled TypedArray can't be read again.
        typedArray.recycle()

        // With true, the row is added to this LinearLayout.
        binding = LayoutBinders.inflateSummaryRow(LayoutInflater.from(context), this, true)
        binding.valueText.text = title
        // The slots are start, top, end and bottom, so the icon sits above the title text.
        binding.valueText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            icon,
            null,
            null
        )
        binding.labelText.text = subtitle
        binding.labelText.setTextAppearance(subtitleTextAppearance)
    }

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    /**
     * Replaces the title set from XML but keeps its icon.
     */
    fun setTitle(@StringRes id: Int) {
        binding.valueText.setText(id)
    }

    fun setSubtitle(@StringRes id: Int) {
        binding.labelText.setText(id)
    }

    fun setSubtitle(title: String) {
        binding.labelText.text = title
    }
}
