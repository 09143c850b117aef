package ui

import android.text.Editable
import android.text.TextWatcher
import com.garvario.mymobione.redemption.RedemptionCodeFragment

/** Lets the redemption code page's submit button be pressed only while the code is complete. */
class TextChangeWatcher(private val fragment: RedemptionCodeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewBinding.title.isEnabled = fragment.shouldBeExchanged()
    }
}
