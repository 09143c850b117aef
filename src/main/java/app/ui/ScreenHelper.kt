package app.ui

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Measures the window: the activity's height and the bottom inset that the system bars take. */
object ScreenHelper {
    fun getActivityHeight(activity: Activity): Int = activity.window.decorView.height

    fun getBottomInset(view: View): Int =
        ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
}
