/*
 * This is the same loop as viewPollTask, but it calls pollSecond at a fixed 125 ms interval. The
 * enabled check runs before each poll.
 */
package app.ui

import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ComponentActivity.viewPollTaskSecond(
    view: View,
    exchangeDetailViewModel: ExchangeDetailActivity
) = lifecycleScope.launch {
    while (view.isEnabled) {
        exchangeDetailViewModel.viewModel.pollSecond()
        delay(125L)
    }
}
