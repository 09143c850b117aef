/*
 * Shows an exchange item in a hosted PointsExchangeFragment and passes the transaction page's
 * success back to whoever opened this screen. createIntent puts the serial and point type into the
 * extras that onCreate reads to build the fragment. onAttachFragment registers this screen as the
 * fragment's verify listener, so the fragment's confirm reaches launchExchangeVerifyPage, which
 * starts the transaction page for a result. When that page returns RESULT_OK, its data is
 * forwarded and this screen closes.
 */
package com.garvario.mymobione.home.exchange.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.AppBaseActivity
import app.ui.DetailIntents
import app.ui.ExchangeVerifyLauncher
import app.ui.PointsExchangeFragment
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData

/**
 * An exchange item's detail page: hosts [PointsExchangeFragment] for the item and point type it is
 * opened with, and opens the transaction page when the user confirms an exchange.
 */
class ExchangeDetailActivity : AppBaseActivity(), ExchangeVerifyLauncher {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_detail)
        setToolbar(requireViewById<Toolbar>(R.id.exchange_detail_toolbar), R.string.exchange_detail_title, ToolbarStyle.V2)
        // The fragment is added only on a first start. After recreation the fragment manager
        // restores the fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = PointsExchangeFragment.newInstance(
                intent.getStringExtra(EXTRA_SERIAL_ID), false, intent.getStringExtra(EXTRA_POINT_TYPE)
            )
            supportFragmentManager.beginTransaction().replace(R.id.exchange_detail_container, fragment).commit()
        }
    }

    /**
     * This also runs for restored fragments, so the listener is set again after recreation, when
     * onCreate skips building the fragment.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is PointsExchangeFragment) fragment.setVerifyListener(this)
    }

    override fun launchExchangeVerifyPage(exchangeTransactionData: ExchangeTransactionData) {
        startActivityForResult(DetailIntents().exchangeDetailIntent(this, exchangeTransactionData), REQUEST_TRANSACTION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as the user backing out, leaves this page open with the item
        // still shown.
        if (requestCode == REQUEST_TRANSACTION && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    companion object {
        private const val EXTRA_SERIAL_ID = "serialId"
        private const val EXTRA_POINT_TYPE = "pointType"
        private const val EXTRA_EXCHANGE_MODE = "isExchangeMode"
        private const val REQUEST_TRANSACTION = 0x788

        fun createIntent(context: Context, serialId: String, pointType: String): Intent =
            Intent(context, ExchangeDetailActivity::class.java)
                .putExtra(EXTRA_SERIAL_ID, serialId)
                .putExtra(EXTRA_POINT_TYPE, pointType)

        /** The result that the done page hands back: whether the user goes on exchanging. */
        fun createResultExtras(isExchangeMode: Boolean): Bundle =
            Bundle().apply { putBoolean(EXTRA_EXCHANGE_MODE, isExchangeMode) }
    }
}
