/*
 * Shows a rounded, title-less dialog with up to two buttons, built from a ProfileBinding4 layout.
 * onCreate inflates the layout and sizes the body to the screen width minus a margin on each side.
 * It then fills in the texts and shows or hides each button depending on whether its action is
 * set. show then posts a height adjustment to the main thread 400 ms after the dialog appears.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.R
import app.ui.ViewBinders14 as ViewBinders14Helper

class ConfirmDialog2(
    context: Context,
    private val title: String,
    private val message: String,
    private val negativeButtonText: String?,
    var negativeAction: ButtonModel?,
    private val positiveButtonText: String?,
    var positiveAction: ButtonModel?
) : Dialog(context) {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            // Window features must be requested before setContentView, which is why this runs
            // first.
            this?.requestFeature(Window.FEATURE_NO_TITLE)
            this?.setBackgroundDrawableResource(R.drawable.rounded_corner_bg)
            this?.setTransitionBackgroundFadeDuration(TimingSeed.longSeed() xor 0xCF1FBAD35A65D1D2uL.toLong())
        }
        binding = ViewBinders5.inflateFooter(
            layoutInflater
        )
        setContentView(binding.root)
        try {
            val dimensionPadding = context.resources.getDimensionPixelSize(R.dimen.float_700x)
            val displayMetrics = context.resources.displayMetrics
            val width = displayMetrics.widthPixels
            // Example: a 1080 px wide screen with a 48 px dimension gives a body 984 px wide.
            binding.bodyLayout.layoutParams.width = width - 2 * dimensionPadding

            //set data in ui
            binding.addressText.text = title
            binding.phoneText.text = message
            binding.nameText.text = this.negativeButtonText ?: ""
            // A button is shown only when its action is set, and its label falls back to empty
            // text when no label is given.
            if (this.positiveAction == null) {
                binding.emailText.visibility = View.GONE
            } else {
                binding.emailText.visibility = View.VISIBLE
                binding.emailText.setOnClickListener {
                    ViewBinders19Helper.dismissOnTouch(this, it)
                }
            }
            binding.emailText.text =
                this.positiveButtonText ?: ""


            //add listeners
            if (this.negativeAction == null) {
                binding.nameText.visibility = View.GONE
            } else {
                binding.nameText.visibility = View.VISIBLE
                binding.nameText.setOnClickListener {
                    ViewBinders17Helper.onDialogViewCreated(
                        this,
                        it
                    )
                }
            }

        } catch (e: Exception) {
            // Any failure during setup is only logged, so the dialog still shows with whatever had
            // been set before the failure.
            GarvarioLogger.loge(e)
        }
    }

    override fun show() {
        super.show()
        try {
            val handler = android.os.Handler(Looper.getMainLooper())
            // The adjustment runs once, 400 ms after super.show returns, on the main looper
            // whatever thread calls show.
            handler.postDelayed(
                {
                    ViewBinders14Helper.adjustSheetHeight(this)
                },
                400L
            )
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }
}
