/*
 * Snackbar ContentViewCallback whose animate-in and animate-out hooks ignore delay and duration.
 */
package app.ui

import com.google.android.material.snackbar.ContentViewCallback

class NoOpContentView internal constructor() : ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}
}
