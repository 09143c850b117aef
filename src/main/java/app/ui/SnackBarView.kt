/*
 * Custom bottom bar that shows caller-supplied content with the default snackbar background and
 * padding removed. Instances come only through make, because the constructor is private.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackBarView private constructor(parent: ViewGroup, content: View) :
    BaseTransientBottomBar<SnackBarView>(parent, content, NoOpSnackbarContent()) {
    init {
        val snackbarView = view
        // A transparent background and zero padding let the supplied content view fill the bar
        // edge to edge.
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(snackbarView.context, android.R.color.transparent)
        )
        snackbarView.setPadding(0, 0, 0, 0)
    }

    companion object {
        fun make(parent: ViewGroup, content: View) = SnackBarView(parent, content)
    }

}
