package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.garvario.mymobione.R
import com.garvario.mymobione.data.systemannounce.SystemAnnounceResponse
import com.garvario.mymobione.guideline.GuidelineActivity

/**
 * The launcher: the splash that the app starts on and restarts to (MainApplication.restartApp,
 * the security settings' restart, a push without a link). It loads the system announcements,
 * shows the first-run guide once, then goes on to the home screen when a member is logged in,
 * or to the login screen. The base activity and PopupManager leave it out of their session checks.
 */
class ExemptActivity : AppBaseActivity(), SystemAnnounceListener {

    companion object {
        /** A long press on the splash closes it (ViewLongClickHandler). */
        @JvmStatic
        fun handleLongClick(activity: ExemptActivity) {
            activity.finish()
        }
    }

    private val guideline = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_FIRST_USER) openNext() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start_splash)
        findViewById<View>(R.id.start_logo)!!.setOnLongClickListener(ViewLongClickHandler(this)::accepts)
        if (savedInstanceState == null) SystemAnnounceTask(this).execute()
    }

    override fun onResponse(response: SystemAnnounceResponse?) {
        if (isFinishing) return
        if (AppPrefs.store.isGuideShown()) openNext() else guideline.launch(GuidelineActivity.newIntent(this))
    }

    private fun openNext() {
        val next = if (AppPrefs.isLoggedIn()) Intent(this, MainActivity2::class.java) else LoginActivity2.createIntent(this)
        startActivity(next)
        finish()
    }
}
