/*
 * Refreshes the registration submit button on every text change by calling RegisterFragment with
 * its owner; only onTextChanged does anything, the other two callbacks are empty.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * 注册页输入框的文本监听器，文本变化时刷新提交按钮状态。
 */
class InputTextWatcher2(private val owner: RegisterFragment) : TextWatcher {

    // 文本即将变化之前，不需要做任何处理。
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no-op
    }

    // 文本变化时刷新提交按钮的可用状态。
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This runs on each edit, so the button state follows the text as it is typed.
        RegisterFragment.refreshSubmitButton(owner)
    }

    // 文本变化后不需要做任何处理。
    override fun afterTextChanged(s: Editable) {
        // no-op
    }
}
