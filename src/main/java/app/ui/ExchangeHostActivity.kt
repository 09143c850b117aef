/*
 * Hosts one transaction page, choosing both the toolbar title and the fragment from the launch
 * extras by their type rather than their key. The first Int extra is the title's string resource,
 * and the first Parcelable extra picks the FragmentArgumentFactory builder. On recreation only the
 * toolbar is set again, and back asks before leaving.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest

/**
 * The transaction page's host ([DetailIntents] builds its intents): shows the page's title and an
 * [ExchangeFragment] for the request it is handed; leaving asks first.
 */
class ExchangeHostActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_host)
        // Extras are taken as values without their keys; with no extras this list is empty, so the
        // default title is shown and, on a first start, no request matches and the activity
        // finishes.
        val values = intent.extras?.let { extras -> extras.keySet().map { extras.get(it) } }.orEmpty()
        val title = values.filterIsInstance<Int>().firstOrNull() ?: R.string.exchange_transaction_title
        setToolbar(requireViewById<Toolbar>(R.id.exchange_host_toolbar), title, ToolbarStyle.V2)
        // The fragment manager restores the page added earlier, and replacing it here would throw
        // away its restored state.
        if (savedInstanceState != null) return
        val fragment = when (val request = values.filterIsInstance<Parcelable>().firstOrNull()) {
            is ExchangeTransactionRequest -> FragmentArgumentFactory.newExchangeTransactionFragment(request)
            is UsePointsRequest -> FragmentArgumentFactory.newUsePointsFragment(request)
            is RedeemTripProductRequestData -> FragmentArgumentFactory.newRedeemTripProductFragment(request)
            is StatementCreditCardTransactionItem -> FragmentArgumentFactory.newCreditCardTransactionFragment(request)
            else -> {
                // An extra of none of these types leaves nothing to show; the return keeps the
                // transaction below from running.
                finish()
                return
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.exchange_host_container, fragment).commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes the page and leaving
        // rests on the dialog's buttons.
        MessageDialog(
            this, null, getString(R.string.exchange_transaction_leave_message),
            getString(R.string.exchange_button_stay), TrueViewFilter(),
            getString(R.string.exchange_button_leave), CancelClickListener(this),
        ).show()
    }
}
