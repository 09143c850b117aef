/*
 * Shows the current invoice prize period (title, dates, points and status) and lets the user start
 * a prize check, then reports the outcome in a dialog. The activity is the PrizeView side: it asks
 * the presenter to load the status through onDecline and to run the check through onAgree, and
 * answers arrive through showPrizeStatus, showPrizeMessage, showCheckPrize and
 * showCheckPrizeError. Two flags hold state across these calls: reloadOnResume suppresses one
 * re-query after a web page or result dialog, and canTrackPrize keeps screen-view logging to one
 * per instance. A layout listener and a scroll listener keep the bottom divider in step with the
 * scroll position.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.Injection
import com.garvario.mymobione.data.response.invoice.QueryInvoiceListParameter
import com.garvario.mymobione.data.response.invoice.prize.CheckPrizeItem
import com.garvario.mymobione.data.response.invoice.prize.InvoicePrizeStatus
import com.garvario.mymobione.data.response.invoice.prize.InvoicePrizeStatusType
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.webview.WebViewBlankActivity

import java.util.concurrent.atomic.AtomicBoolean

class InvoicePrizeActivity : AppBaseActivity(), PrizeView {

    /**
     * Assigned in onCreate before anything else reads it; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: MainContentBinding
    /**
     * Stays null until setPresenter is called; every call through it uses ?., so while it is null,
     * loading and checking requests are skipped.
     */
    private var presenter: TermsCallback? = null

    // 監聽版面更新事件
    private val layoutChangeListener =
        View.OnLayoutChangeListener { view: View
                                      , left: Int
                                      , top: Int
                                      , right: Int
                                      , bottom: Int
                                      , oldLeft: Int
                                      , oldTop: Int
                                      , oldRight: Int
                                      , oldBottom: Int ->
            updateScrollHint()
        }

    // 監聽捲動位置事件
    private val buttonStateListener: ScreenCallbacks = object : ScreenCallbacks {
        // At the top and in the middle the divider is shown, and at the bottom it is hidden. These
        // are the same three cases as in updateScrollHint, so the divider ends up the same whether
        // a layout pass or a scroll sets it.
        override fun onScrolledToTop() {
            binding.bottomDivider.visibility = View.VISIBLE
        }

        fun onTopBoundaryLeft() {
        }

        override fun onScrolledToBottom() {
            binding.bottomDivider.visibility = View.GONE
        }

        override fun onScrolledMiddle() {
            binding.bottomDivider.visibility = View.VISIBLE
        }
    }

    // 為 false 時，下一次 onResume 不重新查詢
    private var reloadOnResume = true

    /**
     * An empty listener handed to MessageDialog; reloading after that dialog comes from its
     * dismiss listener instead.
     */
    private var dialogListener = PopupClickListener { }

    /**
     * Cleared by the first trackScreenView call, so later status reloads or error popups on the
     * same instance log no further screen views.
     */
    private var canTrackPrize = true

    /**
     * Kept from the last status so every prize-result event carries the period; it is empty until
     * showPrizeStatus has run once.
     */
    private var formatPeriod = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and the toolbar setup use it.
        binding = BindingFactory8.inflateMainContentBinding(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar.toolbar, R.string.invoice_prize_title, ToolbarStyle.V2)
        // The created presenter is not kept here; the presenter field is only filled when
        // setPresenter is called.
        MrPrizePresenter(this)
    }

    /**
     * Also runs right after onCreate, so the first status load starts here rather than in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        // A false flag skips exactly one reload and is then reset, so the next resume queries
        // again.
        if (!reloadOnResume) {
            reloadOnResume = true
            return
        }
        showProgressBarAndNotify()
    }

    // ========================== PrizeView Method ==========================

    override fun showPrizeStatus(status: InvoicePrizeStatus) {
        // Stored before the branch so trackPrizeResult has the period for any later check result.
        formatPeriod = status.formatPeriod
        val type = status.type

        when (type) {
            // For SUSPEND only the status text is shown. The period views are hidden and their
            // texts and banner listener are left as they were.
            InvoicePrizeStatusType.SUSPEND -> {
                binding.statusText.setText(type.resStringId)
                setPrizeViewsVisible(false)
            }
            else -> {
                binding.titleText.text = getString(R.string.invoice_prize_period, formatPeriod)
                binding.dateText.text = getString(R.string.invoice_prize_dates
                    , status.formatStartTime
                    , status.formatEndTime)
                binding.valueText.text = getString(R.string.invoice_prize_points, status.validPoints)
                // 設定兌換按鈕的功能
                binding.detailText.setText(type.resStringId)
                // Replaced on each call, so the click always uses the most recent status.
                binding.bannerText.setOnClickListener { v -> onRedeemClick(status, v) }
                setPrizeViewsVisible(true)
            }
        }

        binding.scrollView.run {
            // 加入監聽版面更新的事件
            addOnLayoutChangeListener(layoutChangeListener)
            // 重新 layout 確保 addOnLayoutChangeListener 作用
            requestLayout()
        }

        with(binding.detailText) {
            // Only AVAILABLE makes the check button usable. For every other type the listener is
            // removed, so a listener left over from an earlier AVAILABLE status cannot fire.
            if (type == InvoicePrizeStatusType.AVAILABLE) {
                isEnabled = true
                setOnClickListener { v -> onConfirmClick(v) }
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }

        dismissProgressBar()

        // SUSPEND uses a name produced by a helper call; other types use their status text. Only
        // the first call per instance is recorded.
        trackScreenView(if (type == InvoicePrizeStatusType.SUSPEND) {
            WSE.PU("", (vU.eo() xor (0x540c56f5 xor 0x540c26d2)).toShort())
        } else {
            getString(type.resStringId)
        })
    }

    /**
     * Sends an event whose label is the helper-produced prefix followed by the status text. It
     * then opens the web page, and openWebPage clears reloadOnResume so returning does not
     * re-query.
     */
    private fun onRedeemClick(status: InvoicePrizeStatus, view: View) {
        val statusText = getString(status.type.resStringId)
        TrackingManager.getInstance().sendEvent(
            XSE.iU("",
                (FxG.iq() xor (0x3067a915 xor 0x3942391b xor 0xf6da3f2e.toInt())).toShort(),
                (FxG.iq() xor (0x37a356cd xor 0x25590adb xor 0xed05f74f.toInt())).toShort()) + statusText)
        val title = getString(R.string.invoice_prize_redeem_title)
        openWebPage(title,
            axE.KU("",
                (FxG.iq() xor (0x2eae072f xor 0x7c95e07c xor 0xadc42bf5.toInt())).toShort(),
                (FxG.iq() xor (0x0219dc0c xor 0x31827df0 xor 0xcc6411d2.toInt())).toShort()))
    }

    /**
     * The button's visible text becomes the tracked button name. The result returns through
     * showCheckPrize or showCheckPrizeError, which both dismiss the progress bar.
     */
    private fun onConfirmClick(view: View) {
        TrackingManager.getInstance().sendButtonEvent(binding.detailText.text.toString())
        AnalyticsLogger.getInstance().logCheckPrizeClick()
        showProgressBar(false)
        presenter?.onAgree()
    }

    /**
     * Called when loading the status fails. Whatever message is shown, the popup's button finishes
     * the activity.
     */
    override fun showPrizeMessage(returnCode: String, message: String) {
        dismissProgressBar()

        val keyBase = FxG.iq() xor (0x42d6efee xor 0x89ea01cb.toInt())
        val offsetBase = uVG.xA() xor (0x638a7b7f xor 0x39efe7a7)
        val key = (SgG.zp() xor keyBase).toShort().toInt()
        val offset = (SgG.zp() xor offsetBase).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = sJG("")
        var index = 0
        while (cursor.UrG()) {
            val code = cursor.NrG()
            val mapper = uxG.OA(code)
            codes[index] = mapper.xXG(mapper.gXG(code) - (key + index) - offset)
            index++
        }
        // Only the first index entries filled by the loop go into the screen name.
        trackScreenView(String(codes, 0, index))

        // An empty code selects the empty-response text. A user-not-found code and any other code
        // each put the code into their own string; for example, any code for which
        // isUserNotFoundCode is false uses invoice_return_code_message.
        val popupMessage = if (returnCode.isEmpty()) {
            getString(R.string.invoice_empty_response)
        } else if (OasisInvoiceCodeEnum.isUserNotFoundCode(returnCode)) {
            getString(R.string.invoice_return_code_86, returnCode)
        } else {
            getString(R.string.invoice_return_code_message, returnCode)
        }
        // 跳出提示
        showPopup(null, popupMessage, getString(R.string.app_pop_got_it), PopupClickListener { finish() }, null, null)
    }

    override fun showCheckPrize(item: CheckPrizeItem) {
        dismissProgressBar()
        // 停止開獎動畫
        binding.animationView.cancelAnimation()

        try {
            // 重置上個月的發票期別資料
            val invoiceRepository = Injection.provideInvoiceRepository()
            val param = QueryInvoiceListParameter()
            invoiceRepository.resetPeriodData(param.previousMonth.toString())
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }

        if (item.isWinning) {
            val key = (THG.UU() xor (0x7ef64182 xor 0x22cc7e5e xor 0x5c3a2c74)).toShort().toInt()
            val offset = (THG.UU() xor (0x0e441673 xor 0x0e4465fb)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var index = 0
            while (cursor.UrG()) {
                val code = cursor.NrG()
                val mapper = uxG.OA(code)
                codes[index] = mapper.xXG(key + index + mapper.gXG(code) - offset)
                index++
            }
            trackPrizeResult(String(codes, 0, index))

            // validPrizeCount and validSumWinPoints are passed to the format string in that order.
            val message = String.format(
                getString(R.string.invoice_win_prize_details),
                item.validPrizeCount,
                item.validSumWinPoints
            )
            // On a win the cancel slot is the help button, which runs onExitClick. The confirm
            // button reloads the status through showConfirmDialog.
            showConfirmDialog(
                PSE.VU("",
                    (SgG.zp() xor (0x067a6001 xor 0x3f119cc7 xor 0x396ba279)).toShort(),
                    (SgG.zp() xor (0x7ad48633 xor 0x7ad4a6b8)).toShort()),
                R.string.invoice_win_prize_title,
                null,
                message,
                R.string.invoice_win_prize_btn_help,
                R.string.invoice_win_prize_btn_confirm,
                View.OnClickListener { v ->
                    onExitClick(v)
                })
        } else {
            // On no prize the cancel slot closes through onCloseClick, and the confirm button
            // again reloads.
            trackPrizeResult(wSE.JU("", (SHG.od() xor (0x3d59b335 xor 0xc2a66cd6.toInt())).toShort()))

            val message = getString(R.string.invoice_no_prize)
            showConfirmDialog(
                vSE.BU("", (uVG.xA() xor (0x610eec74 xor 0x9ef1398c.toInt())).toShort()),
                R.string.invoice_check_prize_result,
                R.drawable.img_no_prize,
                message,
                R.string.invoice_no_prize_btn_close,
                R.string.ok_check,
                View.OnClickListener { v ->
                    onCloseClick(v)
                })
        }
    }

    private fun onExitClick(view: View) {
        TrackingManager.getInstance().sendButtonEvent(getString(R.string.invoice_win_prize_btn_help))
        AnalyticsLogger.getInstance().logWinPrizeDialogClick()
        // RESULT_OK tells the caller that the user left from the winning dialog.
        setResult(RESULT_OK)
        finish()
    }

    private fun onCloseClick(view: View) {
        TrackingManager.getInstance().sendButtonEvent(getString(R.string.invoice_no_prize_btn_close))
        AnalyticsLogger.getInstance().logNoPrizeDialogClick()
        // RESULT_CANCELED tells the caller that the user closed the no-prize dialog.
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Called when the prize check fails. Every branch ends in a popup or dialog that calls reload,
     * so the screen returns to a fresh status.
     */
    override fun showCheckPrizeError(returnCode: String, message: String) {
        dismissProgressBar()
        binding.animationView.cancelAnimation()

        // An empty code shows the empty-response popup and reloads from its button. A code equal
        // to the string built below gets its own message and button text. Any other code gets the
        // user-not-found or generic message containing the code.
        val isEmptyCode = returnCode.isEmpty()
        val labelKeyBase = UTG.HJ() xor 0x783e3287
        val resultLabel = axE.KU("",
            (UTG.HJ() xor labelKeyBase).toShort(),
            (UTG.HJ() xor (0x195df70b xor 0x6afbaede xor 0x73a62926)).toShort())
        if (isEmptyCode) {
            trackPrizeResult(resultLabel)
            showPopup(null, getString(R.string.invoice_empty_response), getString(R.string.app_pop_got_it),
                PopupClickListener { reload() }, null, null)
        } else {
            val key = (SHG.od() xor (0x488d71ef xor 0x0e7361e9 xor 0xb901ee96.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var index = 0
            while (cursor.UrG()) {
                val code = cursor.NrG()
                val mapper = uxG.OA(code)
                codes[index] = mapper.xXG(mapper.gXG(code) - (key + index))
                index++
            }
            if (returnCode == String(codes, 0, index)) {
                trackPrizeResult(PSE.VU("",
                    (SHG.od() xor (0x5a1e29ba xor 0x4b480348 xor 0xeea9ccb3.toInt())).toShort(),
                    (SHG.od() xor (0x7acf7a07 xor 0x8530b9c4.toInt())).toShort()))
                val codeMessage = getString(R.string.invoice_check_prize_code_message)
                val codeButton = getString(R.string.invoice_check_prize_code_button)
                showMessageDialog(codeMessage, codeButton)
            } else {
                // resultLabel is shared by the empty-code case and this generic case, so both are
                // tracked under the same label.
                trackPrizeResult(resultLabel)
                val messageRes = if (OasisInvoiceCodeEnum.isUserNotFoundCode(returnCode)) {
                    R.string.invoice_return_code_86
                } else {
                    R.string.invoice_return_code_message
                }
                val errorMessage = getString(messageRes, returnCode)
                val buttonText = getString(R.string.app_pop_got_it)
                showMessageDialog(errorMessage, buttonText)
            }
        }
    }

    override fun setPresenter(presenter: TermsCallback?) {
        // This is the only place the presenter field is set.
        this.presenter = presenter
    }

    // ========================== End of PrizeView Method ==========================

    private fun showMessageDialog(message: String, buttonText: String) {
        // Showing a dialog on a finishing activity can fail, so nothing is shown then, and no
        // reload follows.
        if (isFinishing) {
            return
        }
        val dialog = MessageDialog(this, null, message, null, null, buttonText, dialogListener)
        // The reload runs on any dismissal, not only on a button press.
        dialog.setOnDismissListener { reload() }
        dialog.show()
    }

    private fun setPrizeViewsVisible(visible: Boolean) {
        binding.headerLayout.visibility = ViewHelper.toVisibility(visible)
        binding.bottomDivider.visibility = ViewHelper.toVisibility(visible)
        binding.bottomRow.visibility = ViewHelper.toVisibility(visible)
        // statusText is visible exactly when the period views are hidden, and the reverse.
        binding.statusText.visibility = ViewHelper.toVisibility(!visible)
    }

    private fun openWebPage(title: String, url: String) {
        // Set before leaving so that onResume skips one query when the user comes back from the
        // page.
        reloadOnResume = false
        val intent = WebViewBlankActivity.createIntent(this, 5, url, title)
        // Any exception from the hook is swallowed, so the page still opens.
        try {
            ActivityStartHook.onStartActivity()
        } catch (e: Exception) {
        }
        startActivity(intent)
    }

    // 依捲動位置決定是否顯示捲動提示
    internal fun updateScrollHint() {
        // Without overflow there is nothing to scroll: the divider is hidden and the scroll
        // listener detached. With overflow, the divider is set for the current position and then
        // followed by buttonStateListener.
        if (binding.scrollView.hasOverflow()) {
            if (binding.scrollView.isAtTop()) {
                binding.bottomDivider.visibility = View.VISIBLE
            } else if (binding.scrollView.isAtBottom()) {
                binding.bottomDivider.visibility = View.GONE
            } else {
                binding.bottomDivider.visibility = View.VISIBLE
            }
            binding.scrollView.setScrollListener(buttonStateListener)
        } else {
            binding.bottomDivider.visibility = View.GONE
            binding.scrollView.setScrollListener(null)
        }
    }

    private fun showConfirmDialog(
        screenTag: String,
        titleRes: Int,
        iconRes: Int?,
        message: String,
        cancelButtonRes: Int,
        confirmButtonRes: Int,
        cancelClickListener: View.OnClickListener
    ) {
        // Stays false while the dialog is up, so pausing and resuming behind it does not reload.
        // Only the confirm button sets it back and reloads.
        reloadOnResume = false
        val title = getString(titleRes)
        val cancelButtonText = getString(cancelButtonRes)
        val confirmButtonText = getString(confirmButtonRes)
        val confirmClickListener = View.OnClickListener {
            TrackingManager.getInstance().sendButtonEvent(getString(confirmButtonRes))
            reloadOnResume = true
            reload()
        }
        // Both callers pass a cancel listener that finishes the activity, so each button either
        // reloads or leaves.
        val dialog = CommonDialog(this, screenTag, 0, iconRes, title, message, null,
            cancelButtonText, cancelClickListener, confirmButtonText, confirmClickListener, false)
        // Not cancelable, so back presses and outside taps cannot dismiss it; the user must pick
        // one of the two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    internal fun reload() {
        // Restarts the animation that showCheckPrize and showCheckPrizeError cancel, then requests
        // the status again.
        binding.animationView.playAnimation()
        showProgressBarAndNotify()
    }

    private fun showProgressBarAndNotify() {
        showProgressBar(false)
        // onDecline asks the presenter for the prize status, which returns through showPrizeStatus
        // or showPrizeMessage.
        presenter?.onDecline()
    }

    private fun trackPrizeResult(label: String) {
        // Each result goes to both trackers with the same label and period.
        TrackingManager.getInstance().sendResultEvent(label, formatPeriod)
        AnalyticsLogger.getInstance().logPrizeResult(label, formatPeriod)
    }

    // 畫面瀏覽只記錄一次
    private fun trackScreenView(screenName: String) {
        if (canTrackPrize) {
            canTrackPrize = false
            AnalyticsLogger.getInstance().logScreenView(screenName)
            TrackingManager.getInstance().sendScreenView(this, screenName)
        }
    }

    // 以反射讀取兩個狀態旗標，皆未開啟時才交由 TouchMonitor 記錄觸控事件
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on the TouchMonitor class serialises the flag reads with any other code that
        // locks the same class.
        synchronized(TouchMonitor::class.java) {
            val className = TSE.vU("",
                (XT.TJ() xor (0x2708b98e xor 0x7e29fc9f xor 0x59212908)).toShort())
            val fieldName = eSE.gU("", (vU.eo() xor (0x55463c45 xor 0x554602a8)).toShort())
            var flag: Any? = null
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                // Making the field accessible lets a private static field be read, and get(null)
                // reads it without an instance.
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val otherClassName = SSE.kU("",
                    (UTG.HJ() xor (0x7cfe3dbb xor 0x7cfe2f0a)).toShort(),
                    (UTG.HJ() xor (0x6d733f94 xor 0x76fef5e7 xor 0x1b8deba0)).toShort())
                val otherFieldName = RSE.XU("",
                    (uVG.xA() xor (0x37cac8ca xor 0x6e099793 xor 0xa63c8afa.toInt())).toShort(),
                    (uVG.xA() xor (0x2e5d988e xor 0x2a356e67 xor 0xfb9722f4.toInt())).toShort())
                var otherFlag: Any? = null
                try {
                    val field = Class.forName(otherClassName).getDeclaredField(otherFieldName)
                    field.isAccessible = true
                    otherFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(otherFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // The event always reaches normal dispatch after the block, whatever the flags say, so the
        // flags affect only whether TouchMonitor sees it.
        return super.dispatchTouchEvent(ev)
    }

}
