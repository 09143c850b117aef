package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.garvario.mymobione.R

/**
 * The text field of the app's input rows: an edit text with a clear icon at its end, which empties
 * the field and runs the clear action; the back key that closes the keyboard runs the focus hider,
 * and key events go on to the forwarder.
 */
class CardHeaderBinding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var clearIconHidden = true
    private var clearAction: Hideable? = null
    private var focusHider: Hideable? = null
    private var keyEventForwarder: KeyEventHandler2? = null

    fun setClearIconHidden(hidden: Boolean) {
        clearIconHidden = hidden
        val icon = if (hidden) null else context.getDrawable(R.drawable.ic_clear_black_24dp)
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3])
    }

    fun setOnClearAction(action: Hideable?) {
        clearAction = action
    }

    fun setFocusHider(hider: Hideable?) {
        focusHider = hider
    }

    /** What hides when the keyboard closes, under the name TextInputView sets it by. */
    fun setStateListener(listener: Hideable?) = setFocusHider(listener)

    fun setKeyEventForwarder(forwarder: KeyEventHandler2?) {
        keyEventForwarder = forwarder
    }

    /** Shows or hides the soft keyboard for this field. */
    fun setKeyboardHidden(hidden: Boolean) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hidden) {
            manager.hideSoftInputFromWindow(windowToken, 0)
        } else {
            requestFocus()
            manager.showSoftInput(this, 0)
        }
    }

    /** Leaves the field: drops its focus and, when asked, the keyboard with it. */
    fun dismiss(hideKeyboard: Boolean) {
        clearFocus()
        if (hideKeyboard) {
            setKeyboardHidden(true)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (!clearIconHidden && icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.intrinsicWidth
        ) {
            text?.clear()
            clearAction?.hide()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        keyEventForwarder?.onKeyEvent(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            focusHider?.hide()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
