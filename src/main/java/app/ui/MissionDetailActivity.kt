/*
 * Shows the detail screen for one mission and sends a result back to whoever opened it. onCreate
 * reads an id from the launching intent and hands it to a MissionDetailPresenterImpl, which then
 * drives the UI through the MissionDetailView callbacks (showMissionDetail, showEmptyState,
 * showRetry, showPageNumber, showDialog, showError). showMissionDetail fills the bound views from
 * MissionDetailData in three guarded stages, and a failure in one stage stops the stages after it.
 * The terms section expands and collapses by changing the primary text's height, using a height
 * cached in that view's tag and a Boolean state kept in the footer's tag. The result starts as
 * RESULT_CANCELED and becomes RESULT_OK with a message only after the exchange detail screen
 * reports success.
 */
package app.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.mission.data.MissionDetailData
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.utils.MyRewardsDataRepository
import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData
import com.google.android.flexbox.FlexboxLayoutManager
import io.branch.referral.BranchError
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import com.garvario.mymobione.R
import app.ui.RandomSource as OffsetTable

class MissionDetailActivity : AppBaseActivity(), MissionDetailView {

    private lateinit var binding: ActivityMissionDetailBinding
    private var presenter: MissionDetailPresenter? = null
    /**
     * Used both when starting the exchange detail screen in showDialog and when matching its reply
     * in onActivityResult, which has a parameter of the same name and so must read this one as
     * this.requestCode.
     */
    private val requestCode: Int = 1000
    /**
     * The id read from the launch intent, or "" when the extra is missing; it goes to the
     * presenter and is later returned as the result message.
     */
    private var resultValue: String = ""
    /**
     * Holds the height animation started by expandSection; cancelAnimator clears it only while it
     * is running.
     */
    private var animator: ValueAnimator? = null

    companion object {
        fun createIntent(context: Context, taskRuleId: String): Intent = ActivityIntentFactory.createIntent(context, taskRuleId)

        /**
         * Computed once, when the companion object is first initialised, from ShiftDecoder and the
         * table-derived key.
         */
        @JvmField
        val EXTRA_KEY: String = ShiftDecoder.decode("", (SeedTable.seed() xor 0x783e3438 xor MixTable.mix()).toShort())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the remote config turns taskList off, the user is sent to ToolbarActivity2 instead
        // and this screen is finished.
        if (!MyRewardsDataRepository.getRemoteConfig().taskList) {
            val intent = ToolbarActivity2.createIntent(this, R.string.title_movie_listed, ToolbarStyle.V2)
            try {
                // Any exception from cleanExpired is swallowed so that it cannot block the
                // navigation that follows.
                TaskRegistry.cleanExpired()
            } catch (e: Exception) {
            }
            startActivity(intent)
            finish()
        }

        // Users who are not members close the screen here.
        if (!OrcaMemberRepository.isOrcaMember()) {
            finish()
        }

        // binding is lateinit, so it must be assigned before refreshToolbar and every later
        // callback that reads it, or they throw.
        binding = ViewBinders2.inflateSettingsScreenBinding(layoutInflater)
        setContentView(binding.root)
        refreshToolbar()
        MissionEventTracker.getInstance().logPageView()
        // A missing extra gives null, and orEmpty turns that into "".
        val value = intent.extras?.getString(OffsetDecoder.decode("", (OffsetTable.offset() xor 0xFFFFEABE.toInt()).toShort()))
        resultValue = value.orEmpty()
        // Leaving the screen without a successful exchange therefore reports a cancel, and only
        // showMessage replaces this with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        val detailPresenter = MissionDetailPresenterImpl(this, PopupPresenter(this), resultValue)
        detailPresenter.onStop()
        presenter = detailPresenter
    }

    override fun onResume() {
        super.onResume()
        // noteText holds the mission title once showMissionDetail has run; before that it is empty
        // and nothing is logged.
        val noteText = binding.noteText.text
        if (noteText.isNotEmpty()) {
            Analytics.getInstance().logTracker(this, noteText.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; the stored id then becomes the result
        // message, and the presenter's onStop is called.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            showMessage(resultValue)
            presenter?.onStop()
        }
    }

    override fun showMessage(message: String) {
        // The message is stored under this key in a new Intent, and the setResult call replaces
        // the cancel set in onCreate.
        val key = MaskDecoder.decode("", (SaltTable.salt() xor 0xA59A0FA7.toInt() xor OffsetTable.offset()).toShort())
        val intent = Intent()
        intent.putExtra(key, message)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun refreshToolbar() {
        try {
            val toolbar = binding.toolbar
            // string resource id of the page title
            toolbar.setTitle(0x7f12036f)
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.setNavigationIcon(R.drawable.appid_back_dark)
            // supportActionBar is only non-null after setSupportActionBar, so the up and home
            // flags must be set after this call.
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
            }
            // The navigation icon behaves exactly like the system back button.
            toolbar.setNavigationOnClickListener { view ->
                onNavigationClick(view)
            }
        } catch (e: Exception) {
            // A failure anywhere in toolbar setup is only logged, and the screen still shows
            // without a complete toolbar.
            GarvarioLogger.loge(e)
        }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    override fun showMissionDetail(missionDetailData: MissionDetailData) {
        try {
            // Nothing is drawn into a screen that is already finishing, for example after one of
            // the early finish() calls in onCreate.
            if (isFinishing) return
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }

        try {
            // Hides the error header and shows the content, which is the reverse of what showError
            // does.
            binding.headerBinding.hide()
            binding.scrollView.visibility = View.VISIBLE
            binding.topIconView.visibility = View.VISIBLE
            binding.noteText.text = missionDetailData.missionTitle
            binding.buttonText.text = missionDetailData.missionReward

            val descriptionText = binding.descriptionText
            val isVisible = missionDetailData.isActionAvailable

            // The description acts as a retry trigger only when an action is available, and
            // clicking it calls the presenter's onPause.
            if (isVisible) {
                descriptionText.visibility = View.VISIBLE
                descriptionText.setOnClickListener { view ->
                    onRetryClick(view)
                }
            } else {
                descriptionText.visibility = View.GONE
            }

            when {
                // The branches are checked in order, so achieved wins over the others: achieved
                // and action-available both true gives showEmptyState; not-started or
                // action-available hides both animations; anything else goes to showRetry.
                missionDetailData.isMissionAchieved -> {
                    showEmptyState()
                }
                missionDetailData.isMissionNotStarted || missionDetailData.isActionAvailable -> {
                    binding.secondAnimationView.visibility = View.GONE
                    binding.firstAnimationView.visibility = View.GONE
                }
                else -> {
                    showRetry()
                }
            }

            binding.infoText.visibility = if (missionDetailData.isMissionNotStarted) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val remainingDate = missionDetailData.remainCount
            // A null or blank remainCount hides the whole second section.
            if (remainingDate == null || remainingDate.isBlank()) {
                binding.secondSectionLayout.visibility = View.GONE
            } else {
                binding.secondSectionLayout.visibility = View.VISIBLE
                binding.footnoteText.text = remainingDate
            }

            val listView = binding.listView
            val totalEventCount = missionDetailData.getTaskDetail.totalEventCount
            // Stickers are shown only for two or more events: 1 event hides the list, 4 events
            // uses width_100, and any other count such as 3 or 6 uses cr_width_dimen_693.
            if (totalEventCount < 2) {
                listView.visibility = View.GONE
            } else {
                listView.visibility = View.VISIBLE
                // The cast requires a LinearLayout parent; if it fails, the catch below logs the
                // error and skips the later stages.
                val layoutParams = listView.layoutParams as LinearLayout.LayoutParams
                val resources = listView.resources
                val widthResId = if (missionDetailData.getTaskDetail.totalEventCount == 4) {
                    R.dimen.width_100
                } else {
                    R.dimen.cr_width_dimen_693
                }
                layoutParams.width = resources.getDimensionPixelSize(widthResId)
                listView.adapter = PointCardStickerAdapter(missionDetailData.getTaskDetail.totalEventCount, missionDetailData.getTaskDetail.achieveEventCount)
                val flexboxLayoutManager = FlexboxLayoutManager(this)
                // In Flexbox these values mean items are centred on both axes
                // (JustifyContent.CENTER and AlignItems.CENTER) and laid out in rows
                // (FlexDirection.ROW) that wrap (FlexWrap.WRAP).
                flexboxLayoutManager.justifyContent = 2
                flexboxLayoutManager.alignItems = 2
                flexboxLayoutManager.flexDirection = 0
                flexboxLayoutManager.flexWrap = 1
                listView.layoutManager = flexboxLayoutManager
            }
        } catch (e: Exception) {
            // Returning here skips the remaining two stages, so the header image, the terms and
            // the share click listener are not set up.
            GarvarioLogger.loge(e)
            return
        }

        try {
            val backIconView = binding.backIconView
            // Header image priority is complete, then expired, then full; if none applies, the
            // image is hidden, while setHeaderImage makes it visible again.
            when {
                missionDetailData.isMissionComplete -> {
                    setHeaderImage(R.drawable.bg_membercenter)
                }
                missionDetailData.isMissionExpired -> {
                    setHeaderImage(R.drawable.final_used)
                }
                missionDetailData.isMissionFull -> {
                    setHeaderImage(R.drawable.max)
                }
                else -> {
                    backIconView.visibility = View.GONE
                }
            }

            binding.subtitleText.text = missionDetailData.durationDisplayString
            val remainingDays = missionDetailData.remainingDays
            // A negative remainingDays hides the hint, 0 shows ACT3334g, and a positive value such
            // as 5 fills ACT3331d with "5".
            when {
                remainingDays < 0 -> {
                    binding.hintText.visibility = View.GONE
                }
                remainingDays == 0 -> {
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = getString(R.string.ACT3334g)
                }
                else -> {
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = getString(R.string.ACT3331d, remainingDays.toString())
                }
            }

            binding.titleText.text = missionDetailData.getTaskDetail.validDetail
            if (missionDetailData.getTaskDetail.validNotes.isBlank()) {
                binding.statusText.visibility = View.GONE
            } else {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = missionDetailData.getTaskDetail.validNotes
            }

            val quotaLimitation = missionDetailData.quotaLimitation
            // The divider, the label and the quota text are shown or hidden together, depending on
            // whether quotaLimitation has content.
            if (quotaLimitation == null || quotaLimitation.isBlank()) {
                binding.topDividerView.visibility = View.GONE
                binding.actionText.visibility = View.GONE
                binding.warningText.visibility = View.GONE
            } else {
                binding.topDividerView.visibility = View.VISIBLE
                binding.actionText.visibility = View.VISIBLE
                binding.warningText.visibility = View.VISIBLE
                binding.warningText.text = quotaLimitation
            }

            // Blank terms hide the whole footer; otherwise the footer becomes the expand and
            // collapse toggle.
            val validTerms = missionDetailData.getTaskDetail.validTerms
            if (validTerms.isBlank()) {
                binding.bottomDividerView.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
                binding.primaryText.visibility = View.GONE
            } else {
                binding.bottomDividerView.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.VISIBLE
                val footerLayout = binding.footerLayout
                val initialState = false
                // The footer's tag holds the toggle state that expandOrCollapse casts to Boolean,
                // and it is reset to collapsed each time details are shown.
                footerLayout.tag = initialState
                binding.footerLayout.setOnClickListener { view ->
                    onToggleClick(view)
                }
                binding.primaryText.visibility = View.VISIBLE
                binding.primaryText.text = validTerms

                val primaryText = binding.primaryText
                // Decodes the style key handed to the text styler
                val styleShift = (ShiftTable.shift() xor 0x4C0D).toShort()
                val styleCodes = IntArray("".length)
                val styleCursor = CharCursor("")
                var styleLength = 0
                while (styleCursor.hasMore()) {
                    val ch = styleCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    styleCodes[styleLength] = codec.fromCode(codec.toCode(ch) - (styleShift + styleLength))
                    styleLength++
                }
                TextViewStyler.style(primaryText, String(styleCodes, 0, styleLength))
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }

        try {
            // Tapping the top icon starts creating the invite link for sharing.
            binding.topIconView.setOnClickListener { view ->
                onClaimClicked(missionDetailData, view)
            }

            // The title is also logged in onResume once noteText holds it.
            Analytics.getInstance().logTracker(this, missionDetailData.missionTitle)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun onRetryClick(view: View) {
        presenter?.onPause()
    }

    private fun onToggleClick(view: View) {
        expandOrCollapse(view)
    }

    private fun expandOrCollapse(view: View) {
        // This tag is the footer's Boolean state, which is separate from the primary text's tag
        // where the Int height is cached.
        val expandedState = view.tag
        try {
            // If caching the height fails, the toggle is abandoned and its state is not flipped.
            cacheMeasuredHeight()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }

        try {
            // A tag that is not a Boolean makes the cast throw, which is logged, and the state
            // stays unchanged.
            val isExpanded = expandedState as Boolean
            if (isExpanded) {
                collapseSection()
            } else {
                expandSection()
            }
            val newState = !isExpanded
            // The state is flipped only after the expand or collapse call has returned without an
            // exception.
            view.tag = newState
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun onClaimClicked(missionDetailData: MissionDetailData, view: View) {
        MissionEventTracker.getInstance().logShareClick(missionDetailData.missionTitle)
        // The progress bar stays up until the link callback arrives, and onClaimResult dismisses
        // it first on both of its paths.
        showProgressBar(true)
        val taskRuleId = missionDetailData.getTaskDetail.taskRuleId
        BranchHelper.createInviteLink(this, taskRuleId) { shareUrl, error ->
            onClaimResult(missionDetailData, shareUrl, error)
        }
    }

    private fun onClaimResult(missionDetailData: MissionDetailData, shareUrl: String?, error: BranchError?) {
        dismissProgressBar()
        // Without a URL no share sheet opens; a null error is logged as the string "null".
        if (shareUrl == null) {
            GarvarioLogger.loge(error.toString())
            return
        }
        val missionTitle = missionDetailData.missionTitle
        val member = getString(R.string.member_profile)
        val memberName = MainApplication.getInstance().user.name
        // member_profile is formatted with the user's name, and referral_info takes the mission
        // title and the share URL in that order.
        val formattedProfile = String.format(member, memberName)
        val referralInfo = getString(R.string.referral_info)
        val formattedMessage = String.format(referralInfo, missionTitle, shareUrl)
        // The tracking label is a decoded prefix followed by the mission title.
        val trackingLabel = XorDecoder.decode("", (SaltTable.salt() xor 0xFFFFCF1E.toInt()).toShort()) + missionTitle
        val trackingCategory = TableDecoder.decode("", (MixTable.mix() xor 0x4558).toShort())
        // The share intent carries the formatted profile and message, along with tracking data
        // made of the category, the label and the title.
        val shareIntent = createShareIntent(this, formattedProfile, formattedMessage, ShareSheetEventTrackingData(trackingCategory, trackingLabel, missionTitle))
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        val referralReward = shareIntent
        startActivity(referralReward)
    }

    private fun expandSection() {
        // Any running animation is cancelled first so that two animators never write the height at
        // the same time.
        cancelAnimator()
        binding.toggleText.text = getString(R.string.alt_expand)
        ViewRotator.rotate(binding.leftIconView, 90.0f)
        // Without a cached height, only the toggle text and the arrow change and nothing is
        // animated.
        val height = getTaggedHeight() ?: return
        // The height is capped at half the screen: for example, 1500 px on a 2000 px screen
        // becomes 1000.
        val cappedHeight = clampToHalfScreen(height)
        val startHeight = 0
        val animator = ValueAnimator.ofInt(cappedHeight, startHeight)
        // The duration in milliseconds equals the capped height, limited by a ceiling taken from
        // the table.
        val duration = Math.min(cappedHeight.toLong(), PadTable.padLong() xor -7269689431039144021L)
        animator.duration = duration
        // On each frame the animated value is written as the primary text's height.
        animator.addUpdateListener { animator ->
            onAnimatorUpdate(animator)
        }
        this.animator = animator
        animator.start()
    }

    private fun onAnimatorUpdate(animator: ValueAnimator) {
        val animatedValue = animator.getAnimatedValue()
        // The animator was made with ofInt, so the animated value is always an Int.
        val height = animatedValue as Int
        setDescriptionHeight(height)
    }

    private fun collapseSection() {
        cancelAnimator()
        binding.toggleText.text = getString(R.string.alt_collapsed)
        ViewRotator.rotate(binding.leftIconView, -90.0f)
        val height = getTaggedHeight() ?: return
        val animObj = height
        // Collapse sets the full cached height at once without animating it, then scrolls 200 ms
        // later.
        setDescriptionHeight(height)
        val delayMs = 200L
        binding.scrollView.postDelayed({ scrollDescriptionBy(animObj) }, delayMs)
    }

    private fun scrollDescriptionBy(height: Int) {
        val scrollView = binding.scrollView
        // Scrolls by a quarter of the capped height over 500 ms; for example, 1200 px on a 2000 px
        // screen is capped to 1000, which gives 250 px.
        val scrollY = clampToHalfScreen(height) / 4
        scrollView.smoothScrollBy(0, scrollY, 500)
    }

    private fun getTaggedHeight(): Int? {
        val tag = binding.primaryText.tag
        // Before any height has been cached the tag is null, so null is returned and the callers
        // stop.
        val height = tag as? Int ?: return null
        return height
    }

    private fun clampToHalfScreen(height: Int): Int {
        // Half of the display height in pixels is the largest height the section is allowed to
        // use.
        val maxHeight = getResources().getDisplayMetrics().heightPixels
        val halfMax = maxHeight / 2
        return Math.min(height, halfMax)
    }

    private fun cacheMeasuredHeight() {
        val tag = binding.primaryText.tag
        // Only the first measurement is kept, because later measurements would include heights set
        // by setDescriptionHeight.
        if (tag != null) return
        val measuredHeight = binding.primaryText.measuredHeight
        // Before layout the measured height is 0, so nothing is cached and the next toggle tries
        // again.
        if (measuredHeight > 0) {
            val primaryText = binding.primaryText
            val heightVal = binding.primaryText.measuredHeight
            primaryText.tag = heightVal
        }
    }

    /**
     * These two methods give outside code read and write access to the current animator.
     */
    fun getAnimator(): ValueAnimator? {
        return animator
    }

    fun setAnimator(animator: ValueAnimator?) {
        this.animator = animator
    }

    private fun cancelAnimator() {
        val activeAnimator = animator
        // A finished animator is not running, so it stays referenced until the next one replaces
        // it.
        val isRunning = activeAnimator != null && activeAnimator.isRunning
        if (isRunning) {
            animator?.cancel()
            animator = null
        }
    }

    private fun setDescriptionHeight(height: Int) {
        try {
            val descriptionView = binding.primaryText
            val layoutParams = binding.primaryText.layoutParams
            layoutParams.height = height
            // Assigning the layout params back is what triggers the relayout at the new height.
            descriptionView.layoutParams = layoutParams
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    internal fun setHeaderImage(imageRes: Int) {
        // Sets the header image and makes it visible, undoing the hiding done in
        // showMissionDetail's fallback branch.
        val backIconView = binding.backIconView
        val btnMy = imageRes
        backIconView.setImageResource(btnMy)
        backIconView.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        try {
            binding.secondAnimationView.visibility = View.GONE
            val birthdayWidget = binding.firstAnimationView
            // The first animation is shown, enabled and played, and its click starts the mission
            // through onStartClicked.
            birthdayWidget.visibility = View.VISIBLE
            birthdayWidget.isEnabled = true
            birthdayWidget.playAnimation()
            birthdayWidget.setOnClickListener {
                onStartClicked(birthdayWidget)
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun onStartClicked(birthdayWidget: LottieAnimationView) {
        // The widget is disabled before calling the presenter so that repeated taps cannot start
        // the mission twice.
        birthdayWidget.isEnabled = false
        presenter?.onStart()
    }

    override fun showRetry() {
        try {
            binding.secondAnimationView.visibility = View.VISIBLE
            val firstAnimationView = binding.firstAnimationView
            // 8 is View.GONE.
            val visibility = 8
            firstAnimationView.visibility = visibility
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showDialog(detailsJson: String, confirmButtonLabel: String) {
        // The exchange detail screen is opened for a result, and its reply is handled in
        // onActivityResult under requestCode.
        val intent = ExchangeDetailActivity2.openDetail(this, detailsJson, confirmButtonLabel)
        val requestCodeValue = this.requestCode
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        startActivityForResult(intent, requestCodeValue)
    }

    override fun showPageNumber(value: Int) {
        try {
            binding.secondAnimationView.visibility = View.VISIBLE
            val firstAnimationView = binding.firstAnimationView
            val animationView = 8
            firstAnimationView.visibility = animationView
            val thirdAnimationView = binding.thirdAnimationView
            val listener = PageAnimationListener(this, value)
            // The listener is attached before playback so that it receives the animation's start
            // and end.
            thirdAnimationView.addAnimatorListener(listener)
            thirdAnimationView.playAnimation()
            thirdAnimationView.visibility = View.VISIBLE
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Swaps the third animation for the fourth, which the HideOnEndListener hides again once it
     * ends.
     */
    internal fun playSuccessAnimation() {
        binding.thirdAnimationView.visibility = View.GONE
        val fourthAnimationView = binding.fourthAnimationView
        fourthAnimationView.visibility = View.VISIBLE
        fourthAnimationView.addAnimatorListener(HideOnEndListener(fourthAnimationView))
        fourthAnimationView.playAnimation()
    }

    override fun showError(statusCode: MMOStatusCode) {
        try {
            // Shows the status code and message in the header and hides the content, which is the
            // reverse of the first stage of showMissionDetail.
            binding.headerBinding.showCodeAndMessage(statusCode)
            binding.scrollView.visibility = View.GONE
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun setPresenter(presenter: MissionDetailPresenter) {
        // Replaces the presenter created in onCreate.
        this.presenter = presenter
    }

    // Forwards the touch to TouchMonitor unless either reflected flag is already set
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs while holding the TouchMonitor class lock, so concurrent dispatches read
        // the flags one at a time.
        synchronized(TouchMonitor::class.java) {
            val classShift = (SeedTable.seed() xor 0x562D).toShort()
            val classOffset = (SeedTable.seed() xor 0x6B77).toShort()
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasMore()) {
                val ch = classCursor.nextChar()
                val codec = CharCodec.of(ch)
                classCodes[classLength] = codec.fromCode(classShift + classLength + codec.toCode(ch) - classOffset)
                classLength++
            }
            val className = String(classCodes, 0, classLength)
            val fieldName = PairDecoder.decode("", (MixTable.mix() xor 0x17F9).toShort(), (MixTable.mix() xor 0x5737).toShort())
            var state: Any? = null
            try {
                // The class is looked up by name, and getDeclaredField also finds non-public
                // fields; isAccessible allows reading them.
                val holder = Class.forName(className)
                val field: Field = if (0 != 0) {
                    holder.getField(fieldName)
                } else {
                    holder.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                // get(null) reads a static field; if the lookup throws, the exception is swallowed
                // and state stays null.
                state = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(state as AtomicBoolean).get()) {
                val ownerShift = (BiasTable.bias() xor 0x485F).toShort()
                val ownerCodes = IntArray("".length)
                val ownerCursor = CharCursor("")
                var ownerLength = 0
                while (ownerCursor.hasMore()) {
                    val ch = ownerCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    ownerCodes[ownerLength] = codec.fromCode(codec.toCode(ch) - (ownerShift + ownerLength))
                    ownerLength++
                }
                val ownerName = String(ownerCodes, 0, ownerLength)
                val flagBase = (SaltTable.salt() xor 0xFFFFB207.toInt()).toShort()
                val flagStep = (SaltTable.salt() xor 0xFFFFFA72.toInt()).toShort()
                val flagCodes = IntArray("".length)
                val flagCursor = CharCursor("")
                var flagLength = 0
                while (flagCursor.hasMore()) {
                    val ch = flagCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    val keys = CipherTable.KEYS
                    flagCodes[flagLength] = codec.fromCode(codec.toCode(ch) - (keys[flagLength % keys.size].toInt() xor (flagLength * flagStep + flagBase)))
                    flagLength++
                }
                val flagName = String(flagCodes, 0, flagLength)
                var secondState: Any? = null
                try {
                    // The second flag is looked up only when the first is false, in the same way
                    // as the first.
                    val holder = Class.forName(ownerName)
                    val field: Field = if (0 != 0) {
                        holder.getField(flagName)
                    } else {
                        holder.getDeclaredField(flagName)
                    }
                    field.isAccessible = true
                    secondState = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondState as AtomicBoolean).get()) {
                    // TouchMonitor sees the event only when both flags read false.
                    TouchMonitor.monitor(ev)
                }
            }
        }
        // The event then goes on to normal dispatch, whether or not TouchMonitor received it.
        return super.dispatchTouchEvent(ev)
    }
}
