/*
 * Builds an explicit Intent that opens RewardsActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent

/**
 * 创建跳转到 [RewardsActivity] 的 Intent。
 */
object SecondaryIntentFactory {
    fun createIntent(context: Context): Intent =
        Intent(context, RewardsActivity::class.java)
}
