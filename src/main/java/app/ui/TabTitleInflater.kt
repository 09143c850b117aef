package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/** Inflates a tab's title view (title and subtitle) for CustomTabLayout. */
object TabTitleInflater {

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SummaryBinding2 {
        val root = inflater.inflate(R.layout.tab_title, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBindings2.bindConstraintThreeText(root)
    }
}
