package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/** The page a beta-3 member sees in [MainActivity]: the customer-service line to call. */
class Beta3Fragment : BaseBindingFragment<TextLinearBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextLinearBinding =
        TextLinearBindingInflater.inflate(inflater, container, false)

    override fun getTitleView(): TextView = binding.title

    override fun initViews() {
    }
}
