/*
 * A bottom bar built on BaseTransientBottomBar that shows a caller-supplied content view, with
 * NoOpContentView as its content callback. It clears the bar's background to transparent and
 * removes its padding, so only the content's own styling shows.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar

class CouponSnackbar internal constructor(parent: ViewGroup, contentView: View) :
    BaseTransientBottomBar<CouponSnackbar>(parent, contentView, NoOpContentView()) {

    init {
        view.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            setPadding(0, 0, 0, 0)
        }
    }


    companion object {
    }
}
