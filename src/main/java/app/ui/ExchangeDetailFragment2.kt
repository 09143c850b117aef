/*
 * Base fragment for an exchange item detail screen. Subclasses supply the binding, the point type
 * and several hooks, while this class finds the shared views, shows loading, error and detail
 * states, and sets the text and enabled state of the bottom action button. onCreate reads a point
 * id, a group flag and a point type from the arguments, passes the id and type to
 * onArgumentsReady, then creates the Handler. onCreateView inflates the binding, caches the views
 * and calls initViews, and onActivityCreated attaches listeners to the back and close buttons
 * before calling bindListeners. The action button carries the shown item as its tag, and its click
 * handler reads that tag back for analytics.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Priority
import com.garvario.mymobione.R
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.home.exchange.detail.ExchangeDetailBottomTextType
import com.garvario.mymobione.utils.GarvarioLogger
import app.ui.LayoutBindings.createInflatedDialog
import app.ui.TextViewUtils.Companion.setTextOrEmpty
import app.ui.SeedGenerator as EtaKey
import app.ui.RandomSource4 as GammaKey
import app.ui.MersenneTwister as ZetaKey

abstract class ExchangeDetailFragment2<VB : ViewBinding, T : InviteCallback> : Fragment(), ScrollListener2, ExchangeView2<T> {

    /**
     * Exposed as a plain field to Java callers and assigned through setPresenter; every use below
     * is null-safe, so calls made before a presenter is set do nothing.
     */
    @JvmField
    var presenter: T? = null

    /**
     * Created in onCreate, which runs before any view exists, so hideEmptyState and showEmptyState
     * only skip their removeCallbacks calls if they run before onCreate.
     */
    internal var handler: Handler? = null
    /**
     * Run directly on a long press of the back button and removed from the handler queue when a
     * touch on that button ends.
     */
    private val hideRunnable: Runnable = PollingRunnable(this)
    /**
     * Run directly on a long press of the close button and removed from the handler queue when a
     * touch on that button ends.
     */
    private val refreshRunnable: Runnable = HandlerPoller(this)

    private var loadingDialog: Dialog? = null
    /**
     * Set in onCreateView; any member that reads binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB
    private var detailLayout: LinearLayout? = null

    private var footerView: View? = null
    private var contentView: View? = null
    private var headerView: View? = null

    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var descriptionText: TextView? = null

    private var backButton: ImageButton? = null
    private var closeButton: ImageButton? = null

    private var stateView: ObservableScrollView? = null
    private var contentLayout: ConstraintLayout? = null
    private var errorView: StatusView? = null

    private var pointsView: PointInfoView? = null

    private var actionButton: Button? = null

    private var emptyView: View? = null

    /**
     * Read from the arguments in onCreate and false when the flag is absent.
     */
    private var isGroupMode = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        // Every lookup may return null when the subclass layout lacks that id, which is why all
        // cached views are nullable; any exception in this block is only logged, so initViews
        // still runs.
        try {
            stateView = binding.root.findViewById<ObservableScrollView>(R.id.stateView)
            contentLayout = binding.root.findViewById<ConstraintLayout>(R.id.contentLayout)
            headerView = binding.root.findViewById(R.id.headerView)
            footerView = binding.root.findViewById(R.id.footerView)
            descriptionText = binding.root.findViewById(R.id.descriptionTextView)

            closeButton = binding.root.findViewById(R.id.closeButton)

            titleText = binding.root.findViewById(R.id.titleTextView)
            backButton = binding.root.findViewById(R.id.backButton)

            detailLayout = binding.root.findViewById(R.id.detailLayout
            )

            actionButton = binding.root.findViewById(R.id.actionButton)

            errorView = binding.root.findViewById(R.id.errorView)
            subtitleText = binding.root.findViewById(R.id.subTitleTextView)
            emptyView = binding.root.findViewById(R.id.emptyView)

            loadingDialog = createInflatedDialog(context)


            // The points panel starts with its content hidden and a shimmer showing, and its
            // subtitle resource depends on whether the point type is C_FPC.
            val pointInfoView = binding.root.findViewById<PointInfoView?>(R.id.pointsView)
            pointsView = pointInfoView
            if (pointInfoView != null) {
                pointInfoView.setContentVisible(false)
                pointInfoView.showBottomDivider()
                if (getPointType() == PointType.C_FPC) {
                    pointInfoView.setSubtitle(0x7F1201C3)
                } else {
                    pointInfoView.setSubtitle(0x7F1201C4)
                }
                pointInfoView.showShimmer(getPointType())
            }
            // For member type 2 with a non-C_FPC point type, the panel also gets a link listener,
            // and hideLoading calls showWithDividers straight after the showShimmer call above.
            if (BankBonusPointStore.getMemberTypeSafely() == 2) {
                if (getPointType() != PointType.C_FPC) {
                    pointsView?.showLink(ActivityListener(this))
                    hideLoading()
                }
            }
        } catch (throwable: Exception) {
            GarvarioLogger.loge(throwable)
        }

        initViews(binding.root)

        return binding.root
    }


    private val onBackClickListener =
        View.OnClickListener { button -> handleBackClick(button) }

    /**
     * Runs when the action button is clicked. An exception in the first block, including in
     * onBeforeExchange, ends the click without tracking, and failures while tracking are only
     * logged.
     */
    private fun handleBackClick(view: View) {
        val tag: Any?
        try {
            // Returns before onBeforeExchange when ClickGuard reports the click as blocked.
            if (ClickGuard.isBlocked(context)) {
                return
            }
            onBeforeExchange()
            tag = view.tag
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }
        try {
            // The tag is set in showItemDetail; before that it is null, and the cast throws and is
            // logged, so nothing is tracked.
            trackExchangeClick(tag as BaseExchangeItemDetail)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = getArguments()
        if (arguments != null) {
            // Argument keys are decoded at runtime
            val idKeySeed = (ZetaKey.value() xor 0x6273).toShort()
            val idKeyChars = IntArray("".length)
            val idKeyReader = CodePointReader("")
            var idKeyLength = 0
            while (idKeyReader.hasNext()) {
                val codePoint = idKeyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableKey = KeyTable.KEYS[idKeyLength % KeyTable.KEYS.size]
                idKeyChars[idKeyLength] =
                    codec.encode(codec.decode(codePoint) - ((idKeySeed + idKeyLength) xor tableKey.toInt()))
                idKeyLength++
            }
            val idKey = String(idKeyChars, 0, idKeyLength)
            // Bundle.getString returns the default empty string both when the key is missing and
            // when it maps to null.
            val pointId: String = arguments.getString(idKey, "")

            val groupKeySeed = ((ZetaKey.value() xor 0x783E249F) xor BetaKey.value()).toShort()
            val groupKeyChars = IntArray("".length)
            val groupKeyReader = CodePointReader("")
            var groupKeyLength = 0
            while (groupKeyReader.hasNext()) {
                val codePoint = groupKeyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                groupKeyChars[groupKeyLength] =
                    codec.encode((groupKeyLength xor groupKeySeed.toInt()) + codec.decode(codePoint))
                groupKeyLength++
            }
            // The group flag defaults to false when absent.
            isGroupMode = arguments.getBoolean(String(groupKeyChars, 0, groupKeyLength), false)

            val pointType = PointType.GROUP.pointType
            val pointTypeKey = VariantDecoder.decode("", (GammaKey.value() xor 0xFFFF88CE.toInt()).toShort())
            // The point type falls back to the GROUP type string when the key is missing or maps
            // to null.
            val pointTypeValue: String = arguments.getString(pointTypeKey, pointType)
            onArgumentsReady(pointId, pointTypeValue)
        }

        // A no-argument Handler binds to the Looper of the thread calling onCreate, which is the
        // main thread for fragments.
        handler = Handler()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are wired here because the button fields are only filled in onCreateView.
        // Every listener returns false, so the event is not consumed and the button's normal click
        // handling still runs.
        val button = backButton
        if (button != null) {
            button.setOnClickListener { view -> this.handleCloseClick(view) }
            button.setOnLongClickListener { view -> this.handleLongClick(view) }
            button.setOnTouchListener { view, event -> this.handleTouchUp(view, event) }
        }
        val button1 = closeButton
        if (button1 != null) {
            button1.setOnClickListener { view -> this.handleSecondaryClick(view) }
            button1.setOnTouchListener { view, event -> this.handleSecondaryTouch(view, event) }
            button1.setOnLongClickListener { view -> this.handleRefreshLongClick(view) }
        }

        bindListeners()
    }

    private fun handleCloseClick(view: View) {
        // A click on the back button asks the presenter to refresh.
        presenter?.onRefresh()
    }

    private fun handleLongClick(view: View): Boolean {
        hideRunnable.run()
        return false
    }

    private fun handleTouchUp(view: View, event: MotionEvent): Boolean {
        // Only the end of a touch cancels pending hideRunnable posts, so a long press still runs
        // it once first.
        if (event.action == MotionEvent.ACTION_UP) {
            hideEmptyState()
        }
        return false
    }

    private fun handleSecondaryClick(view: View) {
        // A click on the close button asks the presenter to dismiss.
        presenter?.onDismiss()
    }

    private fun handleSecondaryTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The end of a touch cancels any pending refreshRunnable posts.
            showEmptyState()
        }
        return false
    }

    private fun handleRefreshLongClick(view: View): Boolean {
        refreshRunnable.run()
        return false
    }

    override fun onContentScrollable() {
        footerView?.setVisibility(View.VISIBLE)
    }

    override fun onNoMoreToScroll() {
        footerView?.setVisibility(View.GONE)
    }

    /**
     * Hides the scroll content and the points panel so that only the error view is left showing
     * the network error for the code.
     */
    override fun showStatusError(errorCode: MMOStatusCode) {
        stateView?.setVisibility(View.GONE)
        errorView?.showNetworkError(errorCode)
        pointsView?.setVisibility(View.GONE)
    }

    /**
     * Dismisses the loading dialog; any exception from dismiss is logged rather than thrown.
     */
    override fun refreshData() {
        try {
            loadingDialog?.dismiss()
        } catch (throwable: Exception) {
            GarvarioLogger.loge(throwable)
        }
    }

    override fun showLoading() {
        try {
            // Showing a dialog can fail when the hosting window is no longer valid, so the failure
            // is logged.
            loadingDialog?.show()
        } catch (throwable: Exception) {
            GarvarioLogger.loge(throwable)
        }
    }

    override fun showToast(message: String) {
        // Requires toastLayout in the root view; a missing layout makes the chained findViewById
        // throw, while a missing text view is skipped.
        val layout = binding.root.findViewById<ConstraintLayout>(R.id.toastLayout)
        val valueText = layout.findViewById<TextView?>(R.id.valueText)
        if (valueText != null) {
            valueText.setText(message)
        }
    }

    override fun showErrorMessage(imageUrl: String) {
        val root = binding.root
        val logoView = root.findViewById<ConstraintLayout>(
            EpsilonKey.value() xor 0x489D5E19
        ).findViewById<ImageView?>(0x7F090285)
        // View exists, submit load request with priority
        if (logoView != null) {
            // Glide loads the URL at high priority, scaled to fit inside the logo view.
            ViewBinders14.getGlideRequests(requireContext())
                .load(imageUrl).priority(Priority.HIGH).fitCenter().into(logoView)
        }
    }

    override fun showWarning(text: String) {
        val layout = binding.root.findViewById<ConstraintLayout>(R.id.toastLayout)
        val noticeText = layout.findViewById<TextView?>(0x7F090641)
        if (noticeText != null) {
            // The text is parsed as HTML before being set, so markup in the warning becomes styled
            // spans.
            noticeText.setText(Html.fromHtml(text))
            setTextOrEmpty(noticeText, null, GammaKey.value() xor 0x5A65D238, null)
        }
    }

    override fun navigateTo(url: String) {
        val root = binding.root
        val layout = root.findViewById<ConstraintLayout>(EpsilonKey.value() xor 0x489D5E19)
        val webView = layout.findViewById<WebView?>(0x7F0907E4)
        if (webView != null) {
            // getActivity returns null once the fragment is detached, and that null is passed
            // through to the loader as is.
            StringResolver.loadIntoWebView(
                getActivity() as Activity?,
                url,
                webView
            )
        }
    }


    /**
     * The label is the formatted selectAmount when selected and a fixed string otherwise. C_FPC
     * shows it in the empty view and hides the description, while other types write it into the
     * description; for example, selected false leaves the title blank.
     */
    override fun updateSelection(selected: Boolean, total: Int, selectAmount: Int) {
        val label = if (selected) {
            DateNumberFormatter.formatInt(selectAmount)
        } else {
            WrappedDecoder.decode("", ((EtaKey.value() xor 0x647FE851) xor DeltaKey.value()).toShort())
        }
        when (getPointType()) {

            PointType.C_FPC -> {
                val emptyView1 = this.emptyView
                if (emptyView1 != null) {
                    descriptionText?.visibility = View.GONE
                    emptyView1.visibility = View.VISIBLE

                    emptyView1.findViewById<TextView>(0x7F09069F).text = label
                }
            }

            else -> {
                descriptionText?.text = label
            }
        }

        // The title shows the formatted total only while selected and is cleared otherwise.
        titleText?.setText(if (selected) DateNumberFormatter.formatInt(total) else "")
    }

    override fun hideEmptyState() {
        handler?.removeCallbacks(hideRunnable)
    }

    override fun showEmptyState() {
        handler?.removeCallbacks(refreshRunnable)
    }

    /**
     * Despite the name, the flag only enables or disables the back button.
     */
    override fun setRefreshing(refreshing: Boolean) {
        backButton?.setEnabled(refreshing)
    }

    /**
     * The flag only enables or disables the close button.
     */
    override fun setLoadMoreEnabled(loadingMore: Boolean) {
        closeButton?.setEnabled(loadingMore)
    }

    override fun showTitle(text: String) {
        pointsView?.show(getPointType(), text)
    }

    override fun showConfirmDialog(x: String, y: String, z: String) {
        // The same three strings go both to the survey submission and to the event tracker.
        AppActions.getInstance().submitSurveyAnswers(x, y, z)
        EventLogger.getTracker().track(x, y, z)
    }


    /**
     * Switches the points panel from the shimmer to its divided content view for the current point
     * type.
     */
    override fun hideLoading() {
        pointsView?.showWithDividers(getPointType())
    }

    override fun clearSelection() {
        // Puts the points panel back into its shimmer state.
        pointsView?.showShimmer(getPointType())
    }

    override fun showMessage(text: String) {
        // Free-form bottom text always disables the action button and the title.
        applyBottomText(false, text)
    }

    /**
     * Logs the exchange click with the shown title and the current label, both with number
     * grouping removed, plus the point type's analytics tag.
     */
    private fun trackExchangeClick(item: BaseExchangeItemDetail) {
        val tracker = Analytics.getInstance()
        val productName = item.productName
        val validStoreName = item.validStoreName
        val titleText = this.titleText
        tracker.logExchangeClick(
            productName, validStoreName, cleanText(titleText?.text.toString()),
            currentPointsText(), getPointType().mixpanelEventTag
        )
    }

    /**
     * Reads the label from wherever updateSelection wrote it for this point type; if that view is
     * missing, text.toString() gives the string "null", which is passed on to cleanText.
     */
    private fun currentPointsText(): String? {
        val text: CharSequence?
        if (getPointType() == PointType.C_FPC) {
            text = emptyView?.findViewById<TextView?>(0x7F09069F)?.text
        } else {
            text = descriptionText?.text
        }
        return cleanText(text.toString())
    }

    private fun trackDetailView(item: BaseExchangeItemDetail) {
        // The detail view is only logged on screens whose layout has a points panel.
        if (pointsView != null) {
            Analytics.getInstance().logExchangeDetailView(
                item.productName,
                item.validStoreName, getPointType().mixpanelEventTag, item.point
            )
        }
    }

    private fun cleanText(text: String): String? {
        return DateNumberFormatter.removeGrouping(text)
    }


    /**
     * Fills the detail sections for one item. Setting the item as the action button's tag is what
     * lets handleBackClick read it back on click; for C_FPC the points value is also formatted and
     * its label shown.
     */
    override fun showItemDetail(x: BaseExchangeItemDetail, points: Int, amount: String) {
        trackDetailView(x)
        titleText?.text = amount
        actionButton?.setOnClickListener(onBackClickListener)
        actionButton?.setTag(x)

        val layout = binding.root.findViewById<ConstraintLayout>(ZetaKey.value() xor 0x073770B8)
        val pointText = layout.findViewById<TextView?>(0x7F09068E)
        val packetCountLabel = layout.findViewById<TextView?>(0x7F09069A)
        pointText?.visibility = View.VISIBLE
        contentLayout?.visibility = View.VISIBLE
        headerView?.apply { visibility = View.VISIBLE }


        if (getPointType() == PointType.C_FPC) {
            pointText?.apply {
                val formatNumber = DateNumberFormatter.formatNumber(points.toString())
                text = formatNumber
            }
            packetCountLabel?.apply {
                setText(0x7F1201FD)
                visibility = View.VISIBLE
            }
        }

        detailLayout?.apply {
            visibility = View.VISIBLE
            setTag(x)
        }
        footerView?.apply {
            visibility = View.VISIBLE
        }
    }


    /**
     * Enabled maps to the EXCHANGED bottom text and disabled to POINTS_NOT_ENOUGH; each type
     * carries its own enabled flag and string resource.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            updateBottomText(ExchangeDetailBottomTextType.EXCHANGED)
        } else {
            updateBottomText(ExchangeDetailBottomTextType.POINTS_NOT_ENOUGH)
        }
    }

    override fun showError() {
        updateBottomText(ExchangeDetailBottomTextType.OUT_OF_STOCK)
    }

    override fun showSuccess() {
        updateBottomText(ExchangeDetailBottomTextType.MAX_LIMIT)
    }

    // 指定類型
    abstract fun getPointType(): PointType

    abstract fun initViews(view: View)

    abstract fun onBeforeExchange()

    abstract fun onArgumentsReady(string: String, string1: String)

    abstract fun bindListeners()

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB


    override fun setPresenter(presenter: T) {
        this.presenter = presenter
    }

    /**
     * Looks the view up on every access instead of caching it, and needs toastLayout in the root
     * view.
     */
    @get:JvmName("getDescriptionText")
    val descriptionTextView: TextView?
        get() {
            return binding.root.findViewById<ConstraintLayout>(
                R.id.toastLayout
            ).findViewById<TextView?>(0x7F09068E)
        }

    open fun hideErrorView() {
        errorView?.visibility = EpsilonKey.value() xor 0x379459C7
    }

    /**
     * The type decides both the button text and whether the button and title are enabled.
     */
    private fun updateBottomText(type: ExchangeDetailBottomTextType) {
        applyBottomText(type.enabled, getString(type.textResourceId))
    }

    private fun applyBottomText(canExchange: Boolean, buttonText: String) {
        val actionButton = this.actionButton
        if (actionButton != null) {
            actionButton.setEnabled(canExchange)
            actionButton.setText(buttonText)
        }

        titleText?.isEnabled = canExchange

        // Attaches a ScrollCheckListener with this fragment as its ScrollListener2, then requests
        // a layout pass after the text change so the listener can react to the new layout.
        val stateView = this.stateView
        if (stateView != null) {
            stateView.addOnLayoutChangeListener(
                ScrollCheckListener(
                    stateView,
                    this
                )
            )
            stateView.requestLayout()
        }
    }


    /**
     * Makes all detail sections visible and then picks the bottom text. BETA2 is used only for
     * GROUP screens when the member type matches the computed value, and CANNOT_EXCHANGE is used
     * in every other case.
     */
    override fun showContent() {
        headerView?.visibility = View.VISIBLE
        contentLayout?.visibility = View.VISIBLE
        detailLayout?.visibility = View.VISIBLE
        footerView?.visibility = View.VISIBLE


        val memberType = BankBonusPointStore.getMemberTypeSafely()

        if (memberType == (EtaKey.value() xor 0x9B800E5D.toInt()) && getPointType() == PointType.GROUP) {
            updateBottomText(ExchangeDetailBottomTextType.BETA2)
            return
        }
        updateBottomText(ExchangeDetailBottomTextType.CANNOT_EXCHANGE)
    }


    companion object {
        const val DEBOUNCE_DELAY_MS: Long = 100

        private val ARG_KEY_ID: String =
            KeyedDecoder.decode("", ((AlphaKey.value() xor 0xFA1BF7FE.toInt()) xor BetaKey.value()).toShort())
        private val ARG_KEY_GROUP_MODE: String =
            MaskedDecoder.decode("", (GammaKey.value() xor 0xFFFFCFBB.toInt()).toShort())
        private val ARG_KEY_POINT_TYPE: String =
            WrappedDecoder.decode("", ((DeltaKey.value() xor 0xCB3CC5DE.toInt()) xor BetaKey.value()).toShort())

        @JvmStatic
        fun newArguments(s: String?, point: String?, isGroup: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(ARG_KEY_ID, s)
            bundle.putString(ARG_KEY_POINT_TYPE, point)
            bundle.putBoolean(ARG_KEY_GROUP_MODE, isGroup)
            return bundle
        }
    }
}
