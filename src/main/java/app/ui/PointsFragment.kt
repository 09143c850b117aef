package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/** The trip products page for members whose type has none: the customer-service line to call. */
class PointsFragment : BaseBindingFragment<TextLinearBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextLinearBinding =
        TextLinearBindingInflater.inflate(inflater, container, false)

    override fun getTitleView(): TextView = binding.title

    override fun initViews() {
    }

    companion object {
        fun newInstance(): PointsFragment = ControllerFactory(null).createController()
    }
}
