package app.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Helpers for setting TextView text and view visibility.
 */
object TextBinder {

    /** The binder itself, under the name that some rows reach it by. */
    val instance: TextBinder get() = this

    /**
     * TextView 文字設定與可見度控制。
     *
     * 規則：
     * - text 為 null 或空字串 -> View.GONE
     * - 其他情況 -> View.VISIBLE
     */
    fun setTextOrHide(textView: TextView, text: String?) {
        val visible = text.isNullOrEmpty()
        setViewVisibility(textView, visible)
        textView.text = text
    }

    fun setFormattedText(
        textView: TextView,
        text: String?,
        @StringRes formatResId: Int
    ) {
        val visible = text.isNullOrEmpty()
        setViewVisibility(textView, visible)
        if (text != null) {
            textView.text = textView.context.getString(formatResId, text)
        }
    }

    fun setViewVisibility(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }
}

/** [TextBinder] under the name that the available mission's row reaches it by. */
val getInstanceOrNull: TextBinder get() = TextBinder
