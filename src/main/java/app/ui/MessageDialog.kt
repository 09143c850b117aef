/*
 * Shows a popup dialog with up to two tappable action texts. Layout is built in onCreate. The
 * title goes to dateView, the message to priceView, secondaryText to subtitleView and description
 * to titleView. Each action text is shown only when its matching ViewPredicate field is non-null,
 * and its tap handler goes to helper binders. After show, the sheet height is adjusted on a delay.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.garvario.mymobione.R
import com.garvario.mymobione.utils.GarvarioLogger

/**
 * Popup message dialog with an optional title, a message and optional primary and secondary action texts.
 */
class MessageDialog(
    context: Context,
    private val title: String? = null,
    private val message: String,
    private val description: String?,
    @JvmField var primaryAction: ViewPredicate?,
    private val secondaryText: String?,
    @JvmField var secondaryAction: ViewPredicate?,
) : Dialog(context) {
    /**
     * Read only when onCreate runs. Call setHighlighted before the dialog is first shown, or the
     * change has no effect.
     */
    private var isDangerHighlight: Boolean = false
    lateinit var binding: DetailScreenBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.drawable.dialog_popup_bg_style)
            setTransitionBackgroundFadeDuration(
                KeyConstants.longKey() xor 0x506ba4ab4a990ad1L,
            )
        }
        // binding is lateinit and first assigned here. Touching it before onCreate throws
        // UninitializedPropertyAccessException.
        binding = ViewBindingHelper4.inflate4(layoutInflater)
        setContentView(binding.root)

        // Any exception is logged, and every later step is skipped, so the dialog can stay partly
        // configured.
        try {
            val screenWidthPercentage =
                context.resources
                    .getDimensionPixelSize(R.dimen.popup_message_layout_box_layout_width)

            // The dimension is taken off both sides. For example, a 1080 px wide screen with a 48
            // px dimen gives 1080 − 96 = 984 px.
            val screenWidth =
                context.resources.displayMetrics.widthPixels -
                    screenWidthPercentage * 2
            binding.footerLayout.layoutParams.width = screenWidth

            binding.priceView.text = message
            binding.subtitleView.text = secondaryText ?: ""

            // Without a title, dateView keeps the visibility set in the layout.
            if (title != null) {
                with(binding.dateView) {
                    visibility = View.VISIBLE
                    text = title
                }
            }
            // A null secondaryAction hides subtitleView, even when secondaryText is set.
            if (secondaryAction == null) {
                binding.subtitleView.visibility = View.GONE
            } else {
                binding.subtitleView.visibility = View.VISIBLE
                binding.subtitleView.setOnClickListener { view ->
                    with(LayoutBinders11) { this@MessageDialog.dismissOnOutsideTouch(view) }
                }
            }
            binding.titleView.text = description ?: ""
            // titleView acts as the primary action. It is hidden when primaryAction is null, even
            // if description is set.
            if (primaryAction == null) {
                binding.titleView.visibility = View.GONE
            } else {
                applyHighlightColor()
                binding.titleView.visibility = View.VISIBLE

                binding.titleView.setOnClickListener { view ->
                    ViewBinders6.dismissIfAttached(this, view)
                }
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun show() {
        super.show()
        try {
            // Posted to the main looper 400 ms after super.show, so the height adjustment runs
            // after the dialog is on screen.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    LayoutBinders8.adjustSheetHeight(this)
                },
                400L,
            )
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Sets whether the primary text gets the highlight color.
     */
    fun setHighlighted(danger: Boolean) {
        // Affects only the next onCreate, because applyHighlightColor reads the flag just once
        // there.
        this.isDangerHighlight = danger
    }

    /** Applies the highlight color to the primary text view when enabled. */
    private fun applyHighlightColor() {
        if (isDangerHighlight) {
            binding.titleView.setTextColor(ContextCompat.getColor(context, 0x7f060006))
        }
    }
}
