package app.ui

import android.content.Context
import com.garvario.mymobione.R

/** The text of the binding flow's error dialog: the error's title over its message, or the general error text. */
object ErrorMessageBuilder {
    fun build(context: Context, message: String, title: String): String = when {
        message.isBlank() -> context.getString(R.string.exchange_error_general)
        title.isBlank() -> message
        else -> "$title\n$message"
    }
}
