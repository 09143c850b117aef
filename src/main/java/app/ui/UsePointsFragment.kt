/*
 * Shows a list of trip products that a view model loads, switching between the list and an
 * empty-state panel. When the view is created, it attaches a click handler to the adapter,
 * observes the view model's result, and starts a load that first fills the list with loading
 * placeholders. Activities started through the result launcher run the same refresh when they
 * return.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.ui.RandomSource2.nextInt2

class UsePointsFragment : MarginFragment() {

    /**
     * viewModels() scopes the model to this fragment, so it outlives view recreation.
     */
    private val viewModel: ReflectiveDataLoader by viewModels()
    
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: RecyclerPanelBinding2
    private val adapter = TripProductAdapter()
    
    /**
     * Launcher for activities started from this screen; the list is reloaded when they return.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> = 
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflaters.inflateRecyclerPanelBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = binding.list
        adapter.setListener(TripProductClickHandler(this))
        list.adapter = adapter

        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each result
        // variant shows either the list or the empty-state panel.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is TripProductList -> {
                    binding.list.visibility = View.VISIBLE
                    adapter.setProducts(result.products)
                    binding.emptyState.hide()
                }
                is StatusResult4 -> {
                    binding.list.visibility = View.GONE
                    binding.emptyState.showValidationError(result.statusCode)
                }
                is EmptyState16 -> {
                    binding.list.visibility = View.GONE
                    // The panel shows only a string looked up from a resource id computed at
                    // runtime.
                    binding.emptyState.showMessageOnly(getString((0x4b3600a6 xor nextInt2())))
                }
            }
        }

        refresh()
    }

    private fun refresh() {
        adapter.showLoadingPlaceholders()
        viewModel.loadData()
    }

    fun scrollToTop() {
        // Scrolls only while the fragment is attached to a context.
        if (context != null) {
            binding.list.scrollToPosition(0)
        }
    }
    
    /**
     * Reloads the list when a launched activity returns.
     */
    private fun handleActivityResult(result: ActivityResult) {
        refresh()
    }
    
    override fun getContentView(): View {
        return binding.container
    }
}
