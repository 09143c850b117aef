/*
 * Shows a dialog with a title, message and two buttons. The constructor sets cancelability and the
 * dismiss listener, and onCreate, which the platform runs when the dialog is first shown, fills
 * the views. A click runs the button's optional listener first and then dismiss(), which in turn
 * fires the dismiss listener.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.garvario.mymobione.R

/** A dialog with a title, a message and two buttons; each button closes it after its listener. */
class CustomDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val positiveListener: View.OnClickListener?,
    private val negativeText: String,
    private val negativeListener: View.OnClickListener?,
    dismissListener: DialogInterface.OnDismissListener?,
    cancelable: Boolean,
) : Dialog(context) {

    init {
        setCancelable(cancelable)
        setOnDismissListener(dismissListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView; the platform throws if a feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog)
        findViewById<TextView>(R.id.custom_dialog_title)!!.apply {
            text = title
            // An empty title hides the title view: title "" gives GONE, any other text gives
            // VISIBLE.
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.custom_dialog_message)!!.text = message
        findViewById<Button>(R.id.custom_dialog_positive)!!.apply {
            text = positiveText
            setOnClickListener {
                // The listener runs while the dialog is still open, and dismiss follows it; a null
                // listener makes the button only close the dialog.
                positiveListener?.onClick(it)
                dismiss()
            }
        }
        findViewById<Button>(R.id.custom_dialog_negative)!!.apply {
            text = negativeText
            setOnClickListener {
                negativeListener?.onClick(it)
                dismiss()
            }
        }
    }
}
