/*
 * Screen with two input fields whose texts, once both are non-empty, are sent to the invoice
 * repository when the subtitle control is tapped. The title controls fire their own tracking
 * events and open dialogs. onCreateView creates the binding, onViewCreated fills the left field
 * from the arguments and wires watchers, focus hooks and click handlers, and onDestroyView drops
 * the binding. Text changes re-check whether the submit control is enabled. Focus changes switch
 * how the left field's text is masked. Layout changes on the summary section feed
 * updateKeyboardState, which shows or hides the divider.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvario.mymobione.data.Injection
import app.ui.NativeSeedHolder as RuntimeShift

/**
 * The binding exists only from onCreateView to onDestroyView, so every handler below assumes the
 * view is alive when it runs.
 */
class InvoiceBarcodeFragment : BaseFragment2() {

    private var _binding: CardBinding6? = null

    /**
     * Because of the non-null assertion, reading this before onCreateView or after onDestroyView
     * throws a NullPointerException instead of returning null.
     */
    internal val requireBinding: CardBinding6
        get() = _binding!!

    internal var listener: Callback? = null

    /**
     * Built with this fragment and added to summarySection in onViewCreated.
     */
    private val layoutChangeListener: View.OnLayoutChangeListener = LayoutChangeListener(this)

    /**
     * Attached as the scroll listener of summarySection only while that section overflows; see
     * updateKeyboardState.
     */
    private val keyboardStateListener: ScreenCallbacks = VisibilityListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container.
        _binding = BindingFactories.inflateCardLayout(layoutInflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView, since it writes into the left input through requireBinding.
        restoreArguments()

        // The maximum length is computed at run time; LengthFilter cuts off any typed or pasted
        // text beyond it.
        requireBinding.leftAction.inputView.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(RuntimeSalt.value() xor 0x342405d1))
        // Any edit to the left field re-checks the submit control; the right field gets the same
        // watcher below.
        requireBinding.leftAction.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButtonState()
            }
        })

        // Despite the name, this installs focus listeners, not text watchers.
        bindTextWatchers()

        requireBinding.rightAction.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButtonState()
            }
        })

        // The right field's title runs sendInvoice, the subtitle runs openWebPage (barcode
        // registration) and the title runs saveCardInfo.
        requireBinding.rightAction.titleView.setOnClickListener { view -> sendInvoice(this, view) }
        requireBinding.subtitleText.setOnClickListener { view -> openWebPage(this, view) }
        requireBinding.titleText.setOnClickListener { view -> saveCardInfo(this, view) }
        requireBinding.summarySection.addOnLayoutChangeListener(layoutChangeListener)
        // Forcing a layout pass means the layout-change listener runs at least once, even if
        // nothing else changes.
        requireBinding.summarySection.requestLayout()
    }

    /**
     * Logs a tracking event carrying the subtitle's text, then registers both field values. The
     * repository reports back through a BarcodeRegisterCallback that holds this fragment.
     */
    private fun openWebPage(fragment: InvoiceBarcodeFragment, view: View) {
        val text = fragment.requireBinding.subtitleText.text.toString()
        // The event-name key is this mask xor RuntimeOffset, truncated to a Short.
        val mask = RuntimePad.value() xor (0xfa29dc xor 0x4a632480)
        AppServices.getTracker().sendEvent(
            EventNameDecoder.decode("", (RuntimeOffset.value() xor mask).toShort()),
            text
        )
        // If the fragment is detached, the event is still logged but nothing is registered.
        if (fragment.activity != null) {
            val barcode = fragment.requireBinding.leftAction.inputView.text.toString()
            val qr = fragment.requireBinding.rightAction.inputView.text.toString()
            Injection.provideInvoiceRepository()
                .registerBarcode(barcode, qr, BarcodeRegisterCallback(fragment))
        }
    }

    override fun onResume() {
        super.onResume()
        AppServices.getTracker().trackScreen(this)
        // Runs on every resume, including returns from other screens, not only the first display.
        BroadcastListener.Companion.appActions().openUsageGuide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so later requireBinding calls fail fast instead of touching a
        // destroyed view.
        _binding = null
    }

    /**
     * The divider is visible whenever the section overflows and is not scrolled to the bottom.
     * Example: at top → VISIBLE, mid-scroll → VISIBLE, at bottom → GONE. With no overflow it is
     * GONE and the scroll listener is removed.
     */
    internal fun updateKeyboardState() {
        if (requireBinding.summarySection.hasOverflow()) {
            if (requireBinding.summarySection.isAtTop()) {
                requireBinding.divider.visibility = View.VISIBLE
            } else if (requireBinding.summarySection.isAtBottom()) {
                requireBinding.divider.visibility = View.GONE
            } else {
                requireBinding.divider.visibility = View.VISIBLE
            }
            // Set again on every call, so the section is listened to only while it can actually
            // scroll.
            requireBinding.summarySection.setScrollListener(keyboardStateListener)
        } else {
            requireBinding.divider.visibility = View.GONE
            requireBinding.summarySection.setScrollListener(null)
        }
    }

    private fun updateSubmitButtonState() {
        // subtitleText acts as the submit control; it is enabled only when both inputs hold text.
        requireBinding.subtitleText.setEnabled(isInputValid())
    }

    private fun isInputValid(): Boolean {
        val leftText = requireBinding.leftAction.inputView.text
        val rightText = requireBinding.rightAction.inputView.text
        // Only length is checked. For example, "  " and "1" count as valid, because whitespace is
        // not trimmed.
        return leftText != null && rightText != null && leftText.length > 0 && rightText.length > 0
    }

    /**
     * Builds the expected string one code point at a time, shifting each code by base + offset
     * plus its index. Index 0 shifts by base + offset, index 1 by one more. Nothing happens when
     * the fragment is detached.
     */
    internal fun verifyCode(input: String) {
        if (activity != null) {
            val base = (0x12c8382 xor 0xfed35244.toInt() xor RuntimeSeed.value()).toShort()
            val offset = (RuntimeSeed.value() xor (0x0c4801d1 xor 0xf3b79262.toInt())).toShort()
            // Decode the expected result code
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodePointCodec.of(codePoint)
                val shifted = base + index
                codes[index] = codec.charOf(shifted + codec.codeOf(codePoint) + offset)
                index++
            }
            val decodedInput = String(codes, 0, index)
            // On a match, the success text is passed to saveCode, logged and shown in a popup with
            // a warning title and a proceed button. On a mismatch, the same three steps run with
            // an error text.
            if (input == decodedInput) {
                val credits = getString(RuntimeNonce.value() xor (0x654001f9 xor 0x626c7407))
                saveCode(credits)
                AppServices.getTracker().sendLog(credits)
                val warningMsg = getString(0x7f120287)
                val proceedMsg = getString(0x7f120288)
                showPopup(
                    warningMsg,
                    credits,
                    proceedMsg,
                    ClearTextClickListener(this),
                    null,
                    null
                )
            } else {
                // Empty input gets a fixed message. Input accepted by DateNumberFormatter gets one
                // format with the input inserted, and any other input gets a different format.
                val errorMsg: String =
                    if (input.isEmpty()) getString(0x7f120534)
                    else if (DateNumberFormatter.isSupported(
                            input
                        )
                    ) getString(RuntimeShift.value() xor 0xb42ee8ea.toInt(), input)
                    else getString(RuntimeOffset.value() xor 0x48865cfa, input)
                saveCode(errorMsg)
                AppServices.getTracker().sendLog(errorMsg)
                val buttonText = getString(0x7f1200b6)
                showPopup(null, errorMsg, buttonText, AcceptAllViewPredicate(), null, null)
            }
        }
    }

    /**
     * Forwards to appActions().openVoucherDetail. It does not call this fragment's private
     * openVoucherDetail.
     */
    internal fun saveCode(input: String) {
        BroadcastListener.Companion.appActions().openVoucherDetail(input)
    }

    /**
     * Opens a dialog showing the given code, tagged with a decoded dialog tag; it is skipped when
     * the fragment has no activity.
     */
    private fun openVoucherDetail(code: String) {
        val act = activity
        if (act != null) {
            StringResolver.openDialog(
                act,
                code,
                "",
                null,
                DialogTagDecoder.decode(
                    "",
                    (RuntimeMask.value() xor (0x7e6bcaae xor 0x317902d6 xor 0xb0ed6350.toInt())).toShort()
                )
            )
        }
    }

    /**
     * When the arguments hold a non-empty string under the decoded key, it goes into the left
     * field. That field is then masked with PasswordMaskTransformation(2), the same form
     * applyPasswordVisibility uses when the field loses focus.
     */
    private fun restoreArguments() {
        val savedArgs = arguments
        if (savedArgs != null) {
            val barcodeKey = ViewBinders3.decodeText(
                "",
                (RuntimeTweak.value() xor (0x343e773 xor 0x4559eb48 xor 0x461a562f)).toShort(),
                (RuntimeTweak.value() xor (0x194adc8f xor 0x3fa697a8 xor 0x26ec259b)).toShort()
            )
            val codeValue = savedArgs.getString(barcodeKey)
            if (!(codeValue == null || codeValue.length == 0)) {
                // The second lookup reads the same bundle with the same key, so it returns the
                // non-empty value checked just above.
                requireBinding.leftAction.inputView.setText(savedArgs.getString(barcodeKey)!!)
                requireBinding.leftAction.inputView.setTransformationMethod(
                    PasswordMaskTransformation(2)
                )
            }
        }
    }

    private fun bindTextWatchers() {
        val fragment = this
        // The leftAction focus callback switches the mask variant. Separately, the inner input
        // view's own focus listener is set to FocusHider.
        requireBinding.leftAction.setFocusListener { z -> applyPasswordVisibility(fragment, z) }
        requireBinding.leftAction.inputView.setOnFocusChangeListener(FocusHider(this))
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    /**
     * Logs an event with the right field's title text, asks the app actions to refresh the
     * balance, then opens the voucher dialog with a decoded target.
     */
    private fun sendInvoice(fragment: InvoiceBarcodeFragment, view: View) {
        val text = fragment.requireBinding.rightAction.titleView.text.toString()
        AppServices.getTracker().sendEvent(
            LabelDecoder.decode("", ((0x75ac00bf xor 0x75ac170e) xor RuntimeNonce.value()).toShort()),
            text
        )
        BroadcastListener.Companion.appActions().refreshBalance()
        val mask = RuntimePad.value() xor (0x4e601068 xor 0xfb069322.toInt())
        val key = (RuntimeSeed.value() xor mask).toShort()
        // Decode the target passed to the dialog
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.of(codePoint)
            // Each code gets index xor key added, so neighbouring characters are shifted by
            // different amounts.
            codes[index] = codec.charOf(codec.codeOf(codePoint) + (index xor key.toInt()))
            index++
        }
        fragment.openVoucherDetail(String(codes, 0, index))
    }

    /**
     * Logs an event whose name is decoded here, asks the app actions to open the expense summary,
     * then opens the voucher dialog with a second decoded target.
     */
    private fun saveCardInfo(fragment: InvoiceBarcodeFragment, view: View) {
        val text = fragment.requireBinding.titleText.text.toString()
        val eventKey = (RuntimePad.value() xor (0x55ec1aa xor 0x55efd26)).toShort()
        // Decode the tracking event name
        val eventCodes = IntArray("".length)
        val eventCursor = CodePointCursor("")
        var eventIndex = 0
        while (eventCursor.hasNext()) {
            val codePoint = eventCursor.next()
            val codec = CodePointCodec.of(codePoint)
            // The shift is twice eventKey plus the position: index 0 adds 2·eventKey, index 1 adds
            // one more.
            eventCodes[eventIndex] = codec.charOf(eventKey + eventKey + eventIndex + codec.codeOf(codePoint))
            eventIndex++
        }
        AppServices.getTracker().sendEvent(String(eventCodes, 0, eventIndex), text)
        BroadcastListener.Companion.appActions().openExpenseSummary()
        val mask = RuntimePad.value() xor 0x4a99081e
        val key = (mask xor RuntimeSalt.value()).toShort()
        // Decode the target passed to the dialog
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.of(codePoint)
            // This subtracts key xor index, while sendInvoice adds index xor key.
            codes[index] = codec.charOf(codec.codeOf(codePoint) - (key.toInt() xor index))
            index++
        }
        fragment.openVoucherDetail(String(codes, 0, index))
    }

    /**
     * All three keys are computed once at class initialization, in the order ARG_KEY, TAG_KEY,
     * TITLE_KEY. An exception from any Runtime*.value() call therefore fails class initialization.
     */
    companion object {
        private val ARG_KEY: String

        @JvmField
        val TAG_KEY: String

        @JvmField
        val TITLE_KEY: String

        init {
            ARG_KEY = TextDecoder.decode(
                "",
                (0x543a7581 xor 0x7743d52b xor 0x2379e937 xor RuntimeSalt.value()).toShort()
            )

            val salt = RuntimeSalt.value()
            TAG_KEY = App.decodeString("", (RuntimeSeed.value() xor (salt xor 0xcbdbd98e.toInt())).toShort())

            val mask = RuntimeMask.value() xor (0x38afbd18 xor 0x62ca1b29)
            val offset = 0x73b1d006 xor 0x73b193d5
            val shift = (mask xor RuntimeNonce.value()).toShort()
            val step = (offset xor RuntimeNonce.value()).toShort()
            // Decode the title key
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodePointCodec.of(codePoint)
                // Each code is lowered by shift + index + step, so every position after the first
                // subtracts one more than the one before.
                codes[index] = codec.charOf(codec.codeOf(codePoint) - (shift + index) - step)
                index++
            }
            TITLE_KEY = String(codes, 0, index)
        }

        /**
         * An unfocused left field uses the two-argument-form PasswordMaskTransformation(2), and a
         * focused one uses the no-argument form.
         */
        private fun applyPasswordVisibility(
            fragment: InvoiceBarcodeFragment,
            hasFocus: Boolean
        ) {
            val passwordTransformation = if (!hasFocus) {
                PasswordMaskTransformation(2)
            } else {
                PasswordMaskTransformation()
            }
            fragment.requireBinding.leftAction.inputView
                .setTransformationMethod(passwordTransformation)
        }
    }
}
