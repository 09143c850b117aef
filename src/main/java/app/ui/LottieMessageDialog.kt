/*
 * Shows a dialog with a Lottie animation or a static image, optional texts, a main button and an
 * optional cancel button. All views are configured in onCreate from the constructor values, and
 * each optional text is hidden when its value is null. Clicks on both buttons are passed, with the
 * dialog and the clicked view, to helper functions. show() also schedules a delayed resize of the
 * dialog's content.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import com.garvario.mymobione.utils.GarvarioLogger

class LottieMessageDialog(
    context: Context,
    private val lottieFileName: String = "",
    private val mainImageResourceId: Int = 0,
    private val belowImageResourceId: Int? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val grayHint: String? = null,
    private val buttonText: String,
    var onClickListener: View.OnClickListener? = null,
    private val cancelButtonText: String? = null,
    var cancelOnClickListener: View.OnClickListener? = null,
    var isAutoDismiss: Boolean = true
) : Dialog(context) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        binding = DetailBindingInflater.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty file name, which is the default, selects the static image given by
        // mainImageResourceId.
        if (lottieFileName.isEmpty()) {
            binding.animation.setImageResource(mainImageResourceId)
        } else {
            binding.animation.setAnimation(lottieFileName)
        }
        if (belowImageResourceId == null) {
            binding.icon.visibility = View.GONE
        } else {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageResource(belowImageResourceId)
        }
        if (title == null) {
            binding.action.visibility = View.GONE
        } else {
            binding.action.visibility = View.VISIBLE
            binding.action.text = title
        }
        if (message == null) {
            binding.price.visibility = View.GONE
        } else {
            binding.price.visibility = View.VISIBLE
            binding.price.text = message
        }
        if (grayHint == null) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.visibility =
                View.VISIBLE
            binding.description.text = grayHint
        }
        binding.title.text = buttonText
        // The main button always shows buttonText and always has a click handler, whatever the
        // optional values are.
        binding.title.setOnClickListener { v -> BindingFactory5.dispatchDialogClick(this, v) }
        try {
            // A null or empty cancel text hides the cancel button and shows the spacer in its
            // place, so "" behaves like null here.
            if (cancelButtonText == null || cancelButtonText.isEmpty()) {
                binding.spacer.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
            } else {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = cancelButtonText
                binding.subtitle.setOnClickListener { v -> ViewBinders5.handleDialogClick(this, v) }
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    public override fun show() {
        super.show()
        try {
            // The resize runs on the main thread 400 ms after the dialog is shown, not during show
            // itself.
            Handler(Looper.getMainLooper()).postDelayed({
                LayoutBinders4.resizeSheetContent(
                    this@LottieMessageDialog
                )
            }, 400L)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }
}
