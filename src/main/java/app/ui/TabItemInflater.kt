package app.ui

import android.view.LayoutInflater
import com.garvario.mymobione.R

/** Inflates the first-run guide's tab dot. */
object TabItemInflater {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewOnlyBinding =
        ViewOnlyBinding(inflater.inflate(R.layout.guideline_tab_item, null, false))
}
