/*
 * Builds the intent that opens InvoicePrizeActivity3, with Constants4.VX as its single integer
 * extra.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentFactory11 {

    fun newIntent(context: Context): Intent {
        val intent = Intent(context, InvoicePrizeActivity3::class.java)
        val value: Int = Constants4.VX

        return intent.apply {
            putExtra("", value)
        }
    }
}
