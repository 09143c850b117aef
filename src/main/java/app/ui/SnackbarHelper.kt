/*
 * Shows snackbars with an icon and a message, optionally followed by a clickable link that runs a
 * callback. The public methods choose the icon and text and pass them to displaySnackbar. That
 * method finds a host with findCoordinatorParent, inflates the tips layout, wraps it in a
 * CouponSnackbar, fills the label and shows it. Any failure along the way is logged instead of
 * thrown.
 */
package app.ui

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.R

object SnackbarHelper {

    /**
     * Uses the fixed correct-info string and the tick icon; a non-null listener adds the link.
     */
    fun showMessage(anchorView: View, onClickListener: (() -> Unit)? = null) {
        val text = anchorView.context.getString(R.string.url_correct_info_message)
        displaySnackbar(
            anchorView,
            R.drawable.ic_snckbar_tick,
            text,
            onClickListener
        )
    }

    /**
     * Uses the next-info string with the plain snackbar icon and never adds a link.
     */
    fun showError(anchorView: View) {
        val message = anchorView.context.getString(R.string.url_correct_next_info)
        displaySnackbar(
            anchorView,
            R.drawable.ic_snackbar,
            message,
            null
        )
    }

    fun showMessageWithAction(anchorView: View, message: String, onClickListener: (() -> Unit)? = null) {
        displaySnackbar(
            anchorView,
            R.drawable.ic_snckbar_tick,
            message,
            onClickListener
        )
    }

    /**
     * Shows a snackbar with icon and message; when a click action is given,
     * a clickable link is appended to the message.
     *
     * @param anchorView The view to anchor the snackbar.
     * @param iconResId Resource ID of the icon drawable.
     * @param message Message text.
     * @param onClickListener Callback for click action.
     */
    private fun displaySnackbar(
        anchorView: View,
        iconResId: Int,
        message: String,
        onClickListener: (() -> Unit)?
    ) {
        try {
            val context = anchorView.context
            val parent = findCoordinatorParent(anchorView)
            // attachToRoot is false, so inflating does not add the view to parent; the root is
            // handed to CouponSnackbar instead.
            val binding = LayoutBindings.inflateSnackBarTips(LayoutInflater.from(context), parent, false)

            val snackbar = CouponSnackbar(parent, binding.root)
            snackbar.setDuration(3000)

            binding.icon.setImageResource(iconResId)

            // Without a listener the label is plain text and no link is created.
            if (onClickListener == null) {
                binding.label.text = message
            } else {
                val linkText = anchorView.context.getString(R.string.coupon_carousel_product_see_coupon)

                // Decode the text placed between the message and the link
                val offsetKey = (CipherSeed.current() xor 0xFFFFC265.toInt()).toShort()
                val stepKey = (CipherSeed.current() xor 0xFFFFAA75.toInt()).toShort()
                val encoded = ""
                // The array is sized by UTF-16 length, which is never less than the code point
                // count, so index stays in bounds. Only the first index slots become the string.
                val decoded = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // For each code point, the loop subtracts (index times stepKey) xor offsetKey
                    // from it, working in its codec's value space.
                    decoded[index] = codec.fromValue(codec.toValue(codePoint) - ((index * stepKey) xor offsetKey.toInt()))
                    index++
                }
                val separator = String(decoded, 0, index)

                // The full label is message, then separator, then link text; the LinkSpan's
                // DialogDismissAction holds both the callback and the snackbar.
                val spanBuilder = SpannableFactory.toSpannable(message + separator + linkText)
                    .setText(linkText)
                    .addSpan(
                        LinkSpan(
                            true,
                            ContextCompat.getColor(context, R.color.themed_link),
                            DialogDismissAction(onClickListener, snackbar)
                        )
                    )
                spanBuilder.applyTo(binding.label)
                // Without LinkMovementMethod, a TextView does not pass clicks to its clickable
                // spans, so the link would not respond.
                binding.label.movementMethod = LinkMovementMethod.getInstance()
            }
            snackbar.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Returns the view itself or its nearest ancestor that is a CoordinatorLayout or the content frame,
     * else the outermost FrameLayout. Throws IllegalArgumentException if none found.
     */
    private fun findCoordinatorParent(view: View): ViewGroup {
        var currentView: View? = view
        var fallback: View? = null
        // Walks up the parents and remembers the last FrameLayout seen. For example, a button
        // inside a FrameLayout under a LinearLayout under the content frame stops at the content
        // frame.
        while (currentView != null && currentView !is CoordinatorLayout && (currentView !is FrameLayout || currentView.id != android.R.id.content)) {
            if (currentView is FrameLayout) fallback = currentView
            currentView = currentView.parent as? View
        }
        // CoordinatorLayout and FrameLayout are both ViewGroups, so the cast holds for either
        // result.
        return (currentView ?: fallback ?: throw IllegalArgumentException(
            ViewBindingFactory8.decodeString("", (SplitMixRandom.nextInt() xor ((0x7b28d385 or 0x7d48089e) and ((2066273157).inv() or (2101872798).inv()) xor 0x660c309)).toShort())
        )) as ViewGroup
    }
}
