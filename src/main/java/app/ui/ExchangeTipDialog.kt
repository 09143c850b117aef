/*
 * Shows a full-width, title-less tip dialog on a transparent window and forwards its confirm and
 * cancel taps to a callback.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.garvario.mymobione.R
import app.ui.ConfirmCallback as ActionCallback

class ExchangeTipDialog(context: Context, @JvmField var listener: ActionCallback) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title feature must be requested before setContentView, or the window throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exchange_tip)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Neither tap dismisses the dialog here; the listener, a public field that may be
        // replaced, decides what follows.
        findViewById<TextView>(R.id.text_confirm).setOnClickListener {
            listener.onConfirm()
        }

        findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            listener.onCancel()
        }
    }

}
