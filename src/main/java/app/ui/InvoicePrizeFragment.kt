/*
 * newInstance stores the prize texts in the fragment's arguments, and onViewCreated reads them
 * back into a one-line ArrayAdapter.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.ListFragment

/** Lists the invoice prizes that the prize page loaded, one line each. */
class InvoicePrizeFragment : ListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null array given to newInstance reads back here as empty, so the list shows no rows
        // instead of failing.
        val items = requireArguments().getStringArray(ARG_ITEMS).orEmpty()
        listAdapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, items)
    }

    companion object {
        private const val ARG_ITEMS = "items"

        /**
         * Arguments rather than constructor fields keep the items when the system re-creates the
         * fragment.
         */
        fun newInstance(items: Array<String>?) = InvoicePrizeFragment().apply {
            arguments = Bundle().apply { putStringArray(ARG_ITEMS, items) }
        }
    }
}
