/*
 * Builds an ItemBinding3 from an already inflated row by finding its children by id.
 */
package app.ui

import com.garvario.mymobione.R
import androidx.core.view.ViewCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Binder hub that its callers name. */
object EditorToolbarBinders {

    /**
     * The cast fails unless the root is a LinearLayout. requireViewById throws when an id is
     * absent.
     */
    @JvmStatic
    fun bindEditorToolbar(view: View): ItemBinding3 = ItemBinding3(
        view as LinearLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.image_category),
        ViewBindingHelper4.bindLinearLayout(ViewCompat.requireViewById<View>(view, R.id.text_barcode)),
        ViewCompat.requireViewById<TextView>(view, R.id.text_title),
    )
}
