package app.ui

import android.view.LayoutInflater
import com.garvario.mymobione.R

/** Inflates the statement-credit coupon's transaction screen that CouponDetailActivity2 shows. */
object PanelInflaterHelper {
    fun inflateSearchBar(inflater: LayoutInflater): RecyclerPanelBinding =
        LayoutBindings2.bindDetailLayout(inflater.inflate(R.layout.coupon_transactions, null, false))
}
