/*
 * Sets up the toolbar and, on a fresh start, places a redemption code fragment built from the
 * incoming code; when that fragment reports a finished redemption, a dialog shows the tree points
 * and closing it returns RESULT_OK.
 */
package com.garvario.mymobione.redemption

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.AppBaseActivity
import app.ui.LaunchDoneListener
import app.ui.MessageDialog
import app.ui.RedemptionCodeFragmentFactory
import app.ui.TrueViewFilter
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R

/**
 * The redemption code page ([app.ui.RedemptionIntents] opens it): hosts [RedemptionCodeFragment]
 * with the code it is handed, if any, and shows the tree points that a redeemed code gave.
 */
class RedemptionCodeActivity : AppBaseActivity(), LaunchDoneListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redemption_code)
        setToolbar(requireViewById<Toolbar>(R.id.redemption_code_toolbar), R.string.redemption_code_title, ToolbarStyle.V2)
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a second.
        if (savedInstanceState != null) return
        // The code is the first String among the extras' values in the order the Bundle's keySet
        // yields, whatever its key; with no extras or no String value the fragment gets "".
        val code = intent.extras?.let { extras -> extras.keySet().map { extras.get(it) } }
            ?.filterIsInstance<String>()?.firstOrNull() ?: ""
        supportFragmentManager.beginTransaction()
            .replace(R.id.redemption_code_container, RedemptionCodeFragmentFactory.newFragment(code))
            .commit()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Also runs for restored fragments, so the listener is set again after recreation.
        if (fragment is RedemptionCodeFragment) fragment.setListener(this)
    }

    override fun onLaunchDonePage(treePoints: String) {
        val dialog = MessageDialog(
            this, null, getString(R.string.redemption_code_done, treePoints), null, null,
            getString(R.string.exchange_button_ok), TrueViewFilter(),
        )
        dialog.setOnDismissListener {
            setResult(RESULT_OK)
            finish()
        }
        dialog.show()
    }
}
