/*
 * Shows a single text, the key the fragment was created with, in its one text view.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvario.mymobione.R

/** The redemption page that [RedeemHostActivity] shows: the redemption it is opened for. */
class RedeemDetailFragment2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_redeem_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no key, the text is empty rather than null.
        view.requireViewById<TextView>(R.id.redeem_detail_text).text = arguments?.getString(ARG_KEY).orEmpty()
    }

    companion object {
        private const val ARG_KEY = "redeemKey"

        /**
         * The key goes into the arguments Bundle, which the system keeps when it re-creates the
         * fragment, so the text survives re-creation.
         */
        fun newInstance(key: String): RedeemDetailFragment2 =
            RedeemDetailFragment2().apply { arguments = Bundle().apply { putString(ARG_KEY, key) } }
    }
}
