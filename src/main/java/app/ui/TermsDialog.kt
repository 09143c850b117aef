/*
 * Dialog showing a scrolling message and two labels: the first only dismisses, and the second runs
 * callback and then dismisses. onCreate inflates and stores the binding before anything reads it,
 * builds the message text and defers a height limit until after layout. onStart then makes the
 * window background transparent and sizes the window to full width.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import app.ui.MersenneTwister as ColorKey
import app.ui.SplitMixRandom as LayoutKey

class TermsDialog(context: Context, var callback: TaskActions) : Dialog(context) {

    private lateinit var binding: ThreeLabelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBindings6.inflateBinding(layoutInflater)
        setContentView(binding.root)

        BroadcastListener.getInstance().openUserDirectory()

        EventLogger.instance.send(this)

        // Must come after binding is assigned, because it writes to thirdLabel, and the lateinit
        // binding would throw if read earlier.
        setupMessage()

        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        val root = binding.root
        // Posted so the limit runs on a later UI-thread pass, once root is attached, not during
        // onCreate.
        root.post {
            ViewBindingFactories2.limitLayoutHeightToScreen(root)
        }
        binding.firstLabel.setOnClickListener {
            dismiss()
        }
        binding.secondLabel.setOnClickListener {
            callback.run()
            dismiss()
        }
    }

    private fun setupMessage() {
        SpannableFactory
            .toSpannable(context.getString(0x7F120228))
            .setText(context.getString(0x7F120225))
            .addSpan(
                LinkSpan(
                    true,
                    // the color resource id is decoded from a runtime key
                    ContextCompat.getColor(context, ColorKey.get() xor 0x07387760),
                    ConfirmClickListener(this)
                )
            )
            .applyTo(binding.thirdLabel)
        // Needed so that taps on the span in thirdLabel are dispatched to its listener.
        binding.thirdLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.thirdLabel.highlightColor = Color.TRANSPARENT
    }

    override fun onStart() {
        super.onStart()
        // window can be null, in which case no styling is applied.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                // the height is decoded from a runtime key
                LayoutKey.get() xor 0xB566F6C7.toInt()
            )
        }
    }
}
