/*
 * Animates a view to an absolute rotation angle in degrees.
 */
package app.ui

import android.view.View

object ViewRotator {

    fun rotate(view: View, angle: Float) {
        view.animate()
                .rotation(angle)
    }

}
