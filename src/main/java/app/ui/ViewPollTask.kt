/*
 * Repeatedly polls the exchange detail view model in a coroutine bound to the activity's
 * lifecycle. It stops once the view is disabled or the activity is destroyed.
 */
package app.ui

import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ComponentActivity.viewPollTask(
    view: View,
    exchangeDetailViewModel: ExchangeDetailActivity
) = lifecycleScope.launch {
    while (view.isEnabled) {
        exchangeDetailViewModel.viewModel.poll()
        // The interval is derived from the runtime seed.
        delay(SeedTable.longSeed() xor 0x049a3238379459b2L)
    }
}
