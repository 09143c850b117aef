/*
 * Sends back actions to the fragment's presenter. onBack always forwards, while onKey forwards
 * only on a key-down event whose code matches a value computed on each call.
 */
package app.ui

import android.view.KeyEvent

class KeyBackListener internal constructor(private val f: StatementCreditDetailFragment) : KeyEventHandler {
    override fun onKey(keyCode: Int, event: KeyEvent?) {
        if (event != null) {
            val seed = RandomSource.getSeedInt()
            // Requiring ACTION_DOWN keeps one press from firing twice, once on down and once on
            // up.
            if (event.keyCode == ((0xfa1bf72f.toInt() or seed) and ((0xfa1bf72f.toInt().inv()) or seed.inv())) && event.action == KeyEvent.ACTION_DOWN) {
                f.presenter?.onBackPressed()
            }
        }
    }

    override fun onBack() {
        f.presenter?.onBackPressed()
    }
}
