/*
 * ItemProductInflater inflates item_product, looks up its five child views by id, and hands them
 * to ItemProductBinding, which only holds them.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.R

/** The views of a catalogue product row that ProductViewHolder3 binds. */
class ItemProductBinding(
    private val rootView: View,
    val avatarImage: ImageView,
    val titleText: TextView,
    val countText: TextView,
    val dateText: TextView,
    val subtitleText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}

object ItemProductInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemProductBinding {
        // With attachToRoot false, inflate returns the row itself rather than the parent, so the
        // id lookups below search the row. Attaching is done by hand afterwards.
        val view = inflater.inflate(R.layout.item_product, parent, false)
        // parent must be non-null when attachToParent is true, or the !! throws a
        // NullPointerException.
        if (attachToParent) parent!!.addView(view)
        // requireViewById throws IllegalArgumentException when an id is missing, so a layout that
        // lacks any of these views fails here instead of later with a null view.
        return ItemProductBinding(
            view,
            ViewCompat.requireViewById(view, R.id.avatar_image),
            ViewCompat.requireViewById(view, R.id.title_text),
            ViewCompat.requireViewById(view, R.id.count_text),
            ViewCompat.requireViewById(view, R.id.date_text),
            ViewCompat.requireViewById(view, R.id.subtitle_text)
        )
    }
}
