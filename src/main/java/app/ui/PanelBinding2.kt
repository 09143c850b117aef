package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The output card of a web panel: tapping it collapses it to its first row or expands it again.
 * While a change is being laid out it is busy and ignores taps; the refresh that follows ends that.
 */
class PanelBinding2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var busy = false

    @JvmField
    var expanded = true

    init {
        orientation = VERTICAL
        setOnClickListener(ToggleClickListener(this))
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    fun refresh() {
        busy = false
        requestLayout()
    }

    private fun setExpanded(value: Boolean) {
        busy = true
        expanded = value
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (value) View.VISIBLE else View.GONE
        }
        post(DeferredRefresh(this))
    }
}
