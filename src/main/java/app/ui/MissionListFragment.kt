/*
 * Shows a filterable list of missions and lets a presenter drive which state is on screen.
 * onCreateView inflates the binding, and onViewCreated wires pull-to-refresh, the RecyclerView,
 * the retry tap and the tab listener, and records the views that setViewsVisible toggles.
 * onActivityCreated reads the filter type from the arguments and builds the presenter, which then
 * calls back through the show methods; most of these return early once the fragment has no
 * context. Opening a detail screen starts an activity with requestCode, and onActivityResult hands
 * its returned extra to the presenter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.mission.MissionFilterType
import com.garvario.mymobione.mission.data.BaseMissionListItem
import com.garvario.mymobione.utils.GarvarioLogger
import app.ui.RandomSource2 as BaseKey

/** Mission list screen with filters, refresh, and detail navigation helpers. */
class MissionListFragment : BaseFragment2(), MissionListView2 {

    /**
     * Both builders delegate construction to CreditTabFactory instead of calling the constructor
     * here.
     */
    companion object {
        fun newFirstPage(): MissionListFragment = CreditTabFactory.createTabZero()
        fun newSecondPage(): MissionListFragment = CreditTabFactory.createTabOne()
    }

    /**
     * Set once in onViewCreated; setViewsVisible only changes views in this list and does nothing
     * while it is null.
     */
    private var visibilityViews: List<View>? = null
    /**
     * Set in onActivityCreated or setPresenter; every use goes through ?., so calls made before it
     * is set are skipped.
     */
    internal var presenter: MissionListView? = null
    private var binding: ListScreenBinding2? = null
    /**
     * The same value is passed to startActivityForResult and compared in onActivityResult; both
     * must stay in step or returned results are ignored.
     */
    private val requestCode = 12345
    /**
     * Built with the fragment, so it outlives view recreation and is attached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = MissionListAdapter(
        listener = MissionEventHandler(this)
    )
    /**
     * Set in onActivityCreated to the text of LATEST_ALL or HISTORY_ALL, depending on the filter
     * type.
     */
    internal var filterTitle = ""


    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is null there.
     */
    private fun getBinding(): ListScreenBinding2 {
        return binding!!
    }

    /** Inflates the list screen layout and binding. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBinders19.inflateRow(inflater, container, false)
        return getBinding().root
    }

    /** Clears the binding reference when the view is destroyed. */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any later getBinding call throws until
        // onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViewsVisible shows the views it is given and hides every other view here, so a view
        // left out of this list keeps its visibility.
        visibilityViews = listOf(
            getBinding().emptyLayout,
            getBinding().refreshLayout,
            getBinding().subtitleText,
            getBinding().headerView,
            getBinding().titleText
        )
        val refreshLayout = getBinding().refreshLayout
        refreshLayout.setColorSchemeResources(R.color.P500)
        // A swipe asks the presenter to reload; the spinner starts off and is turned on only by
        // showRefreshing.
        refreshLayout.setOnRefreshListener { refreshMissions() }
        refreshLayout.isRefreshing = false
        getBinding().recyclerView.layoutManager = LinearLayoutManager(getBinding().recyclerView.context)
        getBinding().recyclerView.adapter = adapter
        // Spacing is the small_grid_4 dimension converted to pixels, with 0 as the second value.
        getBinding().recyclerView.addItemDecoration(SpacingItemDecoration(getBinding().recyclerView.resources.getDimensionPixelSize(R.dimen.small_grid_4), 0))
        // titleText appears together with headerView in showStatusError, so tapping it acts as the
        // retry action.
        getBinding().titleText.setOnClickListener { view -> onRetryClicked(view) }
        setupTabs()
    }

    private fun refreshMissions() {
        presenter?.refreshList()
    }

    /**
     * Forwards the tap to presenter.hideLoading; the clicked view is not read.
     */
    private fun onRetryClicked(view: View) {
        presenter?.hideLoading()
    }

    /** Initializes the presenter and filter title from fragment arguments. */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        // Missing arguments give 0; otherwise the int is read under the key built below, and
        // Bundle.getInt also gives 0 when that key is absent.
        val filterType = if (args != null) {
            // Decodes the argument key.
            val keyMask = BaseKey.value() xor ((121322847.inv() and 0x331f164e) or (857675342.inv() and 0x73b3d5f))
            val keySeed = BaseKey.value()
            val keyBase = ((keySeed or keyMask) and (keySeed.inv() or keyMask.inv())).toShort()
            val keyStep = (BaseKey.value() xor ((0x1366041e or 0x1366332f) and (325452830.inv() or 325464879.inv()))).toShort()
            val keyChars = IntArray("".length)
            val keyCursor = CodePointCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val codePoint = keyCursor.next()
                val shifter = CharShifter.of(codePoint)
                val offset = shifter.offsetOf(codePoint)
                val table = KeyTable.VALUES
                val tableKey = table[keyLength % table.size].toInt()
                var doubled = keyBase.toInt()
                var carry = keyBase.toInt()
                // Adds carry to doubled without using +; both start at keyBase, so the result is 2
                // * keyBase, for example 3 becomes 6.
                while (carry != 0) {
                    val partial = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = partial
                }
                val step = keyLength * keyStep
                // (a and b) + (a or b) equals a + b, so with keyBase 3, keyStep 2 and index 1,
                // mixed is 6 + 2 = 8.
                val mixed = (doubled and step) + (doubled or step)
                // The and/or pattern is mixed xor tableKey; the shifter's offset is added back
                // before charOf maps it to a character.
                keyChars[keyLength] = shifter.charOf(((mixed.inv() and tableKey) or (tableKey.inv() and mixed)) + offset)
                keyLength++
            }
            args.getInt(String(keyChars, 0, keyLength))
        } else {
            0
        }
        // Any nonzero type, such as 1, selects the HISTORY_ALL title; 0, including the
        // missing-argument case, selects LATEST_ALL.
        val resId = if (filterType == 0) {
            MissionFilterType.LATEST_ALL.textResourceId
        } else {
            MissionFilterType.HISTORY_ALL.textResourceId
        }
        filterTitle = getString(resId)
        val hostActivity = activity
        // With no host activity, no presenter is created; a message is logged and later presenter
        // calls do nothing.
        if (hostActivity == null) {
            // Decodes the log message.
            val logSeed = ShiftKey.value()
            val logMask = (0x2d34c77 or 0x8512fd45.toInt()) and (47402103.inv() or (-2062353083).inv())
            val logKeyValue = (logSeed or logMask) and (logSeed.inv() or logMask.inv())
            val maskSeed = MaskKey.value()
            val logBase = ((maskSeed or logKeyValue) and (maskSeed.inv() or logKeyValue.inv())).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = CodePointCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val shifter = CharShifter.of(codePoint)
                var offset = shifter.offsetOf(codePoint)
                val table = KeyTable.VALUES
                val tableKey = table[messageLength % table.size].toInt()
                // (a and a) + (a or a) is 2 * logBase, and the carry loop below adds the index, so
                // index 2 with logBase 5 gives 12.
                var sum = (logBase.toInt() and logBase.toInt()) + (logBase.toInt() or logBase.toInt())
                var carry = messageLength
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Xors the sum with the table entry; the loop below then adds the shifter's offset
                // without using +.
                var value = (sum.inv() and tableKey) or (tableKey.inv() and sum)
                while (offset != 0) {
                    val partial = value xor offset
                    offset = (value and offset) shl 1
                    value = partial
                }
                messageChars[messageLength] = shifter.charOf(value)
                // (n and 1) + (n or 1) equals n + 1, so this advances the index by one.
                messageLength = (messageLength and 1) + (messageLength or 1)
            }
            GarvarioLogger.loge(String(messageChars, 0, messageLength))
        } else {
            // The presenter gets this view, a PopupPresenter for the host activity and the filter
            // type, and showError is called right after it is stored.
            val newPresenter = TaskListController(this, PopupPresenter(hostActivity), filterType)
            presenter = newPresenter
            newPresenter.showError()
        }
    }

    /** Passes the value returned by the mission detail screen to the presenter. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code only reach the base class.
        if (requestCode == this.requestCode) {
            // Expected result code.
            val okSeed = ShiftKey.value()
            val okMask = ((-1343581959).inv() and 0x282b1868) or (673912936.inv() and 0xafea90f9.toInt())
            // The expected code is ShiftKey.value() xor a constant; a result without an Intent is
            // ignored.
            if (resultCode == ((okSeed or okMask) and (okSeed.inv() or okMask.inv())) && data != null) {
                val currentPresenter = presenter
                if (currentPresenter != null) {
                    // Decodes the result extra key.
                    val first = 0xc2b464f xor 0xc2b3033
                    val shiftSeed = ShiftKey.value()
                    val second = (2017339711.inv() and shiftSeed) or (shiftSeed.inv() and 0x783e293f)
                    val mixFirst = MixKey.value()
                    val mixSecond = MixKey.value()
                    val result = data.getStringExtra(
                        PairKeyDecoder.decode(
                            "",
                            ((mixFirst or first) and (mixFirst.inv() or first.inv())).toShort(),
                            ((second.inv() and mixSecond) or (mixSecond.inv() and second)).toShort()
                        )
                    )
                    // A missing extra becomes an empty string, so showTitle always receives a
                    // non-null value.
                    currentPresenter.showTitle(result ?: "")
                }
            }
        }
    }

    /** Notifies the presenter before the fragment is destroyed. */
    override fun onDestroy() {
        // The presenter is notified before the base class tears the fragment down.
        presenter?.showLoading()
        super.onDestroy()
    }

    override fun loadMissions() {
        presenter?.showEmpty()
    }

    override fun openMissionDetail(missionId: String, eventKeyword: String) {
        // Without a context, nothing is logged or launched.
        val ctx = context ?: return
        EventLogger.Companion.getInstance().logEvent(GASource.MissionList, eventKeyword)
        val intent = MissionDetailActivity.Companion.createIntent(ctx, missionId)
        val code = requestCode
        // Any exception from LaunchCheck.run is caught so the detail activity still starts.
        try {
            LaunchCheck.run()
        } catch (e: Exception) {
            // Failures of the check are ignored.
        }
        startActivityForResult(intent, code)
    }

    private fun setupTabs() {
        getBinding().tabLayout.addOnTabSelectedListener(TabSelectionListener4(this))
    }

    /** Shows the mission list container. */
    override fun showList() {
        if (context == null) {
            return
        }
        // Shows only emptyLayout and hides the other four tracked views.
        setViewsVisible(getBinding().emptyLayout)
    }

    /** Shows the refresh spinner. */
    override fun showRefreshing() {
        if (context == null) {
            return
        }
        getBinding().refreshLayout.isRefreshing = true
    }

    /** Hides the refresh spinner. */
    private fun hideRefreshIndicator() {
        if (context == null) {
            return
        }
        getBinding().refreshLayout.isRefreshing = false
    }

    /** Delegates to the base loading UI. */
    override fun showLoadingState() {
        showLoading()
    }

    /** Delegates to the base loading UI. */
    override fun hideLoadingState() {
        dismissLoading()
    }

    /** Updates the list and prepares the UI for display. */
    override fun showMissions(missions: List<BaseMissionListItem>) {
        if (context == null) {
            return
        }
        // Stops the spinner before swapping in the list so a finished refresh does not keep
        // spinning.
        hideRefreshIndicator()
        setViewsVisible(getBinding().refreshLayout)
        adapter.setItems(missions)
        // A full refresh redraws every row, and scrolling to 0 shows the new list from the top.
        adapter.notifyDataSetChanged()
        getBinding().recyclerView.scrollToPosition(0)
    }

    /** Builds the tab bar for filter selection. */
    override fun showFilterTabs(filters: List<MissionFilterType>, selectedIndex: Int) {
        if (context == null) {
            return
        }
        // Old tabs are removed first so repeated calls do not add duplicate tabs.
        clearTabs()
        filters.forEachIndexed { index, filterType ->
            val label = getString(filterType.textResourceId)
            // Only the tab whose index equals selectedIndex is added as selected; an index outside
            // the list selects none this way.
            addFilterTab(TaggedText(label, filterType), index == selectedIndex)
        }
    }

    /** Shows an empty state message. */
    override fun showEmptyState() {
        if (context == null) {
            return
        }
        hideRefreshIndicator()
        // The same subtitle view shows both the empty and error messages, with only the text
        // changing.
        getBinding().subtitleText.setText(R.string.mission_content_empty)
        setViewsVisible(getBinding().subtitleText)
    }

    /** Shows a generic error state message. */
    override fun showErrorState() {
        if (context == null) {
            return
        }
        hideRefreshIndicator()
        getBinding().subtitleText.setText(R.string.mission_content_error)
        setViewsVisible(getBinding().subtitleText)
    }

    /** Shows the status code in the header view together with the retry text. */
    override fun showStatusError(errorCode: MMOStatusCode) {
        if (context == null) {
            return
        }
        hideRefreshIndicator()
        getBinding().headerView.showValidationError(errorCode)
        // The header shows the status code, and the title next to it carries the retry click
        // handler.
        setViewsVisible(getBinding().headerView, getBinding().titleText)
    }

    /** Makes only provided views visible in the list layout. */
    private fun setViewsVisible(vararg views: View) {
        // Does nothing until onViewCreated has filled the list.
        visibilityViews?.forEach { view ->
            view.visibility = if (views.contains(view)) {
                View.VISIBLE
            } else {
                // Visibility for the views that are not listed.
                val mixSeed = MixKey.value()
                // Views not passed in get MixKey.value() xor this mask as their visibility.
                val hiddenMask = 0x242bf064 xor 0x6eb2f955
                (hiddenMask.inv() and mixSeed) or (mixSeed.inv() and hiddenMask)
            }
        }
    }

    /** Wires the presenter for this view. */
    override fun setPresenter(presenter: MissionListView) {
        // Replaces any presenter created in onActivityCreated.
        this.presenter = presenter
    }

    private fun clearTabs() {
        getBinding().tabLayout.removeAllTabs()
    }

    private fun addFilterTab(data: TaggedText<MissionFilterType>, isSelected: Boolean = false) {
        val tabLayout = getBinding().tabLayout
        val tab = tabLayout.newTab()
        tab.customView = createTabView(data.text)
        // The tag holds the whole TaggedText, so the label and filter type can be read back from
        // the tab.
        tab.tag = data
        tabLayout.addTab(tab, isSelected)
    }

    private fun createTabView(text: String): View {
        // Inflated without a parent, so layout params are set explicitly on the next line.
        val view = layoutInflater.inflate(R.layout.item_tab_layout_text_view, null)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        view.findViewById<TextView>(R.id.text).text = text
        return view
    }

    internal fun setTabSelected(tabView: View, isSelected: Boolean) {
        val textView = tabView.findViewById<TextView>(R.id.text)
        // The text view is looked up first, but nothing changes if the fragment is detached.
        val context = context ?: return
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.P500))
        } else {
            textView.setTextColor(ContextCompat.getColor(context, 0x7f060006))
        }
        // The background follows the same selection flag as the text color.
        textView.setBackgroundResource(if (isSelected) R.drawable.button_selected else R.drawable.button_no_selected)
    }

}
