package app.ui

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Gives a text view the app's text appearance named [styleName]; a name that no style has leaves it as it is. */
object TextViewStyler {
    fun style(view: TextView, styleName: String) {
        val styleRes = view.resources.getIdentifier(styleName, "style", view.context.packageName)
        if (styleRes != 0) TextViewCompat.setTextAppearance(view, styleRes)
    }
}
