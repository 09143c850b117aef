package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

/**
 * Dialog showing a message formatted with [count] and two action buttons.
 *
 * @param context The context the dialog is created in.
 * @param count The number inserted into the dialog's message.
 * @param listener Callback for the dialog's actions.
 */
class PromoDialog(
    context: Context,
    private val count: Int,
    var listener: PromoDialogListener
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Resource ids and the width are derived from runtime keys.
        val layoutKey = UTG.HJ()
        setContentView(120748001.inv() and layoutKey or (layoutKey.inv() and 0x73277e1))
        window?.let {
            it.setLayout(SgG.zp() xor 0xcbdbfa24.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<TextView>((0x27d7210a or 0x58e70e88) and (668410122.inv() or 1491537544.inv()) xor 0x3929c1).apply {
            text = String.format(context.getString(0x66164997 xor 0x62569eac xor 0x7b52d644), count)
        }

        val buttonKey = FxG.iq()
        findViewById<TextView>((-1271534566).inv() and buttonKey or (buttonKey.inv() and 0xb435ec1a.toInt())).setOnClickListener {
            BindingInflater.dismissWithButton(this@PromoDialog, it)
        }

        findViewById<TextView>((0x7d8b0e2f or 0x61ea2302) and (2106265135.inv() or 1642734338.inv()) xor 0x63682b40).apply {
            setOnClickListener {
                BindingFactory4.closePanel(this@PromoDialog, it)
            }
        }
    }
}
