/*
 * Fragment that shows an inflated card-list binding, whose action button finishes the hosting
 * activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class InvoiceFragment : Fragment() {

    companion object {
        fun newInstance() = InvoiceFragment()
    }

    private lateinit var binding: ActionButtonBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container!! throws if the fragment is inflated without a parent container, and false
        // leaves attaching the view to the fragment system.
        binding = ViewBindingFactory.inflateCardList(
            inflater,
            container!!,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { closeScreen(it) }
    }

    private fun closeScreen(view: View) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.finish()
    }
}
