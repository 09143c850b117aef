package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.R

/** The custom view of a best-sellers zone tab: the zone's name unselected, selected, and selected in a VIP zone. */
class TabViewWideBinding(
    private val rootView: View,
    val textBig: TextView,
    val textBigChecked: TextView,
    val textSmallChecked: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    // the names TabSelectionListener3 reads the same labels by
    val unselectedIndicator: TextView get() = textBig
    val normalLabel: TextView get() = textBigChecked
    val vipLabel: TextView get() = textSmallChecked

    companion object {
        fun inflate(inflater: LayoutInflater): TabViewWideBinding =
            ViewBindingFactory2.bindTabItem(inflater.inflate(R.layout.tab_view_wide, null, false))
    }
}

fun ViewBindingFactory2.bindTabItem(view: View): TabViewWideBinding = TabViewWideBinding(
    view,
    ViewCompat.requireViewById(view, R.id.text_big),
    ViewCompat.requireViewById(view, R.id.text_big_checked),
    ViewCompat.requireViewById(view, R.id.text_small_checked)
)
