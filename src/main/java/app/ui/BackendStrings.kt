package app.ui

/**
 * The text for a code that the back end returns: the app's string resource named [key],
 * or [fallback] when the app has none under that name.
 */
fun replaceBackendKeyWithResString(context: android.content.Context, key: String, fallback: String): String {
    val id = if (key.isEmpty()) 0 else context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) context.getString(id) else fallback
}
