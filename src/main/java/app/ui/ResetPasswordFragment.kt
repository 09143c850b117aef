/*
 * Drives a two-field password reset form. The new password is checked locally when its field loses
 * focus and, if it passes, is sent through viewModel.submitPassword, while the confirm field is
 * only compared against it. Results come back through resultLiveData, and each one is consumed
 * once to set or clear the header error, show a status message, log errors, hide loading and call
 * syncHostState. isReady combines the last peeked result with local validity and equality of the
 * two fields. After state restore, non-empty fields are checked again using peek, so a result that
 * was already handled is not replayed.
 */
package app.ui

import com.garvario.mymobione.R

import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.garvario.mymobione.membership.cubesso.Step
import kotlin.jvm.internal.Ref

class ResetPasswordFragment : BaseScreen<ScrollContentBinding3>() {

    /**
     * Read from the header field on every access, never cached, so each check sees the current
     * text.
     */
    private val newPassword: String
        get() = requireBinding().headerInclude.getInputText()
    private val confirmPassword: String
        get() = requireBinding().footerInclude.getInputText()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollContentBinding3 {
        return ViewBinders4.inflateScrollContentBinding(inflater, container, false)
    }

    override fun refreshContent() {
        Analytics.getInstance().sendAction(FallbackStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 設置輸入欄位
        setupNewPasswordField()
        setupConfirmPasswordField()
        observeScroll(requireBinding().contentScroll)

        // The order is coupons, then the click event, then the POLICY step.
        showActionMessage(getString(R.string.Remind_OK)) {
            BroadcastListener.getInstance().openMyCoupons()
            Analytics.getInstance().sendAction(ClickNamedEvent(getString(R.string.AC_RemindOK)))
            goToStep(Step.POLICY)
        }

        // 鍵盤收起時，若未顯示載入中則清除焦點
        KeyboardHelper.setOnKeyboardVisibilityListener(this) { isVisible ->
            if (!isVisible && !isLoadingShowing()) {
                requireBinding().root.clearFocus()
            }
        }

        // 進件結果
        viewModel.resultLiveData().observe(viewLifecycleOwner) { templateState ->
            templateState?.consume()?.let { status ->
                when (status) {
                    is DefaultPlaceholder2 -> {
                        requireBinding().headerInclude.setErrorText("")
                        clearFieldError(requireBinding().headerInclude)
                    }
                    is StatusException -> {
                        requireBinding().headerInclude.setErrorText(status.statusCode.validMessage)
                        Analytics.getInstance().sendError(FieldError(status.statusCode.validMessage))
                    }
                    is FailureState -> {
                        showStatusMessage(status.statusCode)
                        Analytics.getInstance().sendError(FieldError(status.statusCode.validPopupMessage))
                    }
                    else -> {
                        // No-op for unrecognized status
                    }
                }
                // Runs for every consumed status, including unrecognized ones, so loading never
                // stays up after a result.
                dismissLoading()
                syncHostState()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // peek reads the result without consuming it. DefaultPlaceholder2 restores the clear icon
        // and StatusException restores its message. Any other value, including no result yet or
        // FailureState, goes through submitNewPassword(false), which validates again and may
        // submit again.
        if (newPassword.isNotEmpty()) {
            val peek = viewModel.resultLiveData().value?.peek()
            when (peek) {
                is DefaultPlaceholder2 -> {
                    clearFieldError(requireBinding().headerInclude)
                }
                is StatusException -> {
                    requireBinding().headerInclude.setErrorText(peek.statusCode.validMessage)
                }
                else -> {
                    submitNewPassword(false)
                }
            }
        }

        // Passing false shows the mismatch error for restored text right away.
        if (confirmPassword.isNotEmpty()) {
            validateConfirmPassword(false)
        }
    }

    override fun onResume() {
        super.onResume()
        BroadcastListener.getInstance().onPageResumed()
        Analytics.getInstance().trackScreen(baseActivity, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy, not when the view is destroyed, so the view model outlives view
        // recreation.
        viewModel.release()
    }

    private fun setupNewPasswordField() {
        // Flag shared with ResetTextWatcher. The visibility toggle below sets it to true, and
        // nothing in this class sets it back.
        val isOnResume = Ref.BooleanRef()
        requireBinding().headerInclude.getInputView().setOnFocusChangeListener { _, hasFocus ->
            submitNewPassword(hasFocus)
        }
        // Caps the field at 12 characters, for typed and pasted text alike.
        requireBinding().headerInclude.getInputView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        requireBinding().headerInclude.getInputView().imeOptions = EditorInfo.IME_ACTION_NEXT
        ViewHelper.disableSelectionMenu(requireBinding().headerInclude.getInputView())
        requireBinding().headerInclude.getInputView().addTextChangedListener(ResetTextWatcher(this, isOnResume, requireBinding().headerInclude))
        // Runs once at setup so the rule hints match the initial text before any typing.
        updateButtonStates()
        requireBinding().iconEnd.let {
            it.isSelected = false
            it.setOnClickListener {
                isOnResume.element = true
                it.isSelected = !it.isSelected
                val editText = requireBinding().headerInclude.getInputView()
                // Changing transformationMethod can move the cursor, so its end position is saved
                // and restored. A cursor at 5 stays at 5.
                val cursorPosition = editText.selectionEnd
                // Selected means the password is shown in plain text; unselected brings the
                // masking back.
                editText.transformationMethod = if (it.isSelected) null else PasswordTransformationMethod.getInstance()
                editText.setSelection(cursorPosition)
            }
        }
    }

    private fun setupConfirmPasswordField() {
        val isOnResume = Ref.BooleanRef()
        requireBinding().footerInclude.getInputView().setOnFocusChangeListener { _, hasFocus ->
            validateConfirmPassword(hasFocus)
        }
        requireBinding().footerInclude.getInputView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        // DONE here, NEXT on the first field, so the keyboard moves from new password to
        // confirmation.
        requireBinding().footerInclude.getInputView().imeOptions = EditorInfo.IME_ACTION_DONE
        ViewHelper.disableSelectionMenu(requireBinding().footerInclude.getInputView())
        requireBinding().footerInclude.getInputView().addTextChangedListener(SkipFirstTextWatcher(isOnResume, requireBinding().footerInclude, this))
        requireBinding().iconBottom.let {
            it.isSelected = false
            it.setOnClickListener {
                isOnResume.element = true
                it.isSelected = !it.isSelected
                val editText = requireBinding().footerInclude.getInputView()
                val cursorPosition = editText.selectionEnd
                editText.transformationMethod = if (it.isSelected) null else PasswordTransformationMethod.getInstance()
                editText.setSelection(cursorPosition)
            }
        }
    }

    /**
     * True only when the last result is DefaultPlaceholder2 and both fields hold the same valid
     * text. For example, after a success, "abc123" against "abc124" still gives false.
     */
    override val isReady: Boolean get() {
        val peek = viewModel.resultLiveData().value?.peek()
        val isValid = InputValidator.isValid(newPassword)
        val isSame = newPassword == confirmPassword
        return peek is DefaultPlaceholder2 && isValid && isSame
    }

    /**
     * Gaining focus only clears the error. Losing focus reports an empty or rule-breaking password
     * locally, and only valid text shows loading and reaches the view model.
     */
    private fun submitNewPassword(hasFocus: Boolean) {
        if (hasFocus) {
            requireBinding().headerInclude.setErrorText("")
            requireBinding().headerInclude.showClearIcon()
        } else {
            requireBinding().headerInclude.hideIcon()
            if (newPassword.isEmpty()) {
                requireBinding().headerInclude.setErrorText(getString(R.string.RegisterMessage_AddPassword))
            } else if (!InputValidator.isValid(newPassword)) {
                requireBinding().headerInclude.setErrorText(getString(R.string.RegisterMessage_PasswordRule))
            } else {
                showLoading()
                viewModel.submitPassword(newPassword)
            }
        }
    }

    private fun validateConfirmPassword(hasFocus: Boolean) {
        if (hasFocus) {
            requireBinding().footerInclude.setErrorText("")
            requireBinding().footerInclude.showClearIcon()
        } else {
            requireBinding().footerInclude.hideIcon()
            val isPasswordsDifferent = confirmPassword != newPassword
            // Two empty fields count as equal but still get the error, because newPassword must
            // not be empty.
            if ( isPasswordsDifferent || newPassword.isEmpty()) {
                requireBinding().footerInclude.setErrorText(getString(R.string.RegisterMessage_ConfirmationRule))
            } else {
                if (confirmPassword == newPassword) {
                    if (newPassword.isNotEmpty()) {
                        clearFieldError(requireBinding().footerInclude)
                    }
                }
                // syncHostState runs only when the fields match; a mismatch just shows the error.
                syncHostState()
            }
        }
    }

    private fun updateButtonStates() {
        val password = newPassword
        requireBinding().iconTop.isEnabled = InputValidator.checkLength(password)
        // The letter-and-digit and forbidden-pattern hints stay disabled below 3 characters. For
        // example, "a1" keeps iconStart disabled even though it has both a letter and a digit.
        val isValidLength = password.length >= 3
        requireBinding().iconStart.isEnabled = isValidLength && InputValidator.containsLetterAndDigit(password)
        requireBinding().iconMiddle.isEnabled = isValidLength && InputValidator.hasNoForbiddenPatterns(password)
    }

    private fun clearFieldError(view: InputFieldView) {
        // Only swaps in the clear icon, with no click listener. Error text has to be cleared
        // separately, as the success branch does.
        view.setIconWithClick(R.drawable.ic_clear, null)
    }

    companion object {
        /**
         * Gives code holding a fragment reference a way to refresh the hints, since
         * updateButtonStates is private.
         */
        fun refreshSubmitButtons(fragment: ResetPasswordFragment) = fragment.updateButtonStates()
    }
}
