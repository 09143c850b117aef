/*
 * Shows a horizontally snapping list of point cards beside a vertical history list for the first
 * fully visible card, and drives both from PointCardViewModel's LiveData streams. onCreate binds
 * the layout and subscribes the observers. It then asks the view model to refresh with an optional
 * card key taken from the launching intent. The observers fill the adapters, update a single card,
 * scroll to a card and load its history, or open dialogs. The first fully visible card position,
 * read from cardLayoutManager, is the shared index that the observers, onResume and the click
 * handlers pass back to the view model.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.data.PointHistoryViewValue
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.utils.GarvarioLogger
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Activity showing the user's point cards and the point history of the visible card.
 */
class PointsActivity : AppBaseActivity() {

    /**
     * Set only by onResultReceived when a launched activity returns. onResume consumes it once to
     * skip the history reload that would otherwise follow.
     */
    private var skipResume: Boolean = false
    internal lateinit var binding: ListPanelBinding
    internal var cardAdapter: PointCardAdapter? = null
    /**
     * Created on the first showCards call. Until then findFirstVisiblePosition returns -1, so
     * every caller that needs a card position bails out.
     */
    private var cardLayoutManager: LinearLayoutManager? = null
    private var historyAdapter: PointHistoryAdapter? = null
    private var infoDialog: ChoiceDialog? = null
    internal var currentPosition: Int = 0
    internal var sheet: ExchangeDetailDialog? = null
    internal var dialog: LottieMessageDialog? = null
    private var secondaryDialog: LottieMessageDialog? = null
    private var alertDialog: MessageDialog? = null
    /**
     * Guards trackCardClick. The class only ever sets it to true, so the posted screen-view
     * tracking runs at most once per activity instance.
     */
    private var trackingInProgress: Boolean = false
    /**
     * Lazy, so ViewModelProvider is first asked for the view model in onCreate after
     * super.onCreate. It is scoped to this activity, so the same instance survives configuration
     * changes.
     */
    internal val viewModel: PointCardViewModel by lazy {
        ViewModelProvider(this)[PointCardViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingHelper2.inflateOptions(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.toolbarLayout.toolbar,
            0x7F1204F7,
            ToolbarStyle.V2
        )
        observeViewModel()
        observeTracking()
        // This is the same key that makeIntentReturnPoints writes, so intents built there deliver
        // their card type here.
        val cardKey = ViewBinders19.decodeString("", 6651.toShort(), 8219.toShort())
        viewModel.refresh(lotteryMobile = intent?.extras?.getString(cardKey))
        // Removing the extra after the refresh means later reads of this intent no longer see the
        // card key.
        intent.removeExtra(cardKey)
        // The listener is attached to the history list, not the card list, and is handed the
        // activity.
        binding.rightList.addOnScrollListener(CouponScrollListener(this))
    }

    override fun onResume() {
        super.onResume()
        // A result of -1 means no card is laid out yet. Returning here comes before skipResume is
        // consumed, so the flag stays set until a resume that has a visible card.
        val currentPosition = findFirstVisiblePosition()
        if (currentPosition == -1) return
        // Tracking happens on every resume with a visible card, even when the reload below is
        // skipped.
        viewModel.trackCardEvent(currentPosition)
        if (skipResume) {
            skipResume = false
            return
        }
        // An open dialog, choice dialog or visible exchange sheet suppresses the reload, so the
        // history is only refreshed when nothing is layered over the page.
        if (dialog?.isShowing == true) return
        if (sheet?.isVisible == true) return
        if (infoDialog?.isShowing == true) return
        if (secondaryDialog?.isShowing == true) return
        if (alertDialog?.isShowing == true) return
        // The history cache is cleared and then reloaded with updatePoint false. This refreshes
        // only the history, whereas scrollToCard passes true.
        this.viewModel.clearHistoryCache()
        this.viewModel.loadCardHistory(null, position = currentPosition, updatePoint = false)
    }

    /**
     * Subscribes to four view model streams. Each observer branches on the runtime type of the
     * emitted value and ignores null and unmatched types.
     */
    private fun observeViewModel() {
        this.viewModel.cardState.observe(
            this
        ) { state: SealedBase3? ->
            val adapter: PointCardAdapter?
            if (state is PointCardState) {
                // A single card is wrapped in a one-element list, so showCards handles both the
                // single and the list shape.
                showCards(
                    arrayListOf(state.card)
                )
            } else if (state is PointCardList) {
                showCards(
                    state.items
                )
            } else if (state is PointCardItem) {
                adapter = this.cardAdapter
                // Before the first showCards the adapter is null and the update is silently
                // skipped.
                adapter?.updateCard(state.index, state.pointCard)
                // Card type 2 shows topLayout and wires bottomLayout's click. Every other type
                // only hides topLayout and leaves any earlier listener in place.
                if (state.pointCard.type == 2) {
                    binding.topLayout.visibility = View.VISIBLE
                    binding.bottomLayout.setOnClickListener { view: View? ->
                        Analytics.AnalyticsTracker.getInstance().setScreenSource(GASource.BankPointsHistory)
                        BroadcastListener.getInstance()
                            .openUserGuide(ViewBindingFactory6.decodeText("", 3931.toShort()))
                        val intent: Intent =
                            NavigationHelper2(null).createIntent(this)
                        // Failures in LaunchHook.prepare are swallowed, so the activity still
                        // starts.
                        try {
                            LaunchHook.prepare()
                        } catch (e: Exception) {
                        }
                        this.startActivity(intent)
                    }
                } else binding.topLayout.visibility = View.GONE
            } else if (state is AgreementContent) {
                // The agreement dialog cannot be cancelled, so it closes only through its button,
                // which invokes the card action for the visible card. The click does nothing when
                // the position is -1.
                val messageDialog =
                    LottieMessageDialog(
                        context = this,
                        mainImageResourceId = 0x7F08030F,
                        belowImageResourceId = 0x7F08030E,
                        title = this.getString(0x7F12012A),
                        message = state.fpcAgreementContent,
                        buttonText = this.getString(0x7F12023E),
                        onClickListener = View.OnClickListener { view: View? ->
                            val pos = this.findFirstVisiblePosition()
                            if (pos == -1) {
                                return@OnClickListener
                            }
                            this.viewModel.invokeCardAction(pos)
                        }
                    )
                messageDialog.setCancelable(false)
                messageDialog.show()
                // Kept so onResume can see that it is showing and skip the reload.
                this.secondaryDialog = messageDialog
            }
        }
        this.viewModel.cardUpdate.observe(
            this
        ) { state: AbstractDefaultCtor? ->
            if (state is PointCardListState) {
                // A scrollPosition of -1 is the failure case. It opens an error dialog whose
                // button handler receives this state, and it does not scroll.
                val position: Int = state.scrollPosition
                if (position == -1) {
                    // The dialog is skipped while the activity is finishing.
                    if (!this.isFinishing()) {
                        val errorDialog =
                            MessageDialog(
                                this,
                                null,
                                this.getString(0x7F12043C),
                                null,
                                null,
                                this.getString(0x7F1200B6),
                                ActionLongClickListener(
                                    this,
                                    state
                                )
                            )
                        errorDialog.setCancelable(false)
                        errorDialog.show()
                        this.alertDialog = errorDialog
                    }
                    return@observe
                }
                // On success the cards are rebuilt, the list scrolls, and the history is loaded
                // for that position.
                this.scrollToCard(state.cards, position)
            } else if (state is EmptyStatus) {
                if (!this.isFinishing()) {
                    val errorDialog =
                        MessageDialog(
                            this,
                            null,
                            this.getString(0x7F12043C),
                            null,
                            null,
                            this.getString(0x7F1200B6),
                            TouchHandler(this)
                        )
                    errorDialog.setCancelable(false)
                    errorDialog.show()
                    this.alertDialog = errorDialog
                }
            }
        }
        this.viewModel.status.observe(
            this
        ) { status: BaseViewItems? ->
            if (status is ViewItemList) {
                val content = status.viewItems
                this.showHistory(content)
            } else if (status is PointCardItem2) {
                // A message-and-image status becomes a single notice entry, so the history list
                // shows it in place of records.
                val emptyValue =
                    PointHistoryViewValue(
                        MMOStatusCode(
                            message = this.getString(status.messageResId)
                        ),
                        status.drawableResId
                    )
                this.showHistory(PointHistoryItems.noticeItems(emptyValue))
            }
        }
        this.viewModel.pointList.observe(
            this
        ) { value: BaseHolder3? ->
            if (value is LabeledToggle) {
                binding.titleText.text = value.label
                // When the label is disabled its listener is cleared, so an earlier click handler
                // cannot still fire.
                if (value.isEnabled) {
                    binding.titleText.setOnClickListener { view: View? ->
                        this.viewModel.selectCard(this.findFirstVisiblePosition())
                    }
                } else binding.titleText.setOnClickListener(null)
            } else if (value is ResultList) {
                // The sanitized title text is passed both as the dialog heading and to the
                // TextChangeListener that handles the selection.
                val text = binding.titleText.text.toString()
                val normalText = DateNumberFormatter.sanitize(text)
                this.infoDialog =
                    ChoiceDialog(
                        this as Context,
                        normalText,
                        value.items,
                        TextChangeListener(
                            normalText,
                            this
                        )
                    )
                this.infoDialog?.show()
            }
        }
    }


    private fun observeTracking() {
        // Routes each tracking message to an analytics screen view, a promo banner, or a
        // record-detail call on BroadcastListener, depending on its subtype.
        this.viewModel.message.observe(
            this
        ) { message: PointMilesMessageState? ->
            if (message is PointMilesMessageState.TrackCard) {
                Analytics.AnalyticsTracker.getInstance().trackScreenView(
                    this,
                    message.pointTypeLabel
                )
            } else if (message is PointMilesMessageState.BottomMessage) {
                BroadcastListener.getInstance().showPromoBanner(message.label)
            } else if (message is PointMilesMessageState.MiddleMessage) {
                BroadcastListener.getInstance().openRecordDetail(message.label)
            }
        }
    }

    private fun showCards(cards: ArrayList<PointCard>) {
        // The adapter, layout manager, scroll listener and snap helper are built only on the first
        // call. Later calls only replace the card data.
        if (this.cardAdapter == null) {
            val adapter = PointCardAdapter(
                PointCardClickHandler(
                    this
                )
            )
            this.cardAdapter = adapter
            val recyclerView: RecyclerView = binding.leftList
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            this.cardLayoutManager = layoutManager
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = this.cardAdapter
            recyclerView.addOnScrollListener(
                ScrollStateListener2(
                    this
                )
            )
            // The snap helper makes the horizontal list settle on a card, which
            // findFirstCompletelyVisibleItemPosition then reports.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
        }
        this.cardAdapter!!.setCards(cards)
        // Posted to the list so the tracking runs after the list has had a chance to lay out the
        // new cards. A synchronous read right after setCards could still see no visible position.
        binding.leftList.post { this.showCardsPosted(cards) }
    }


    private fun showCardsPosted(cards: ArrayList<PointCard>) {
        this.trackCardClick(cards)
    }

    private fun trackCardClick(cards: ArrayList<PointCard>) {
        try {
            if (trackingInProgress) return
            trackingInProgress = true
            val pos = findFirstVisiblePosition()
            // For example, with three cards and the first one fully visible, pos is 0 and cards[0]
            // supplies the tracking name. An out-of-range index is caught and logged below.
            if (pos == -1) return
            val trackingName: String = cards[pos].getEventTrackingName()
            // A blank name skips both the screen view and the banner.
            if (trackingName.isBlank()) return
            Analytics.AnalyticsTracker.getInstance().trackScreenView(
                this,
                trackingName
            )
            BroadcastListener.getInstance().showPromoBanner(trackingName)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun showHistory(items: ArrayList<PointHistoryItem>) {
        // The adapter and its vertical layout manager are built on the first call only. Later
        // calls just swap the items.
        if (this.historyAdapter == null) {
            val adapter = PointHistoryAdapter(
                PointDetailListener(
                    this
                )
            )
            this.historyAdapter = adapter
            binding.rightList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rightList.adapter = this.historyAdapter
        }
        this.historyAdapter!!.setItems(items)
    }

    internal fun findFirstVisiblePosition(): Int {
        val llm = this.cardLayoutManager
        // Returns -1 both before the layout manager exists and when RecyclerView reports no fully
        // visible item.
        return if (llm != null) llm.findFirstCompletelyVisibleItemPosition()
        else -1
    }

    internal fun scrollToCard(cards: ArrayList<PointCard>, position: Int) {
        // showCards runs first so the adapter exists and holds the cards before scrolling to the
        // position.
        this.showCards(cards)
        binding.leftList.scrollToPosition(position)
        this.viewModel.loadCardHistory(null, position = position, updatePoint = true)
    }

    /**
     * The lock on the TouchMonitor class serializes this check with any other code locking the
     * same class. super.dispatchTouchEvent is called on every path, so normal touch handling never
     * depends on the monitor.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        synchronized(TouchMonitor::class.java) {
            // The monitor only receives the event while neither reflectively read flag is set.
            val classShift = 22101
            val classCodes = IntArray("".length)
            val classReader = CodePointIterator("")
            var classLength = 0
            // Each code point's decoded value is offset by twice classShift plus its index and
            // then re-encoded. For example, index 0 adds 44202 and index 1 adds 44203. The result
            // is the name of the first flag's class.
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.of(codePoint)
                classCodes[classLength] =
                    codec.encode(classShift + classShift + classLength + codec.decode(codePoint))
                classLength++
            }
            val flagClassName = String(classCodes, 0, classLength)
            // The field name comes from SingleKeyDecoder with its own key.
            val flagFieldName = SingleKeyDecoder.decode("", 4593.toShort())
            var flag: Any? = null
            try {
                val flagClass = Class.forName(flagClassName)
                val field: Field = if (false) {
                    flagClass.getField(flagFieldName)
                } else {
                    flagClass.getDeclaredField(flagFieldName)
                }
                // Making the field accessible allows reading a non-public field. Passing null to
                // get reads it as a static value.
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The first flag, read as an AtomicBoolean, decides whether the second lookup happens
            // at all.
            if (!(flag as AtomicBoolean).get()) {
                // Both keys are constants XORed with SaltProvider.value(), so the second class
                // name depends on that runtime value.
                val secondClassName = PairKeyDecoder.decode(
                    "",
                    (0x198B xor SaltProvider.value()).toShort(),
                    (SaltProvider.value() xor 0x7D28).toShort()
                )
                val fieldShift = 31463
                val fieldCodes = IntArray("".length)
                val fieldReader = CodePointIterator("")
                var fieldLength = 0
                while (fieldReader.hasNext()) {
                    val codePoint = fieldReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Unlike the class-name loop, fieldShift is added once, plus the index. For
                    // example, index 0 adds 31463 and index 2 adds 31465.
                    fieldCodes[fieldLength] = codec.encode(fieldShift + fieldLength + codec.decode(codePoint))
                    fieldLength++
                }
                val secondFieldName = String(fieldCodes, 0, fieldLength)
                var secondFlag: Any? = null
                try {
                    val secondClass = Class.forName(secondClassName)
                    val field: Field = if (false) {
                        secondClass.getField(secondFieldName)
                    } else {
                        secondClass.getDeclaredField(secondFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // The monitor receives the event only after both flags have been read as false.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // The event always continues to normal dispatch, whatever the flags held.
        return super.dispatchTouchEvent(event)
    }

    companion object {

        /** Opens the points page on the card that [cardType] names (the first card when null). */
        fun makeIntentReturnPoints(context: Context, cardType: String?): Intent =
            Intent(context, PointsActivity::class.java)
                .putExtra(ViewBinders19.decodeString("", 6651.toShort(), 8219.toShort()), cardType)

        /**
         * Computed once when the companion object initializes. The shift is SeedProvider.value()
         * XORed with a constant and truncated to a short.
         */
        private val TAG: String = run {
            val shift = (SeedProvider.value() xor 0x4CFD701E).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // The keys cycle by index modulo their count. With four keys, index 5 uses
                // KEYS[1].
                val key = DecodeTable.KEYS[length % DecodeTable.KEYS.size]
                // Each code point's value gets twice the shift plus its index, XORed with the
                // cycling key, added to it before re-encoding.
                codes[length] = codec.encode(((shift + shift + length) xor key.toInt()) + codec.decode(codePoint))
                length++
            }
            String(codes, 0, length)
        }

        /**
         * The result's code and data are ignored. Returning from a launched activity only marks
         * the next onResume to skip its history reload.
         */
        private fun onResultReceived(activity: PointsActivity, result: ActivityResult) {
            activity.skipResume = true
        }
    }

    // Registered result launcher callback
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onResultReceived(this, result) }
}
