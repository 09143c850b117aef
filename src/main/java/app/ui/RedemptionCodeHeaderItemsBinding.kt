package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/** Inflates the header row of the redemption code list: its category pager with the dots below. */
object RedemptionCodeHeaderItemsBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): OnboardingBinding {
        val root = inflater.inflate(R.layout.redemption_code_header_items, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory6.bindCarousel(root)
    }
}
