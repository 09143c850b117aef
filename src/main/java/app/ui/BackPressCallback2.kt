package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Forwards back presses to the host fragment.
 */
internal class BackPressCallback2(
    private val fragment: RedeemDetailFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.exitRedeemFlow()
    }
}
