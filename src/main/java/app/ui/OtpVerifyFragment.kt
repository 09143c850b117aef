/*
 * Runs a screen where a six-digit code is typed into six separate fields and submitted through the
 * shared view model. onViewCreated sets up the header, the digit fields, the submit handler and
 * two view-model observers. After any consumed event, both observers dismiss loading and call
 * syncHostState. A countdown feeds the progress bar through updateProgress. The code is never
 * stored: it is rebuilt from the fields' text on each read, so isReady and the resend request see
 * the live input.
 */
package app.ui

import com.garvario.mymobione.R

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.garvario.mymobione.membership.cubesso.Step

/**
 * Fragment for entering and submitting a verification code.
 *
 * Responsible for:
 * - Inputting the 6-digit code
 * - Validating and submitting the code
 * - Displaying the masked phone number
 */
class OtpVerifyFragment : BaseScreen<HomeScreenBinding>() {

    /**
     * Started in onCreate and again on each PhoneNumber event. Its isRunning flag decides in
     * onViewStateRestored whether the bar is put into its full, clickable state.
     */
    private val flowController = CountdownObserver(RangeListenerAdapter(this))
    /**
     * Built with this fragment and CODE_LENGTH. Listening starts only at the end of onViewCreated,
     * after the digit fields exist.
     */
    private val inputHelper = SmsConsentObserver(
        this,
        CODE_LENGTH,
        QueryForwarder(this)
    )

    /**
     * True until the first onViewStateRestored, so the first field is focused and the keyboard
     * shown once per fragment instance, not again when the view is recreated.
     */
    private var focusRequested = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowController.startCountdown(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HomeScreenBindingInflater.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMaskedPhone()
        setupSubmitButton()
        setupDigitFields()
        observeScroll(requireBinding().innerScrollView)
        // In test mode resend skips the request and jumps to the password step. Otherwise it
        // requests a code with whatever is typed, which may be fewer than six digits.
        showActionMessage(getString(R.string.membership_otp_resend)) {
            if (ViewHelper.isTestMode()) goToStep(Step.PASSWORD)
            else {
                showLoading()
                viewModel.requestCode(getEnteredCode())
            }
        }
        observeViewModel()
        // Focus is cleared from the root when the callback reports no window focus, so no digit
        // field keeps it.
        doOnDestroy { hasWindowFocus ->
            if (!hasWindowFocus) {
                requireBinding().root.clearFocus()
            }
        }
        inputHelper.startListening()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Every field loses focus first, so at most the first field ends up focused after
        // restoration.
        clearDigitFocus()
        if (focusRequested) {
            focusRequested = false
            val firstEditText = getDigitFields().first()
            firstEditText.requestFocus()
            SoftInputHelper.focusAndShowKeyboard(activity, firstEditText)
        }
        // Setting progress 1 of 1 with clickable true gives a full, enabled bar whenever the
        // countdown is not running.
        if (!flowController.isRunning) {
            setProgressState(progress = 1, max = 1, clickable = true)
        }
    }

    override fun onResume() {
        super.onResume()
        BroadcastListener.actions().openInvestmentPage()
        val tracker = Analytics.tracker()
        val hostActivity = baseActivity
        // The screen name is produced by reading the source text code point by code point. Each
        // code point is mapped through its GlyphCodec to an index, shifted down by screenKey plus
        // its position, and mapped back. For position 2 with key k, the shift is k + 2. The array
        // is sized in chars, and at most that many code points are written, so it always fits;
        // screenLength counts code points.
        val screenSeed = FragmentSeed.value() xor 0xcb3cf2a2.toInt()
        val screenKey = (PrimarySeed.value() xor screenSeed).toShort()
        val screenCodes = IntArray("".length)
        val screenReader = CodePointReader("")
        var screenLength = 0
        while (screenReader.hasNext()) {
            val codePoint = screenReader.next()
            val codec = GlyphCodec.of(codePoint)
            screenCodes[screenLength] = codec.fromIndex(codec.toIndex(codePoint) - (screenKey + screenLength))
            screenLength++
        }
        val screenName = String(screenCodes, 0, screenLength)
        tracker.trackScreen(hostActivity, screenName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting here rather than when the view is destroyed keeps view-model state across view
        // recreation for as long as the fragment lives.
        viewModel.reset()
    }

    private fun showMaskedPhone() {
        // Returns early when there is no activity, since the link color and click action need a
        // context.
        val context = activity ?: return
        requireBinding().footerText.text = getString(
            R.string.m900_membership_otp_sent_tip,
            viewModel.phoneInfo().getMaskPhone()
        )

        val headerText = requireBinding().headerText
        val titleHeader = getString(R.string.membership_otp_title_header)
        val maskedSuffix = getString(R.string.membership_phone_masked_num__suffix)
        // Only the masked suffix inside the header receives the link span. The movement method
        // makes it tappable, and highlight color 0 suppresses the tap highlight.
        SpanBuilder.of("$titleHeader $maskedSuffix")
            .setText(maskedSuffix)
            .addSpan(
                LinkSpan(
                    false,
                    ContextCompat.getColor(context, R.color.system_blue_color),
                    ActivityAction(context)
                )
            ).applyTo(headerText)
        headerText.movementMethod = LinkMovementMethod.getInstance()
        headerText.highlightColor = 0
    }

    private fun setupSubmitButton() {
        requireBinding().progressBar.setOnClickListener {
            showLoading()
            viewModel.submit()

            BroadcastListener.actions().openYoutubeLink()
            val tracker = Analytics.tracker()
            val viewSeed = ViewSeed.value()
            // The same codec shift as the screen name is used here, but position i shifts by (i *
            // labelStep) xor labelKey. With step s and key k, the third code point shifts by (2 *
            // s) xor k.
            val labelKey = (0x1a62 xor PrimarySeed.value()).toShort()
            val labelStep = (PrimarySeed.value() xor (0x9b8014ce.toInt() xor viewSeed)).toShort()
            val labelCodes = IntArray("".length)
            val labelReader = CodePointReader("")
            var labelLength = 0
            while (labelReader.hasNext()) {
                val codePoint = labelReader.next()
                val codec = GlyphCodec.of(codePoint)
                labelCodes[labelLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - ((labelLength * labelStep) xor labelKey.toInt()))
                labelLength++
            }
            val label = String(labelCodes, 0, labelLength)
            tracker.trackStep(ClickEvent3(label))
        }
    }

    private fun setupDigitFields() {
        val fields = getDigitFields()
        // Each field receives its neighbours, null at either end, so FocusRequester can move
        // between them. Losing focus resyncs the host state.
        fields.forEachIndexed { index, field ->
            val previous = fields.getOrNull(index - 1)
            val next = fields.getOrNull(index + 1)
            // the last field finishes input, the others move on to the next one
            field.setImeOptions(if (next == null) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT)
            field.setListener(FocusRequester(next, this@OtpVerifyFragment, field, previous))

            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) syncHostState()
            }
        }
    }

    private fun observeViewModel() {
        // Only events whose consume() returns a value are handled. PhoneNumber restarts the
        // countdown, and ErrorCodeWrapper shows its status.
        viewModel.codeState().observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when (state) {
                    is PhoneNumber -> flowController.startCountdown(this)
                    is ErrorCodeWrapper -> showStatusMessage(state.statusCode)
                }
                dismissLoading()
                syncHostState()
            }
        }

        viewModel.passwordState().observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when (state) {
                    is EmptyState17 -> {
                        BroadcastListener.actions().openStatusPage("")
                        val tracker = Analytics.tracker()
                        val trackingSeed = TrackingSeed.value()
                        val eventName = TextDecoder.decode(
                            "",
                            (TrackingSeed.value() xor (trackingSeed xor 0x4a991d1e)).toShort()
                        )
                        tracker.trackStep(ClickEvent4(eventName))
                        goToStep(Step.PASSWORD)
                    }

                    is ApiStatus -> {
                        val message = state.statusCode.getValidPopupMessage()
                        BroadcastListener.actions().openStatusPage(message)
                        Analytics.tracker()
                            .trackError(RedeemErrorException(message))
                        showStatusMessage(state.statusCode)
                    }

                    is StatusCodeHolder5 -> {
                        val message = state.statusCode.getValidPopupMessage()
                        BroadcastListener.actions().openStatusPage(message)
                        Analytics.tracker()
                            .trackError(RedeemErrorException(message))
                        clearDigits()
                        showStatusMessage(state.statusCode) {
                            resetAllDigits()
                            syncHostState()
                        }
                    }

                    is LoadingItem -> {
                        val message = getString(R.string.common_error_unknown_error_message)
                        BroadcastListener.actions().openStatusPage(message)
                        Analytics.tracker()
                            .trackError(RedeemErrorException(message))
                        clearDigits()
                        showDialog(message) {
                            viewModel.cancel()
                            navigateTo()
                        }
                    }
                }
                dismissLoading()
                syncHostState()
            }
        }
    }

    override fun refreshContent() {
        Analytics.tracker().trackStep(EmptyMessage.EMPTY)
    }

    private fun setProgressState(progress: Int, max: Int, clickable: Boolean) {
        // bindingOrNull drops any progress reported while no view exists, such as countdown ticks
        // before onViewCreated or after the view is gone.
        bindingOrNull()?.progressBar?.apply {
            this.max = max
            this.progress = progress
            this.isClickable = clickable
        }
    }

    /**
     * Five filled fields give length 5, so the screen is not ready unless test mode is on.
     */
    override val isReady: Boolean
        get() = getEnteredCode().length == CODE_LENGTH || ViewHelper.isTestMode()

    private fun getDigitFields() = listOf(
        requireBinding().balanceRow,
        requireBinding().rewardRow,
        requireBinding().cardRow,
        requireBinding().planRow,
        requireBinding().serviceRow,
        requireBinding().offerRow
    )

    /**
     * Fills fields left to right. The elvis return exits fillDigitsFrom itself at the first index
     * past the end of otp, skipping that field's clearFocus. A four-character code fills four
     * fields and leaves two untouched; characters past six are ignored.
     */
    internal fun fillDigitsFrom(otp: String) {
        getDigitFields().forEachIndexed { index, field ->
            field.setText(otp.getOrNull(index)?.toString() ?: return)
            field.clearFocus()
        }
    }

    /**
     * Concatenates each field's text in field order. Empty fields contribute nothing, so the
     * length can be less than CODE_LENGTH.
     */
    private fun getEnteredCode(): String = getDigitFields().joinToString("") {
        it.getTextString()
    }

    /**
     * Only reapplies each field's background and leaves the text, which is why the
     * StatusCodeHolder5 path clears the text separately.
     */
    private fun clearDigits() {
        getDigitFields().forEach { it.applyBackground() }
    }

    private fun resetAllDigits() {
        getDigitFields().forEach { it.clearText() }
    }

    private fun clearDigitFocus() {
        getDigitFields().forEach { it.clearFocus() }
    }

    companion object {
        const val CODE_LENGTH = 6

        /** The countdown reports its length, the time gone and whether it ended (CountdownObserver). */
        fun updateProgress(fragment: OtpVerifyFragment, max: Int, progress: Int, ended: Boolean) =
            fragment.setProgressState(progress, max, ended)
    }
}
