/*
 * Back-press handler, enabled at creation, that sends each back press to the fragment's product
 * history.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressCallback3 internal constructor(internal val fragment: RedeemProductFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.openProductHistory()
    }
}
