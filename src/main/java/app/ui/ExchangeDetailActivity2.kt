/*
 * Runs the product exchange page. It reads a ProductSource from the launching intent, builds a
 * ProductExchangeLoader for it, and renders the detail and quantity rule that the loader posts.
 * The chosen quantity lives in the last ExchangeRule received, and exchange reads it when the
 * button is pressed. A successful result that brings back a transaction opens the done page and
 * closes this one.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.garvario.mymobione.home.exchange.detail.v2.ProductSource
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsResponse

/**
 * A product's exchange page ([ExchangeIntentFactory] opens it): shows the product that its
 * [ProductExchangeLoader] loads, lets the user pick how many within the points and stock, and
 * opens the transaction page; an exchange made opens the product's done page.
 */
class ExchangeDetailActivity2 : AppBaseActivity() {

    lateinit var viewModel: ProductExchangeLoader
    /**
     * Null until pagingStateLiveData posts an ExchangeRule. It also goes back to null if a
     * non-rule value is posted. exchange does nothing while it is null.
     */
    private var rule: ExchangeRule? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_product_detail)
        setToolbar(requireViewById<Toolbar>(R.id.exchange_product_toolbar), R.string.exchange_detail_title, ToolbarStyle.V2)
        // The source is the first extra value of type ProductSource, whatever its key. With no
        // such value, the page finishes before viewModel is ever set.
        val source = intent.extras?.let { extras -> extras.keySet().map { extras.get(it) } }
            ?.filterIsInstance<ProductSource>()?.firstOrNull()
        if (source == null) {
            finish()
            return
        }
        viewModel = ViewModelProvider(this, ExchangeViewModelFactory.createFactory(source))[ProductExchangeLoader::class.java]
        // The cast throws if the holder carries a detail of another type.
        viewModel.status.observe(this) { state ->
            when (state) {
                is ExchangeDetailHolder<*> -> showDetail(state.exchangeDetail as ExchangeDetail2.MR)
                is StatusResult6 -> showMessage(state.statusCode.validPopupMessage)
                else -> Unit
            }
        }
        viewModel.pagingStateLiveData.observe(this) { showQuantity(it as? ExchangeRule) }
        // These buttons only change the count in the view model. The new rule comes back through
        // pagingStateLiveData, and showQuantity then sets which buttons are enabled.
        requireViewById<Button>(R.id.exchange_product_plus).setOnClickListener { viewModel.incrementPage() }
        requireViewById<Button>(R.id.exchange_product_minus).setOnClickListener { viewModel.decrementPage() }
        requireViewById<Button>(R.id.exchange_product_exchange).setOnClickListener { exchange(source) }
        viewModel.requestLoad()
        viewModel.load()
    }

    private fun showDetail(detail: ExchangeDetail2.MR) {
        ViewBinders14.getGlideRequests(this).load(detail.productPic).into(requireViewById<ImageView>(R.id.exchange_product_image))
        // trim drops the leading space when the store name is empty, so " Mug" shows as "Mug".
        requireViewById<TextView>(R.id.exchange_product_name).text = "${detail.storeName} ${detail.productName}".trim()
        requireViewById<TextView>(R.id.exchange_product_points).text = detail.point
        requireViewById<TextView>(R.id.exchange_product_description).text = detail.exchangeDesc
    }

    private fun showQuantity(rule: ExchangeRule?) {
        this.rule = rule
        // With a null rule, both texts show empty and all three buttons are disabled.
        requireViewById<TextView>(R.id.exchange_product_quantity).text = rule?.exchangeQty?.toString().orEmpty()
        requireViewById<TextView>(R.id.exchange_product_total).text = rule?.exchangePoint?.toString().orEmpty()
        requireViewById<Button>(R.id.exchange_product_plus).isEnabled = rule?.canAdd == true
        requireViewById<Button>(R.id.exchange_product_minus).isEnabled = rule?.canSubtract == true
        requireViewById<Button>(R.id.exchange_product_exchange).isEnabled = rule != null
    }

    private fun exchange(source: ProductSource) {
        val detail = viewModel.detail ?: return
        val rule = rule ?: return
        // Only deep-link sources carry a relation id; every other source sends an empty string.
        val deepLink = (source as? ProductSource.DeepLink)?.relationId.orEmpty()
        val request = UsePointsRequest(detail.serialId, detail.point, rule.exchangeQty.toString(), rule.exchangePoint.toString(), deepLink)
        startActivityForResult(DetailIntents().usePointsIntent(this, request), REQUEST_TRANSACTION)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, including a cancel, leaves this page as it is.
        if (requestCode != REQUEST_TRANSACTION || resultCode != RESULT_OK) return
        val response = data?.getParcelableExtra<UsePointsResponse>(ExchangeFragment.EXTRA_RESULT) ?: return
        val detail = viewModel.detail
        val transaction = response.transaction
        // Both the loaded detail and a transaction are needed to open the done page. Otherwise the
        // status code's message is shown, or an empty message when the status code is null.
        if (detail != null && transaction != null) {
            startActivity(ExchangeNavigator.createIntent(this, detail, transaction, response.token.orEmpty()))
            finish()
        } else {
            showMessage(response.statusCode?.validPopupMessage.orEmpty())
        }
    }

    private fun showMessage(message: String) {
        MessageDialog(this, null, message, null, null, getString(R.string.exchange_button_ok), TrueViewFilter()).show()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the transaction page's answer.
         */
        private const val REQUEST_TRANSACTION = 0x886

        /** The page for the product of a points-detail link (a mission's action): its group and use-points selection. */
        fun openDetail(context: Context, productGroupNo: String, usePointDeeplink: String): Intent =
            ExchangeIntentFactory.deepLinkIntent(context, productGroupNo, usePointDeeplink)
    }
}
