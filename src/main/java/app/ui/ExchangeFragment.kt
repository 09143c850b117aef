package app.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionResultError
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionResultSuccess
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsResponse

/**
 * The transaction page ([FragmentArgumentFactory] makes it): shows the exchange, redemption or use
 * of points that it is handed, sends it through its [TransactionPresenter] when the user confirms,
 * and then opens the page that shows the outcome.
 */
class ExchangeFragment : Fragment(), PresenterView<ProductCallbacks> {

    private var presenter: ProductCallbacks? = null
    private lateinit var loading: View

    /** The request this page confirms: one of the requests [FragmentArgumentFactory] hands in. */
    val transactionData: Parcelable?
        get() = arguments?.let { args -> args.keySet().map { args.get(it) } }?.filterIsInstance<Parcelable>()?.firstOrNull()

    /** The page's views that its listeners reach: the header's two lines ([ActionClickListener] clears them). */
    val viewBinding: TransactionViews get() = TransactionViews(requireView())

    class TransactionViews(root: View) {
        val header = Header(root.requireViewById(R.id.exchange_transaction_header), root.requireViewById(R.id.exchange_transaction_header_detail))
    }

    class Header(private val primary: TextView, private val secondary: TextView) {
        fun setPrimaryText(text: CharSequence) { primary.text = text }

        fun setSecondaryText(text: CharSequence) { secondary.text = text }
    }

    /** Leaves the page (the identity form opens in its place). */
    fun dismissScreen() = requireActivity().finish()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exchange_transaction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = view.requireViewById<View>(R.id.exchange_transaction_loading)
        val name = view.requireViewById<TextView>(R.id.exchange_transaction_name)
        val quantity = view.requireViewById<TextView>(R.id.exchange_transaction_quantity)
        val points = view.requireViewById<TextView>(R.id.exchange_transaction_points)
        when (val request = transactionData) {
            is ExchangeTransactionRequest -> {
                name.text = request.data.exchangeItemDetail.displayName
                quantity.text = request.data.quantity
                points.text = request.data.sumPoints
            }
            is UsePointsRequest -> {
                quantity.text = request.quantity
                points.text = request.amountPoints
            }
            is RedeemTripProductRequestData -> {
                name.text = request.tripProduct.validProductName
                quantity.text = request.redeemUnit
                points.text = request.displayRedeemPoint
            }
        }
        view.requireViewById<Button>(R.id.exchange_transaction_confirm).setOnClickListener {
            val request = transactionData as? PromoItem ?: return@setOnClickListener
            loading.visibility = View.VISIBLE
            // each confirmation starts afresh: its request is checked again before it is sent
            TransactionPresenter(this)
            presenter?.onSelected(request)
        }
    }

    override fun setPresenter(presenter: ProductCallbacks?) {
        this.presenter = presenter
    }

    fun hideLoading() {
        loading.visibility = View.GONE
    }

    fun showLoading8() = hideLoading()

    /** An exchange went through: the done page follows, and its result goes to this page's opener. */
    fun showResult(result: ExchangeTransactionResultSuccess) {
        openResultPage(
            ExchangeDoneActivity.newIntent(
                requireContext(), getString(R.string.exchange_transaction_done_title),
                result.doneData, result.exchangeItemDetail, "",
            )
        )
    }

    fun showError(error: ExchangeTransactionResultError) = showErrorDialog(error.mmoStatusCode.validCode, error.mmoStatusCode.validPopupMessage)

    fun showStatusError(statusCode: MMOStatusCode) = showMessageDialog(statusCode.validPopupMessage)

    fun showErrorDialog(code: String, message: String) = showMessageDialog(message.ifEmpty { code })

    fun showMessageDialog(message: String) {
        hideLoading()
        MessageDialog(requireContext(), null, message, null, null, getString(R.string.exchange_button_ok), TrueViewFilter()).show()
    }

    /** A use of points went through or was refused: the page that opened this one shows which. */
    fun showSuccess(response: UsePointsResponse) = finishWith(response)

    fun showFailure(response: UsePointsResponse) = finishWith(response)

    fun showPromoItem(item: PromoItem) = finishWith(item as? Parcelable)

    fun showPromoFallback(item: PromoItem) = showMessageDialog(getString(R.string.exchange_transaction_failed))

    fun showRedeemSuccess(data: RedeemTripProductDisplayData) = openResultPage(RedeemIntentFactory.createIntent(requireContext(), data))

    fun showRedeemFailure(data: RedeemTripProductDisplayData) = openResultPage(RedeemIntentFactory.createIntent(requireContext(), data))

    private fun openResultPage(intent: Intent) {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        requireActivity().finish()
    }

    private fun finishWith(result: Parcelable?) {
        val activity = requireActivity()
        activity.setResult(android.app.Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        activity.finish()
    }

    companion object {
        const val EXTRA_RESULT = "transactionResult"
    }
}
