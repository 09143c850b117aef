package app.ui

import android.graphics.Rect
import androidx.fragment.app.Fragment

/** Tells a fragment when the soft keyboard shows or hides, from how much of the window it covers. */
object KeyboardHelper {
    fun setOnKeyboardVisibilityListener(fragment: Fragment, listener: (Boolean) -> Unit) {
        val root = fragment.requireView()
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val height = root.rootView.height
            listener(height - frame.bottom > height * 0.15)
        }
    }
}
