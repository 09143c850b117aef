package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvario.mymobione.R

/**
 * The trip products screen's redemption history page (written from its callers: TripPagerAdapter's second page,
 * whose rows' detail button has ConfirmDialogPresenter offer a call to customer service). Its data is
 * StateViewModel's history request; the list and its message in the products page's layout.
 */
class OnPrevTab : Fragment() {
    private val viewModel: StateViewModel by viewModels()
    private lateinit var binding: RecyclerPanelBinding2
    private val adapter = TripProductHistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflaters.inflateRecyclerPanelBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setListener(ConfirmDialogPresenter(this))
        binding.list.adapter = adapter
        viewModel.stateLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TripHistoryList -> {
                    binding.list.visibility = View.VISIBLE
                    adapter.setHistory(state.items)
                    binding.emptyState.hide()
                }
                is StatusInfo -> {
                    binding.list.visibility = View.GONE
                    binding.emptyState.showValidationError(state.statusCode)
                }
                else -> {
                    binding.list.visibility = View.GONE
                    binding.emptyState.showMessageOnly(getString(R.string.trip_history_empty))
                }
            }
        }
        adapter.showSkeleton()
        viewModel.load()
    }

    fun scrollToTop() {
        if (context != null) {
            binding.list.scrollToPosition(0)
        }
    }
}
