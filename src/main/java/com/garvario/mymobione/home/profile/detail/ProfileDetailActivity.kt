/*
 * Shows the member profile detail screen and acts as the view for a presenter that loads the data
 * and decides which sections are visible. onCreate inflates the binding and builds
 * SsoUpgradePresenter, which fills `presenter`. It then calls presenter.onRetry to start loading,
 * and the presenter calls back into the shimmer, content, error and fulfil-entry methods. The
 * fulfil and account pages open in WebViewBlankActivity under one request code, and
 * onActivityResult either reloads or shows a popup built from a returned DTO. Each touch first
 * passes a check on two static AtomicBoolean flags read by reflection, which can forward it to
 * TouchMonitor.
 */
package com.garvario.mymobione.home.profile.detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.webview.WebViewBlankActivity
import app.ui.AppBaseActivity
import app.ui.Analytics
import app.ui.BroadcastListener
import app.ui.DualKeyDecoder
import app.ui.GlyphMapper
import app.ui.KeySource
import app.ui.LaunchHook
import app.ui.LinkSpan
import app.ui.MaskSource
import app.ui.MbsView
import app.ui.PairKeyDecoder
import app.ui.ProductActions
import app.ui.ShimmerLoadingBinding4
import app.ui.SsoUpgradePresenter
import app.ui.ProfileDetailSaver
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShortKeyDecoder
import app.ui.ShortLookup
import app.ui.StringCursor
import app.ui.TouchMonitor
import app.ui.TwinKeyDecoder
import app.ui.ViewBindingHelpers
import app.ui.ViewFilter
import app.ui.LayoutBindings
import app.ui.BindingFactory
import java.util.concurrent.atomic.AtomicBoolean

class ProfileDetailActivity : AppBaseActivity(), MbsView {
    /**
     * Set in onCreate before any presenter callback, so every view method here depends on onCreate
     * having run.
     */
    private lateinit var binding: ShimmerLoadingBinding4
    /**
     * Shared by both web pages, so onActivityResult cannot tell which page returned and handles
     * both the same way.
     */
    private val requestCodeWebview = 123
    /**
     * Must be assigned during the presenter constructor call in onCreate, or the onRetry call
     * right after it throws.
     */
    override lateinit var presenter: ProductActions
    /**
     * Created on first use and then reused, so repeated show and dismiss calls act on one dialog.
     */
    private var dialogLoading: Dialog? = null
    override fun showProgressLoading() {
        try {
            // Built only when null, so a second showProgressLoading reshows the same dialog
            // instead of stacking another. Making it non-cancelable keeps back presses from
            // closing it while loading.
            if (dialogLoading == null) dialogLoading = LayoutBindings.createInflatedDialog(this)
                .apply { setCancelable(false) }
            dialogLoading?.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun dismissProgressLoading() {
        try {
            // Does nothing when the dialog was never created.
            dialogLoading?.dismiss()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewBindingHelpers.inflateTabsBinding(layoutInflater).apply {
            binding = this
            setContentView(root)
        }
        // The presenter registers itself through setPresenter
        SsoUpgradePresenter(this, OrcaMemberRepository.getInstance(), this)
        val toolbar: View = findViewById(R.id.toolbar)
        setToolbar(toolbar as Toolbar, R.string.page_profile_detail_title, ToolbarStyle.V2)
        // Starts the first load, which drives the shimmer, content or error callbacks below.
        presenter.onRetry()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after a web page closes.
        BroadcastListener.instance().openNewCardForm()
        Analytics.AnalyticsTracker.instance().track(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Results for other request codes get only the super call.
            if (requestCode == requestCodeWebview) {
                var dto: Any? = null
                // Any result code other than 113 or 114 returns without a popup.
                when (resultCode) {
                    // Result 113 tracks the event and reloads the profile, returning before the
                    // popup is built.
                    113 -> {
                        Analytics.AnalyticsTracker.instance().trackEvent(GASource.TreePointsAccount)
                        presenter.onRetry()
                        return
                    }

                    // Result 114 reads the DTO from the extra under the decoded key. With no data
                    // the dto stays null and the popup still appears.
                    114 -> {
                        if (data != null) {
                            val key = TwinKeyDecoder.decode(
                                "",
                                (SeedSource.value() xor 0x3148).toShort(),
                                (SeedSource.value() xor 0x5C7D).toShort()
                            )
                            dto = data.getSerializableExtra(key)
                        }
                    }

                    else -> return
                }
                // A missing extra or one of another type gives null here, so rtnCode falls back to
                // "" before formatting.
                val dtoVal = dto as? MbsUpdateWebviewResultDTO
                showPopup(
                    getString(R.string.error_dialog_title),
                    BindingFactory.formatResourceString(
                        this,
                        dtoVal?.rtnCode ?: "",
                        ""
                    ),
                    getString(R.string.btn_ok),
                    ViewFilter(),
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showMbsFulfillEntry() {
        try {
            binding.mbsFulfillEntryLayout.visibility = View.VISIBLE
            // The listener is set on each call, replacing any earlier one, and hands the click to
            // the presenter after tracking it.
            binding.mbsFulfillEntryButton.setOnClickListener {
                Analytics.AnalyticsTracker.instance().trackClick(GASource.TreePointsAccount)
                presenter.onCancel()
            }
            // The entry block and the designation hint are shown alternately: this hides the hint,
            // and hideMbsFulfillEntry does the reverse.
            binding.hintDivider.visibility = View.GONE
            binding.designationHintText.visibility = View.GONE
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun hideMbsFulfillEntry() {
        val hint: String
        try {
            binding.mbsFulfillEntryLayout.visibility = View.GONE
            binding.hintDivider.visibility = View.VISIBLE
            binding.designationHintText.visibility = View.VISIBLE

            // If the hint string cannot be read, the method returns with the hint views shown but
            // their text left as it was.
            hint = try {
                getString(R.string.data_service_designation_hint_msg)
            } catch (e: Exception) {
                GarvarioLogger.loge(e)
                return
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }
        try {
            val linkText = getString(R.string.data_service_designation_link_hint_msg)
            // Locates the link text inside the hint; for hint "Tap here now" and link "here",
            // index is 4 and the span covers 4 to 8. If the link text is absent, index is -1,
            // setSpan throws, and the catch below leaves the text without a link.
            val index = hint.indexOf(linkText)
            val span = SpannableString(hint).apply {
                setSpan(
                    LinkSpan(
                        true,
                        ContextCompat.getColor(this@ProfileDetailActivity, R.color.bnBlueV2),
                        ProfileDetailSaver(linkText, this@ProfileDetailActivity)
                    ),
                    index,
                    index + linkText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.designationHintText.text = span
            // A transparent highlight keeps a coloured block from flashing over the link when it
            // is tapped.
            binding.designationHintText.highlightColor = Color.TRANSPARENT
            // Without this movement method, taps on the span would not reach its click handling.
            binding.designationHintText.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)

        }
    }


    /**
     * Opens the page for a result, so its outcome returns to onActivityResult under
     * requestCodeWebview.
     */
    override fun showMbsFulFillPage(url: String) {
        val intent = WebViewBlankActivity.createIntent(this, 4, url)
        val requestCode = requestCodeWebview
        // A failure here must not block opening the page
        try {
            LaunchHook.beforeStart()
        } catch (e: Exception) {
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Same launch path as showMbsFulFillPage, so both pages report back through the same result
     * branch.
     */
    override fun showMbsAccountPage(url: String) {
        val intent = WebViewBlankActivity.createIntent(this, 4, url)
        val requestCode = requestCodeWebview
        // A failure here must not block opening the page
        try {
            LaunchHook.beforeStart()
        } catch (e: Exception) {
        }
        startActivityForResult(intent, requestCode)
    }

    override fun showUserLoginsData(userName: String, email: String, cellPhone: String) {
        // Hides a row whenever its value is blank, e.g. an email of "  " hides the email row even
        // though the text is still set.
        fun View.visibleIfValid(value: String) {
            fun visible() = if (value.isNotBlank()) View.VISIBLE else View.GONE
            visibility = visible()
        }

        // Swaps the error view for the content; the shimmer is hidden separately through
        // dismissShimmer.
        binding.errorLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.userNameItem.apply {
            setInputText(userName)
            visibleIfValid(userName)
        }
        binding.emailItem.apply {
            setInputText(email)
            visibleIfValid(email)
        }
        binding.cellPhoneItem.apply {
            setInputText(cellPhone)
            visibleIfValid(cellPhone)
        }
    }

    override fun showShimmer() {
        // Leaves only the placeholder visible by hiding both the error and content sections.
        binding.let { binding ->
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        }
    }

    override fun dismissShimmer() {
        binding.shimmerLayout.visibility = View.GONE
    }

    override fun showErrorDialog(errorMsg: String) {
        showPopup(
            getString(R.string.error_dialog_title),
            errorMsg,
            getString(R.string.error_dialog_btn_confirm),
            ViewFilter(),
            null,
            null
        )
    }

    /**
     * Skips all view work once the activity is closing.
     */
    override fun showErrorView(statusCode: MMOStatusCode) {
        if (isFinishing) return
        binding.errorLayout.visibility = View.VISIBLE
        dismissShimmer()
        binding.contentLayout.visibility = View.GONE
        binding.errorView.showValidationError(statusCode)
        // Each error display replaces the retry listener, and a tap restarts loading through the
        // presenter.
        binding.retryButton.setOnClickListener {
            presenter.onRetry()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on the TouchMonitor class object serializes this check with any other code
        // holding the same monitor.
        synchronized(TouchMonitor::class.java) {
            val className = ShortKeyDecoder.decode("", (SaltSource.value() xor 0x49DA).toShort())
            val seed = (SeedSource.value() xor 0x525D).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // Builds the field name one character at a time: each code is decoded, shifted and
            // re-encoded, and index counts the characters written.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = GlyphMapper.of(code)
                val key = ShortLookup.TABLE[index % ShortLookup.TABLE.size]
                // The shift is the table key XOR (2 × seed + index); with a key of 5 and 2 × seed
                // + index equal to 3, the shift is 6. The index wraps around the table length.
                codes[index] = mapper.encode(mapper.decode(code) + (key.toInt() xor (seed + seed + index)))
                index++
            }
            // Only the first index entries are used, matching the characters actually produced.
            val fieldName = String(codes, 0, index)
            var flag: Any? = null
            try {
                val clazz = Class.forName(className)
                val field = if (false) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
                field.isAccessible = true
                // Reads a static field, hence the null receiver; any failure is swallowed and
                // leaves flag null.
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val secondClassName = PairKeyDecoder.decode(
                    "",
                    (MaskSource.value() xor 0x694F).toShort(),
                    (MaskSource.value() xor 0x3DB5).toShort()
                )
                val secondFieldName = DualKeyDecoder.decode(
                    "",
                    (KeySource.value() xor 0xB321).toShort(),
                    (KeySource.value() xor 0xC7FF).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val clazz = Class.forName(secondClassName)
                    val field = if (false) clazz.getField(secondFieldName) else clazz.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // The event reaches TouchMonitor only when both flags read false.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // After the flag checks, the event goes on to normal dispatch, and that result is
        // returned.
        return super.dispatchTouchEvent(ev)
    }

}
