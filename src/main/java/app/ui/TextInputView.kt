/*
 * Custom input field that inflates a card layout into itself and reads its styled attributes once
 * during construction to set the label, the clear button, the content hint and the helper views.
 * The inner edit field, binding.headerBinding, receives every text, icon and background change.
 * Callers attach listeners afterwards: text changes go through InputChangeWatcher, focus changes
 * restyle the background before reaching the callback, and the IME Done action triggers
 * onComplete. All state lives in the binding views.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.garvario.mymobione.R
import com.garvario.mymobione.widget.textInput.EditTextState
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import app.ui.ViewBindingFactory4.togglePasswordVisibility as toggleVisibility

class TextInputView : LinearLayout {

    internal var ready = false
    /**
     * Assigned in initViews, which every constructor calls, so the public setters can use it as
     * soon as construction finishes.
     */
    internal lateinit var binding: CardBinding2

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // With attachToRoot set to true, the inflated views become children of this layout rather
        // than a separate tree.
        val view = CardBinders4.inflateCard(LayoutInflater.from(context), this, true)
        binding = view

        // The one-argument constructor passes null attrs, so each read below falls back to its
        // default: a null label and false flags.
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.GarvarioEditTextInput
        )

        // Attribute indices within R.styleable.GarvarioEditTextInput
        val labelText = styledAttrs.getString(
            22
        )
        val enableClearButton = styledAttrs.getBoolean(
            9,
            false
        )
        val enableContentHint = styledAttrs.getBoolean(
            8,
            false
        )
        val showHelperText = styledAttrs.getBoolean(
            R.styleable.GarvarioEditTextInput_ceti_showHelperText,
            false
        )
        // Every value is read before recycling, because the TypedArray must not be touched after
        // recycle.
        styledAttrs.recycle()

        // A null label leaves whatever text the inflated layout already holds.
        if (labelText != null) {
            binding.dateView.text = labelText
        }

        // Disable content hint if not enabled
        if (!enableContentHint) {
            binding.headerBinding.setHint("")
        }

        // The clear view is made visible and given its click listener only when the flag is set;
        // otherwise it keeps its layout defaults and has no listener.
        if (enableClearButton) {
            binding.subtitleView.visibility = View.VISIBLE
            setupClearListener()
        }

        // The helper flag reveals statusView and cardLayout together.
        if (showHelperText) {
            binding.statusView.visibility = View.VISIBLE
            binding.cardLayout.visibility = View.VISIBLE
        }

        // Applied whatever the attributes are.
        EditTextStyler.disableSelectionMenu(binding.headerBinding)
    }

    private fun setupClearListener() {
        binding.subtitleView.setOnClickListener {
            toggleVisibility(this, it)
        }
    }

    /**
     * Picks the background state from the flag and also shows the end icon exactly when isError is
     * true.
     */
    fun setErrorState(isError: Boolean) {
        EditTextStyler.setBackgroundForState(
            binding.headerBinding,
            if (isError) EditTextState.DEFAULT else EditTextState.ERROR
        )
        setEndIconVisible(isError)
    }

    /**
     * A later call replaces any background that setErrorState set, because both write through the
     * same styler.
     */
    private fun applyFocusState(hasFocus: Boolean, editText: EditText) {
        EditTextStyler.setBackgroundForState(
            editText,
            if (hasFocus) EditTextState.FOCUS else EditTextState.DEFAULT
        )
    }

    /**
     * Passing 0 for the other positions also removes any start, top or bottom drawable on the
     * field.
     */
    fun setEndIconVisible(isVisible: Boolean) {
        binding.headerBinding.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (isVisible) R.drawable.ic_clear_black_24dp else 0, 0
        )
    }

    /**
     * Both branches set a drawable, so the flag changes which icon appears, never whether one
     * appears.
     */
    private fun setStartIcon(view: TextView, optional: Boolean) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            if (optional) R.drawable.ic_visibility_optional_primary else R.drawable.ic_visibility_optional_black,
            0, 0, 0
        )
    }

    fun setTextWatcher(watcher: ActionListener3) {
        // addTextChangedListener adds to the existing watchers, so calling this twice notifies
        // both.
        binding.headerBinding.addTextChangedListener(InputChangeWatcher(this, watcher))
    }

    fun setStateListener(listener: Hideable2) {
        binding.headerBinding.setStateListener(DialogHider(listener))
    }

    fun setFocusListener(listener: BooleanCallback) {
        // A new focus listener replaces the previous one.
        binding.headerBinding.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(listener, view, hasFocus)
        }
    }

    private fun onFocusChanged(callback: BooleanCallback, view: View, hasFocus: Boolean) {
        // The background is restyled before the callback runs, so the callback sees the updated
        // look.
        applyFocusState(hasFocus, binding.headerBinding)
        callback.onChecked(hasFocus)
    }

    internal fun setActionListener(callback: Callback3) {
        binding.headerBinding.setOnEditorActionListener { v, actionId, event ->
            handleDoneAction(callback, v, actionId, event)
        }
    }

    private fun handleDoneAction(callback: Callback3, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action, such as IME_ACTION_NEXT, returns false so the default handling still
        // runs; returning true consumes Done.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        callback.onComplete()
        return true
    }

    fun setHelperText(isValid: Boolean, errorMessage: String = "") {
        // When titleView is null, the whole block is skipped, including the setErrorState call.
        binding.titleView?.apply {
            if (isValid) {
                text = errorMessage
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
            setErrorState(!isValid)
        }
    }

    fun clearText() {
        // setText also notifies the attached text watchers.
        setText("")
        setEndIconVisible(false)
        binding.titleView?.apply {
            text = ""
            visibility = View.GONE
        }
        applyFocusState(false, binding.headerBinding)
    }

    /**
     * The flag only chooses which image the icon shows.
     */
    fun setIconState(optional: Boolean) {
        if (optional) {
            binding.iconView.setImageResource(R.drawable.ic_visibility_off_primary)
        } else {
            // Drawable resource id
            binding.iconView.setImageResource(0x7f08029b)
        }
    }

    fun setPrefixVisible(isVisible: Boolean) {
        setStartIcon(binding.statusView, isVisible)
    }

    fun getText(): String {
        return binding.headerBinding.text.toString()
    }

    fun setText(text: String) {
        binding.headerBinding.setText(text)
    }

    fun setLabelText(label: String) {
        binding.dateView.text = label
    }
}
