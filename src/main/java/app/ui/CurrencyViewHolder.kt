/*
 * Shows one point-payment row of an exchange transaction. Its two TextViews are looked up once,
 * when the holder is created, and bind fills them with the point type's display name and the
 * formatted amount.
 */
package app.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency
import app.ui.SeedGenerator as GammaKey

class CurrencyViewHolder(
    private val adapter: CurrencyAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {

    // View ids are derived from a runtime key.
    private var typeText: TextView = view.findViewById(GammaKey.value() xor -460781374)
    /**
     * The second id uses the same key with a further constant mixed in.
     */
    private var amountText: TextView = view.findViewById(GammaKey.value() xor (0x5cedc828 xor -1201356551))

    fun bind(currency: TransactionItemCurrency) {
        showPointType(currency.usedPointType)
        amountText.text = NumberFormatter.formatNumber(currency.usedPointAmount.toString())
    }

    private fun showPointType(pointType: String) {
        typeText.setText(PointType.getByName(pointType).chineseName)
    }
}
