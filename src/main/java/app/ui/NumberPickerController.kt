/*
 * Checks a drawn pattern of indexes against the saved pattern and shows the outcome in the bound
 * text view. An invalid pattern shows an error. A valid match shows success and completes
 * verification on the presenter. A valid mismatch shows a different error.
 */
package app.ui

import android.widget.TextView
import com.garvario.mymobione.R

class NumberPickerController internal constructor(
    internal val binding: DetailBinding8,
    internal val presenter: DetailFragment2
) : IntArrayListener {

    override fun onIndexesChanged(indexes: IntArray) {
        if (PatternValidator.isValidPattern(indexes)) {
            // Indexes are joined with no separator, so [1, 2, 3] becomes "123" before it is
            // compared with the stored string.
            if (indexes.joinToString("") == AppPrefs.store.savedPattern()) {
                binding.includedBinding.valueText.also { view: TextView ->
                    view.setText(R.string.success50)
                    view.setTextColor(view.resources.getColor(R.color.success500, null))
                }

                presenter.setResultCode("")
                presenter.completeVerification()
            } else {
                binding.includedBinding.valueText.also { view: TextView ->
                    view.setText(R.string.template_opt_case6)
                    view.setTextColor(view.resources.getColor(R.color.error500, null))
                }
            }
        } else {
            binding.includedBinding.valueText.also { view: TextView ->
                view.setText(R.string.template_opt_case7)
                view.setTextColor(view.resources.getColor(R.color.error500, null))
            }
        }

        // Runs after every attempt, whatever the outcome.
        binding.includedBinding.chartView.clearPattern()
    }

    override fun onIndexesRemoved(indexes: IntArray) {
        // 目前沒有需要處理的內容
    }
}
