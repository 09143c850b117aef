/*
 * Shows a list of credit card statement details, or in its place a message, an empty state or an
 * error state from the toolbar binding. The adapter lives as long as the fragment and is attached
 * to each new view in onViewCreated. The show methods need the binding, so they work only once
 * onCreateView has run.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.R

class StatementFragment : Fragment() {

    private lateinit var binding: RecyclerBinding8

    private var adapter = ItemListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBindings.inflateToolbar(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = binding.recyclerView
        val listAdapter = adapter.apply {
            setListener(
                StatementCreditClickHandler(this@StatementFragment)
            )
        }

        listView.adapter = listAdapter
    }

    //set data
    fun showDetails(items: List<StatementCreditCardDetail>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.toolbarBinding.hide()
        // Each detail is wrapped in a holder, and showing the list also hides whatever the toolbar
        // binding was showing.
        adapter.setItems(items.map { StatementDetailHolder(it) })
    }

    fun showDefaultMessage() {
        showMessage(getString(R.string.statement_list_search_header_hint))
    }

    fun showStatusError(code: MMOStatusCode) {
        binding.recyclerView.visibility = View.GONE
        binding.toolbarBinding.showValidationError(code)
    }

    fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.toolbarBinding.showEmpty()
    }

    fun showMessage(message: String) {
        binding.recyclerView.visibility = View.GONE
        binding.toolbarBinding.showMessageOnly(message)
    }

    fun refresh() {
        // Touches only the adapter, so it does not need the view to exist.
        adapter.insertHeaderIfAbsent()
    }
}
