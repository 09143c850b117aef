/*
 * Builds an explicit Intent that opens InvoicePrizeActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent

/**
 * 创建跳转到 [InvoicePrizeActivity] 的 Intent。
 */
object InvoicePrizeIntentFactory {
    fun createIntent(context: Context): Intent =
        Intent(context, InvoicePrizeActivity::class.java)
}
