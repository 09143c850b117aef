/*
 * Static helpers that pass an activity and a view on to BindingFactory7.showSoftInput2 or
 * LayoutBindings7.hideKeyboard, after working out the flags value from a bit mask. A third helper
 * connects a shared boolean reference to a toggle listener. None of them keeps state of their own.
 */
package app.ui

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Ref

object ActivityViewHelper {
    // Bit 2 of mask selects the default of 0 for extraFlags.
    @JvmStatic
    fun showDialog(activity: Activity, view: View, extraFlags: Int,
                   mask: Int,
                   marker: Any?) {
        // For example, mask 2 or 3 passes 0, and mask 0 or 1 passes extraFlags unchanged.
        BindingFactory7.showSoftInput2(
            activity,
            view,
            if ((mask and 2) != 0) 0 else extraFlags
        )
    }

    // Bit 2 of mask selects the default of 0 for extraFlags.
    @JvmStatic
    fun showSheet(
        activity: Activity,
        view: View,
        extraFlags: Int,
        mask: Int,
        marker: Any?,
    ) {
        LayoutBindings7.hideKeyboard(
            activity,
            view,
            if ((mask and 2) != 0) 0 else extraFlags
        )
    }

    @JvmStatic
    fun observeFlag(activity: Activity, flag: Ref.BooleanRef, listener: OnToggleListener) {
        // The bound reference listener::onToggled is passed as a function value, so the observer
        // calls back into this exact listener instance.
        LayoutFlagObserver.observeFlag(activity, flag, listener::onToggled)
    }
}
