package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

    suspend fun CoroutineScope.pollRedeemResults(activity: RedeemTripProductActivity, isAdd: Boolean) {
        // repeats the step every 100 ms until the scope is no longer active
        while (isActive) {
            delay(100L)
            if (isAdd) activity.getViewModelOf().increment()
            else activity.getViewModelOf().decrement()
        }
    }
