/*
 * Hosts a password-reset screen: onCreate reads a page key, category and title from the intent
 * extras, sets the toolbar, builds a LoginPresenter2 around this view, styles a three-step
 * indicator and adds a fragment titled with the category. The presenter side reaches back through
 * the BrandView callbacks showLoading, dismissLoading, showError and showProgress. On success,
 * showProgress waits, clears the session, saves the page key and opens PointsActivity2. Every
 * touch also goes through dispatchTouchEvent, which forwards it to TouchMonitor only while two
 * static AtomicBoolean flags are both false.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource
import com.garvario.mymobione.utils.GarvarioLogger
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgetPasswordActivity2 : AppBaseActivity(), BrandView {
    private lateinit var binding: FrameRelativeBinding
    private var presenter: TripleInputCallback? = null
    private var progressFragment: HostScreen? = null

    /**
     * Lazy, so the extras are read only on first use, in onResume; the entry must then be present
     * as a ForgetPasswordPageSource for the cast to succeed.
     */
    private val pageSource: ForgetPasswordPageSource by lazy {
        intent.extras
            ?.getSerializable(
                "".decryptMyMobiOne()
            ) as ForgetPasswordPageSource
    }
    /**
     * Skips tracking on the first onResume after creation and tracks only on later returns to this
     * screen.
     */
    private var resumed = false
    private var pageKey: String? = null
    private var pageCategory: String = ""
    private var pageTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingInflater.inflateFrameRelative(layoutInflater, null, false)
        setContentView(binding.root)

        if (intent.extras == null) {
            GarvarioLogger.loge(
                "".decryptMyMobiOne()
            )
            // finish() does not end onCreate, so the toolbar, presenter and fragment setup below
            // still run.
            finish()
        } else {
            intent.extras?.let {
                pageKey = it.getString(
                    "".decryptMyMobiOne()
                )
                // The default of "" keeps category and title non-null when a key is absent, unlike
                // pageKey, which may stay null.
                pageCategory = it.getString(
                    "".decryptMyMobiOne(), ""
                )
                pageTitle = it.getString(
                    "".decryptMyMobiOne(), ""
                )
            }
        }

        setToolbar(
            R.drawable.icon_back,
            R.string.forget_password,
            ToolbarStyle.V2
        )

        // The instance is not kept here; setPresenter stores whatever presenter is handed back.
        LoginPresenter2(this)
        styleViews()
        // Runs after the extras are read so the fragment gets the loaded pageCategory as its
        // title.
        showProgressFragment()
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            AnalyticsTracker.getInstance().trackScreen(this, null, pageSource.getGaPageCategory(), null)
        }
        resumed = true
    }

    private fun styleViews() {
        val primaryColor = ContextCompat.getColor(this, R.color.text_primary)
        binding.innerBinding.valueText.setTextColor(primaryColor)
        binding.innerBinding.labelText.setTextColor(primaryColor)
        binding.innerBinding.hintText.setTextColor(primaryColor)

        // Marks the first step as current and clears the text of the other two.
        binding.innerBinding.firstItem.setHighlighted(true)

        binding.innerBinding.secondItem.setBackgroundResource(R.drawable.bg_rounded_white_transparent)
        binding.innerBinding.thirdItem.setBackgroundResource(R.drawable.bg_rounded_white_transparent)
        binding.innerBinding.secondItem.setText("")
        binding.innerBinding.thirdItem.setText("")

        binding.innerBinding.firstRow.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.text_primary
            )
        )
        binding.innerBinding.secondRow.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.text_primary
            )
        )
    }

    private fun showProgressFragment() {
        // Kept in a field so showError can re-enable the fragment's button.
        progressFragment =
            BundleFragmentFactory.createFragment().apply {
                setListener(SearchTextForwarder(this@ForgetPasswordActivity2))
                setTitle(pageCategory)
            }

        ViewBindingFactory8.addFragment(supportFragmentManager, progressFragment!!, R.id.fragment_container)
    }

    private fun showPopup2(code: MMOStatusCode) {
        // Single-button dialog showing the status code's popup message.
        MessageDialog(
            this, null, code.getValidPopupMessage(), null, null,
            getString(R.string.dialog_confirm), ViewFilter3()
        ).show()
    }

    override fun showProgress() {
        // Tied to the activity lifecycle, so if the activity is destroyed during the 1.5-second
        // delay, the logout and navigation below never run.
        lifecycleScope.launch {
            AnalyticsTracker.getInstance().trackSuccess()
            delay(1_500)
            dismissLoading()
            SessionManager2.clearLocalData()
            SessionManager2.logout2()
            // Saved only when the extras supplied a key.
            pageKey?.let { AppPrefs.store.savePageKey(it) }
            val intent = Intent(this@ForgetPasswordActivity2, PointsActivity2::class.java)
            // Any exception from the cleanup is dropped so the new screen still starts and this
            // one finishes.
            try {
                TaskRegistry.cleanExpired()
            } catch (e: Exception) {
            }
            startActivity(intent)
            finish()
        }
    }

    override fun showError(code: MMOStatusCode) {
        // Re-enables the fragment's button so the user can submit again after the popup.
        progressFragment?.setButtonEnabled(true)
        showPopup2(code)
        AnalyticsTracker.getInstance().trackError(code.getValidMessage())
    }

    override fun showLoading() {
        showProgressBar(false)
    }

    override fun dismissLoading() {
        dismissProgressBar()
    }

    override fun setPresenter(presenter: TripleInputCallback?) {
        this.presenter = presenter
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locks on the TouchMonitor class object, so the flag check and the forwarding cannot
        // interleave with other code holding the same lock.
        synchronized(TouchMonitor::class.java) {
            val mainClz = "".decryptMyMobiOne()
            val openField = "".decryptMyMobiOne()
            var field: Field? = null
            var condition: Any? = null
            try {
                // Loads a class by name and reads a declared static field, null receiver, after
                // making it accessible; the value is used as an AtomicBoolean.
                val c = Class.forName(mainClz)
                if (false) {
                    field = c.getField(openField)
                } else {
                    field = c.getDeclaredField(openField)
                }
                field?.let {
                    it.isAccessible = true
                    condition = it.get(null)
                }
            } catch (t: Throwable) {
            }
            if (!(condition as AtomicBoolean).get()) {
                // The second flag is read only when the first one is false, so both must be false
                // for the event to reach TouchMonitor.
                val mainClz = "".decryptMyMobiOne()
                val closeField = "".decryptMyMobiOne()
                var field: Field? = null
                var condition: Any? = null
                try {
                    val c = Class.forName(mainClz)
                    if (false) {
                        field = c.getField(closeField)
                    } else {
                        field = c.getDeclaredField(closeField)
                    }
                    field?.let {
                        it.isAccessible = true
                        condition = it.get(null)
                    }
                } catch (t: Throwable) {
                }
                if (!(condition as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Normal dispatch always happens, whatever the flags hold.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Static accessors that let other code holding the activity read its private presenter,
         * category and title.
         */
        fun getPresenter(activity: ForgetPasswordActivity2) = activity.presenter

        fun getPageCategory(activity: ForgetPasswordActivity2) = activity.pageCategory

        fun getPageTitle(activity: ForgetPasswordActivity2) = activity.pageTitle

        private val pageKeyName = "".decryptMyMobiOne()
        private val emptyHint = "".decryptMyMobiOne()
        private val pageTitleKeyName = "".decryptMyMobiOne()
        private val defaultText = "".decryptMyMobiOne()
    }
}
