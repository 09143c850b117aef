/*
 * Inflation runs through the companion's inflate, which builds the row from its layout, finds the
 * logo and the name by id, and passes all three views to the constructor.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.R
import com.google.android.material.imageview.ShapeableImageView

/** The views of a brand row that BrandViewHolder binds: the brand's logo and name. */
class ShapeableImageBinding(
    private val rootView: View,
    val imageView: ShapeableImageView,
    val titleText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShapeableImageBinding {
            // Inflates unattached so the row still takes the parent's layout params; with
            // attachToParent true, parent must be non-null or the !! throws.
            val view = inflater.inflate(R.layout.shapeable_image, parent, false)
            if (attachToParent) parent!!.addView(view)
            return ShapeableImageBinding(
                view,
                ViewCompat.requireViewById(view, R.id.image_view),
                ViewCompat.requireViewById(view, R.id.title_text)
            )
        }
    }
}
