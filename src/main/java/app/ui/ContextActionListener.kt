/*
 * Extends ClickCallback with callbacks for a Context being attached to and detached from the
 * implementer.
 */
package app.ui

import android.content.Context

interface ContextActionListener : ClickCallback {
    fun onContextAttached(context: Context)
    fun onContextDetached(context: Context)
}
