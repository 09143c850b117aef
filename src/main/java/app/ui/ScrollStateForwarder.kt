package app.ui

import android.view.View
import androidx.core.view.isVisible

/** Shows the member terms dialog's divider once its text is scrolled away from the top. */
object ScrollStateForwarder {
    fun updateScrollState(dialog: MemberTermsDialog, scroll: View, x: Int, y: Int, oldX: Int, oldY: Int) {
        dialog.binding.divider.isVisible = y > 0
    }
}
