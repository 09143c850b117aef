package app.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.ActivityInfo

/**
 * A card campaign's page (opened from the campaigns list, IntentFactory6 builds its intent): the
 * campaign's name, period, countdown and whether it is full, and a button to register for it.
 * The registration's answer (ActivityResultCallback2) opens the page that follows in this screen.
 */
class ActivityInfoActivity : AppBaseActivity() {

    private lateinit var activityInfo: ActivityInfo
    private var interceptBack = false

    /** The page shown over the campaign (the registration's result), if any. */
    var info: Fragment? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_info)
        setToolbar(findViewById<Toolbar>(R.id.activity_info_toolbar), R.string.activity_info_title, ToolbarStyle.V2)
        // The extra's name is a hidden string: the campaign is read by its type.
        activityInfo = intent.extras?.keySet()?.firstNotNullOfOrNull { intent.getSerializableExtra(it) as? ActivityInfo } ?: ActivityInfo()
        findViewById<TextView>(R.id.activity_info_name).text = activityInfo.name
        findViewById<TextView>(R.id.activity_info_duration).text = activityInfo.duration
        findViewById<TextView>(R.id.activity_info_count_down).text = activityInfo.countDownLabel
        findViewById<TextView>(R.id.activity_info_full).setText(if (activityInfo.isFull) R.string.activity_info_full else R.string.activity_info_open)
        findViewById<Button>(R.id.activity_info_register).apply {
            isEnabled = !activityInfo.isFull
            setOnClickListener { register() }
        }
    }

    private fun register() {
        showProgressBar(false)
        val callback = ActivityResultCallback2(this, "", activityInfo, CardActivityResponseType())
        // The registration's action and parameter names are hidden strings; a request that cannot be sent fails as a network error.
        try {
            ApiProvider.getInstance().apiService.notifyWithMap(HashMap(), callback, 1)
        } catch (e: Exception) {
            callback.onErrorResponse(VolleyError(e))
        }
    }

    fun setInterceptBack(intercept: Boolean) {
        interceptBack = intercept
    }

    /** Closes the page shown over the campaign. */
    fun closeDialog() {
        info?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        info = null
    }

    /** Shows [fragment] over the campaign under the title [titleResId]. */
    fun openPage(titleResId: Int, addToBackStack: Boolean, fragment: Fragment) {
        supportActionBar?.setTitle(titleResId)
        supportFragmentManager.beginTransaction().replace(R.id.activity_info_page, fragment).apply {
            if (addToBackStack) addToBackStack(null)
        }.commitAllowingStateLoss()
        info = fragment
    }

    fun setMessage(message: String) {
        findViewById<TextView>(R.id.activity_info_message).text = message
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After a registration the member leaves the campaign page rather than the result page alone.
        if (interceptBack) finish() else super.onBackPressed()
    }

    companion object {
        fun newIntent(context: android.content.Context, info: ActivityInfo?) = IntentFactory6.createInfoIntent(context, info)

        fun createIntent(context: android.content.Context, info: ActivityInfo?) = IntentFactory6.createInfoIntent(context, info)
    }
}
