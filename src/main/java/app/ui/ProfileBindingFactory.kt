package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/** Inflates the term detail page (TermDetailFragment) and binds it as BindingFactory7 binds that layout. */
object ProfileBindingFactory {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ProfileBinding {
        val view = inflater.inflate(R.layout.term_detail, parent, false)
        if (attachToRoot) parent!!.addView(view)
        return BindingFactory7.bindLinearLayoutGroup(view)
    }
}
