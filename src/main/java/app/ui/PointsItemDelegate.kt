/*
 * Fragment that shows a titled linear text layout, supplying its binding and title view to the
 * base class.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class PointsItemDelegate : BaseBindingFragment<TextLinearBinding>() {
    override fun getTitleView(): TextView = binding.title

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TextLinearBinding = TextLinearBindingInflater.inflate(inflater, container, false)

    /**
     * Each resume logs a screen view and opens the member card broadcast, so repeated resumes
     * repeat both.
     */
    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreenView(
            this
        )
        BroadcastListener
            .instance()
            .openMemberCard()
    }

    override fun initViews() {
    }
}
