/*
 * Shows applied statement credits in a RecyclerView, with a toolbar area used for messages and
 * errors. On view creation it shows two default items through an adapter created with 0;
 * showDetails swaps in real data through an adapter created with 1. The message and error paths
 * hide the list, and applyAdapter shows it again.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem
import com.garvario.mymobione.R

class StatementCreditAppliedFragment : Fragment(), StatementCreditPresenter {

    private lateinit var binding: RecyclerBinding8
    private var adapter: CreditAppliedAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBindings5.inflateToolbar(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two empty items fill the list until showDetails receives the real data.
        val previewData = listOf(
            StatementCreditAppliedItem(),
            StatementCreditAppliedItem()
        )

        applyAdapter(CreditAppliedAdapter(0, previewData))
    }

    /**
     * Hides the list and leaves only the applied-title message in the toolbar area.
     */
    override fun clearStatementCreditFlag() {
        binding.recyclerView.gone()
        binding.toolbarBinding.showMessageOnly(getString(R.string.statement_credit_applied_title))
    }

    /**
     * The toolbar area is hidden first so that only the list is visible once the adapter is
     * replaced.
     */
    override fun showDetails(data: List<StatementCreditAppliedItem>) {
        binding.toolbarBinding.hide()

        applyAdapter(CreditAppliedAdapter(1, data))
    }

    /**
     * The two strings are rebuilt into an MMOStatusCode so the toolbar binding can show them as a
     * validation error.
     */
    override fun showErrorMessage(
        statusCodeValid: String,
        statusCodeMsg: String
    ) {
        binding.recyclerView.gone()
        binding.toolbarBinding.showValidationError(
            MMOStatusCode(
                statusCodeValid,
                statusCodeMsg
            )
        )
    }

    /**
     * Every adapter swap goes through here, which keeps the stored adapter field and the
     * RecyclerView's adapter the same.
     */
    private fun applyAdapter(now: CreditAppliedAdapter) {
        adapter = now
        binding.recyclerView.adapter = now
        binding.recyclerView.visible()
    }
}
