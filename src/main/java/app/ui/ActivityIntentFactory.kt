/*
 * Builds an Intent that opens MissionDetailActivity with one string extra, whose key is computed
 * at call time instead of written as a literal.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.ui.RandomSource4 as MainActivity

object ActivityIntentFactory {

    fun createIntent(context: Context, value: String): Intent {
        // The extra key comes from decryptString with a short derived from two successive nextInt
        // calls.
        val s2 = ViewBinders15.decryptString("", (MainActivity.nextInt() xor (MainActivity.nextInt() xor (((1315754659.inv() and 0x3652ad28) or (911387944.inv() and 0x4e6cd2a3))))).toShort())
        return Intent(context, MissionDetailActivity::class.java).apply {
            putExtra(s2, value)
        }
    }
}
