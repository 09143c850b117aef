/*
 * Registration form screen that collects an email, a password-field text and an option picked from
 * a dialog, then sends them with the device model and OS release to a view model. onCreateView
 * must set binding before bindViews wires any listener. Email checks and picker confirmation set
 * the emailValid and hasSelectedOption flags, and each then calls refreshSubmitButton. Clicking
 * the button runs validateInput, which either shows a warning or calls submitForm; submitForm
 * opens a loading dialog that the live-data observer dismisses before it navigates to
 * InvoiceFragment or shows an error dialog.
 */
package app.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern

class RegisterFragment : BaseFragment2() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormLayoutBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance is returned
     * across configuration changes.
     */
    private val viewModelLazy: TripResultViewModel by lazy {
        ViewModelProvider(this).get(TripResultViewModel::class.java)
    }

    /**
     * Uses the string array passed in the arguments when present, otherwise a resource array; lazy
     * means it is resolved once, on first use.
     */
    private val optionsLazy: Array<String> by lazy {
        arguments?.getStringArray(
            ArgumentKeyDecoder.decode(
                "",
                (LayoutKey.value() xor 0xcbdbb8fc.toInt() xor ViewIdKey.value()).toShort(),
                (ViewIdKey.value() xor 0xffff8568.toInt()).toShort()
            )
        ) ?: resources.getStringArray(0x7f030004)
    }
    /**
     * Index into getOptions(); starting at 0 means a button click logs the first option even if
     * the picker was never opened.
     */
    private var selectedIndex = 0
    private var hasSelectedOption = false
    private var emailValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BroadcastListener.instance().openPointsPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binder = ViewBinders9.inflateFormLayout(inflater, container, false)
        binding = binder
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        Analytics.EventLogger.instance().logEvent(this)
    }

    private fun bindViews() {
        val label = getString(ResourceKey.value() xor 0x8509f6f6.toInt())
        val rawText = getString(0x7f1201df)

        val sf = SpannableFactory.toSpannable(rawText).setText(label)

        val linkColor = ContextCompat.getColor(binding.subtitleText.context, ResourceKey.value() xor 0x851df725.toInt())
        val linked = sf.addSpan(LinkSpan(true, linkColor, LinkClickHandler(label, this)))

        val target = binding.subtitleText
        linked.applyTo(target)

        // Without LinkMovementMethod the LinkSpan applied above would not receive clicks.
        binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance())

        val eb = binding.emailInput

        // Limit email input to 80 characters, keeping the existing filters.
        val currentFilters = eb.getFilters()
        // Appending keeps any filters from the layout; with the 80-character limit, an 81st typed
        // character is dropped.
        eb.setFilters(currentFilters + InputFilter.LengthFilter(80))

        // Email is checked only when focus leaves the field, so the error message does not flicker
        // while the user types.
        eb.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) checkEmailFormat(eb.getText().toString())
        }
        // Returning false leaves the default editor-action handling in place after the check.
        eb.setOnEditorActionListener { v, actionId, event ->
            if (actionId == (ResourceKey.value() xor 0xfa1bf72d.toInt()))
                checkEmailFormat(eb.getText().toString())
            false
        }

        // Stops the scroll view from taking the gesture so the field can scroll its own text;
        // returning false still lets the field handle the touch.
        binding.passwordInput.setOnTouchListener { view, event ->
            binding.scrollView.requestDisallowInterceptTouchEvent(true)
            false
        }

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            // Only password edits re-evaluate the button; emailValid keeps its last checked value
            // until the next focus loss or editor action.
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }
        })

        binding.footerText.setOnClickListener { view ->
            showOptionPicker()
        }
        // The selection is logged after validateInput, whether or not validation passed.
        binding.button.setOnClickListener { view ->

            validateInput()

            Analytics.EventLogger.instance().logSelection(
                getOptions()[selectedIndex],
                getResources().getString(LimitKey.value() xor 0x358b08e2)
            )
        }

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so binding is not touched afterwards.
        TripResultViewModel.getResultLiveData(getViewModel()).observe(
            getViewLifecycleOwner()
        ) { result ->
            dismissLoadingProgressDialog()

            when (val event = result.consume()) {
                // This event type leads to InvoiceFragment being placed through the parent
                // fragment manager.
                NoOpSingleton -> {
                    val fm = getParentFragmentManager()
                    ViewBindingHelper4.replaceFragment(
                        fm,
                        InvoiceFragment.newInstance(),
                        RangeKey.value() xor 0x07377727
                    )
                }

                is ErrorInfo -> {
                    val ctx = getContext()

                    // The context is null once the fragment is detached; the error dialog is then
                    // skipped.
                    if (ctx != null) {
                        MessageDialog(
                            ctx,
                            getString(ViewIdKey.value() xor 0x2577d3af),
                            event.message,
                            null,
                            null,
                            getString(0x7f1200b6),
                            AcceptAllViewFilter()
                        ).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a substring.
     */
    private fun checkEmailFormat(email: String) {
        val patternKey = PatternKey.value() xor 0xcb3cd072.toInt()
        val regex = PatternDecoder.decode("", (VisibilityKey.value() xor patternKey).toShort())
        val pattern = Pattern.compile(regex, LayoutKey.value() xor 0x342405d9)
        val matcher = pattern.matcher(email)

        // Both branches set emailValid before refreshSubmitButton runs, so the button reflects
        // this check right away.
        if (matcher.matches()) {
            emailValid = true
            binding.messageText.setVisibility(VisibilityKey.value() xor 0x379459cb)
            binding.emailInput.setBackgroundResource(0x7f08009f)
        } else {
            emailValid = false
            binding.messageText.setVisibility(View.VISIBLE)
            binding.emailInput.setBackgroundResource(LimitKey.value() xor 0x35910998)
        }

        refreshSubmitButton()
    }

    private fun refreshSubmitButton() {
        // All three conditions must hold; isNotBlank keeps the button disabled for a
        // whitespace-only password.
        binding.button.setEnabled(hasSelectedOption && binding.passwordInput.getText().toString()
            .isNotBlank() && emailValid)
    }

    private fun validateInput() {
        val txt = binding.passwordInput.getText()
        val weight = weightedLength(txt)

        // Over the limit, statusText is shown and no request is sent; the warning background is
        // applied only if ViewHelper returns one.
        if (weight > (LimitKey.value() xor 0x4a990b1f)) {
            binding.statusText.setVisibility(View.VISIBLE)

            val bg = ViewHelper.warningBackground()

            if (bg != null) {
                binding.passwordInput.setBackground(bg)
            }

        } else {
            submitForm()
        }
    }

    // Printable ASCII characters count as one; any other character counts by a separate weight.
    private fun weightedLength(sequence: CharSequence): Int {
        var total = 0
        // Example: "a b" gives 3, since the space (0x20) is inside the inclusive lower bound and
        // counts as 1.
        for (index in 0 until sequence.length) {
            val ch = sequence[index]
            val weight = if (0x20 <= ch.code && ch.code < (RangeKey.value() xor 0x783e7711)) {
                1
            } else {
                WeightKey.value() xor 0x9b800e5d.toInt()
            }
            total += weight
        }
        return total
    }

    private fun submitForm() {
        // With no context nothing is sent and no loading dialog is shown.
        if (getContext() != null) {
            // The picked option is read back from footerText, which the picker's confirm button
            // fills in.
            BroadcastListener.instance().checkEmailFormat(binding.footerText.getText().toString())

            // Shown before the request so the observer's dismissLoadingProgressDialog has a dialog
            // to close.
            showLoadingProgressDialog()
            getViewModel().invokeReflectively(
                binding.emailInput.getText().toString(),
                binding.footerText.getText().toString(),
                binding.passwordInput.getText().toString(),
                Build.MODEL,
                Build.VERSION.RELEASE,
                ExtraValueDecoder.decode(
                    "",
                    (VisibilityKey.value() xor 0x51ec).toShort(),
                    (VisibilityKey.value() xor 0x4f7c).toShort()
                )
            )
        }
    }

    private fun showOptionPicker() {
        val ctx = getContext()

        if (ctx != null) {
            val dialog = Dialog(ctx)

            dialog.setTitle(getResources().getString(aio_res.R.string.app_title))

            val layout = LayoutKey.value() xor 0x4b28049c

            dialog.setContentView(layout)

            val numberPicker = dialog.findViewById<NumberPicker>(0x7f090410)
            numberPicker?.apply {
                minValue = 0
                // With three options the picker spans 0..2 and shows the option labels instead of
                // numbers.
                maxValue = getOptions().size - 1
                displayedValues = getOptions()
                value = selectedIndex
                // selectedIndex changes while scrolling even if the dialog is closed without
                // confirming, but hasSelectedOption stays false in that case.
                setOnValueChangedListener { picker, oldVal, newVal ->
                    selectedIndex = newVal
                }
            }

            val btnConfirm = dialog.findViewById<Button>(ViewIdKey.value() xor 0x256cd2b5)
            btnConfirm?.setOnClickListener { btn ->
                dialog.dismiss()

                binding.footerText.setText(getOptions()[selectedIndex])

                val textColor = ContextCompat.getColor(ctx, ResourceKey.value() xor 0x851df723.toInt())

                binding.footerText.setTextColor(textColor)

                // Only confirming marks an option as chosen, which is one of the three conditions
                // in refreshSubmitButton.
                hasSelectedOption = true
                refreshSubmitButton()
            }

            dialog.show()
        }
    }

    private fun getOptions(): Array<String> {
        return optionsLazy
    }

    private fun getViewModel(): TripResultViewModel {
        return viewModelLazy
    }

    companion object {
        // Decoded once when the class is loaded.
        private val TAG: String = run {
            val key = (RangeKey.value() xor 0x359e).toShort()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Each code is re-encoded with the key plus its position, so equal input codes at
                // different positions give different outputs.
                codes[index] = codec.encode(key + index + codec.decode(code))
                index++
            }
            // Only the first index entries are used, matching the number of codes the reader
            // produced.
            String(codes, 0, index)
        }
    }
}
