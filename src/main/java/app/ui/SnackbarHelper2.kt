/*
 * Shows a custom snackbar, with an icon and a message, in the nearest suitable container above a
 * view. When a callback is given, the action text is appended after a separator and made into a
 * link span. Tapping that span runs the callback through DismissibleAction, which also holds the
 * snackbar. Any exception is logged and swallowed rather than reaching the caller.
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
import app.ui.RandomSource2 as SaltProvider

object SnackbarHelper2 {

    fun showSnackbar(view: View, iconResId: Int, message: String, actionText: String?, onAction: (() -> Unit)?) {
        try {
            val context = view.context
            val coordinatorLayout = findCoordinatorParent(view)

            // 使用 inflateSnackBarTips 方法
            val snackBarTipsBinding = LayoutBindings.inflateSnackBarTips(LayoutInflater.from(context), coordinatorLayout, false)

            //設定自動隱藏
            val snackBarView = SnackBarView.make(coordinatorLayout, snackBarTipsBinding.root).apply {
                // 顯示 3000 毫秒後自動隱藏
                setDuration(3000)
            }
            //設定圖片
            snackBarTipsBinding.icon.setImageResource(iconResId)
            // 如果沒有提供 onAction，則不顯示 actionText
            if (onAction == null) {
                // Without a callback, actionText is ignored even when it is non-null.
                snackBarTipsBinding.label.setText(message)
            } else {
                val separatorKey = ((2043578200.inv() and 0x7c6cbd0f) or (2087501071.inv() and 0x79ce8758)) xor 0x5a27c82
                val textToShow = StringBuilder().append(message).append(TextDescrambler.descramble("", (PadProvider.pad() xor separatorKey).toShort())).append(actionText).toString()
                SpannableFactory.toSpannable(textToShow)
                    .setText(actionText ?: "")
                    .addSpan(
                        LinkSpan(true, ContextCompat.getColor(context, 0x7f06000e),
                            DismissibleAction(onAction, snackBarView))
                    )
                    .applyTo(snackBarTipsBinding.label)

                // A TextView passes taps to clickable spans only through LinkMovementMethod;
                // without it the link would not respond.
                snackBarTipsBinding.label.movementMethod = LinkMovementMethod.getInstance()
            }

            snackBarView.show()
        } catch (e: Exception) {
            // Failures end here, including the IllegalArgumentException from
            // findCoordinatorParent, so no snackbar appears.
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Walks upward and returns the first CoordinatorLayout or content frame it meets. Otherwise it
     * returns the last FrameLayout passed, which is the highest one. For example, a button in a
     * FrameLayout inside a CoordinatorLayout yields the CoordinatorLayout.
     */
    private fun findCoordinatorParent(view: View): ViewGroup {
        var parent: View? = view
        var fallback: ViewGroup? = null
        while (parent != null) {
            if (parent is CoordinatorLayout || (parent is FrameLayout && parent.id == android.R.id.content)) {
                return parent as ViewGroup
            }
            if (parent is FrameLayout) fallback = parent
            // The walk ends when a parent is not a View, as at the top of the window's hierarchy.
            parent = if (parent != null) parent.parent as? View else null
        }
        if (fallback != null) return fallback
        val seed = SeedProvider.seed()
        val seedMask = ((-81452416).inv() and 0x4e43bce2) or (1313062114.inv() and 0xfb252280.toInt())
        val stepKey = SaltProvider.salt() xor 0xcbdbf421.toInt()
        val offset = (TweakProvider.tweak() xor (seedMask xor seed)).toShort().toInt()
        val step = (stepKey xor TweakProvider.tweak()).toShort().toInt()
        val messageCodes = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val shift = KeyTable.shifts[length % KeyTable.shifts.size].toInt()
            messageCodes[length] = codec.fromCode(codec.toCode(codePoint) - (shift xor ((length * step) + offset)))
            length++
        }
        // When no container was found, it throws with a message rebuilt from seed, salt and tweak
        // values.
        throw IllegalArgumentException(String(messageCodes, 0, length))
    }
}
