/*
 * Runs the card activation form: onCreate binds the views, chains a text watcher from each field
 * to the next and starts the submit button disabled. The fieldsFilled flag decides whether the
 * button is enabled. The companion's @JvmStatic helpers set that flag and refresh the button from
 * outside the class.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R

/**
 * The card activation form ([IntentFactory9] opens it): five fields of four characters each; the
 * submit button can be pressed once all are filled. The activation's answer shows its text; a
 * refusal shows the status in a dialog.
 */
class TransferFormActivity : AppBaseActivity() {

    /** The form's views, as its text watchers and the expiry binder reach them. */
    class Binding(root: View) {
        /**
         * requireViewById throws when an id is missing from the layout, so a mismatch fails at
         * creation rather than later as a null.
         */
        val firstInput: EditText = root.requireViewById(R.id.transfer_form_first)
        val secondInput: EditText = root.requireViewById(R.id.transfer_form_second)
        val thirdInput: EditText = root.requireViewById(R.id.transfer_form_third)
        val fourthInput: EditText = root.requireViewById(R.id.transfer_form_fourth)
        val fifthInput: EditText = root.requireViewById(R.id.transfer_form_fifth)
        val noteView: TextView = root.requireViewById(R.id.transfer_form_note)
        val submitButton: Button = root.requireViewById(R.id.transfer_form_submit)
    }

    private lateinit var binding: Binding
    private var fieldsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_form)
        setToolbar(requireViewById<Toolbar>(R.id.transfer_form_toolbar), R.string.transfer_form_title, ToolbarStyle.V2)
        // refreshSubmitState below reads binding, and a lateinit property throws if it is read
        // before it is set.
        binding = Binding(window.decorView)
        val inputs = listOf(binding.firstInput, binding.secondInput, binding.thirdInput, binding.fourthInput, binding.fifthInput)
        // zipWithNext gives four pairs, first with second through fourth with fifth; the fifth has
        // no next field, so it gets its own watcher.
        inputs.zipWithNext().forEach { (input, next) -> input.addTextChangedListener(FormTextWatcher(input, next, this)) }
        binding.fifthInput.addTextChangedListener(InputTextWatcher3(this))
        refreshSubmitState()
    }

    fun getBinding(): Binding = binding

    fun refreshSubmitState() {
        // The button follows the flag only when this runs; setting fieldsFilled alone changes
        // nothing on screen.
        binding.submitButton.isEnabled = fieldsFilled
    }

    fun applyTextStyle(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(this, colorRes))
    }

    fun showResult(text: String) {
        binding.noteView.text = text
    }

    fun startResultFlow(code: String, message: String) {
        // An empty message falls back to the code, so an empty message with code E1 shows E1.
        MessageDialog(this, null, message.ifEmpty { code }, null, null, getString(R.string.exchange_button_ok), TrueViewFilter()).show()
    }

    companion object {
        @JvmStatic
        fun getBinding(form: TransferFormActivity): Binding = form.binding

        @JvmStatic
        fun setFieldsFilled(form: TransferFormActivity, filled: Boolean) {
            form.fieldsFilled = filled
        }

        @JvmStatic
        fun refreshSubmitState(form: TransferFormActivity) = form.refreshSubmitState()
    }
}
