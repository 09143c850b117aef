package app.ui

import android.app.Activity
import android.graphics.Rect
import kotlin.jvm.internal.Ref

/** Watches the window's layouts for the soft keyboard opening or closing. */
object LayoutFlagObserver {
    /** Tells [listener] when the keyboard's state changes: open while it hides more than 15% of the window. */
    @JvmStatic
    fun observeFlag(activity: Activity, wasOpen: Ref.BooleanRef, listener: OnToggleListener2) {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val open = root.height - visible.bottom > root.height * 0.15
        if (open != wasOpen.element) {
            wasOpen.element = open
            listener.onToggled(open)
        }
    }
}
