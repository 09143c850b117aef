package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/** Inflates the two-line tab view that ViewPagerTabLayout puts in each tab. */
object ItemListFrameInflater {

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameTextBinding2 {
        val root = inflater.inflate(R.layout.item_list_frame, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory7.bindTextPair(root)
    }
}
