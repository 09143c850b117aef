/*
 * Shows the search keyword rows. The inflated layout root is itself the RecyclerView, each
 * SearchQuery state from the activity's view model replaces the adapter's rows and keyword, and
 * taps go to a CardSelectListener holding this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R

/** The search's keyword list: the earlier keywords, or those suggested for what the member types. */
class CardFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment shares one instance with anything else in the
     * activity that asks for it.
     */
    private val viewModel: SearchViewModel by activityViewModels(factoryProducer = DefaultViewModelFactory)
    private val adapter = KeywordListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.search_keywords, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless search_keywords has a RecyclerView at its root.
        val list = view as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.setListener(CardSelectListener(this))
        // Other states are ignored, so the list keeps its last rows.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SearchQuery -> adapter.setData(state.items, state.keyword)
                else -> {}
            }
        }
    }

    companion object {
        fun getViewModel(fragment: CardFragment): SearchViewModel = fragment.viewModel
    }
}
