/*
 * A functional interface for a callback that receives two strings, so a Kotlin lambda can stand in
 * for it.
 */
package app.ui

fun interface TwoStringCallback {
    fun onResult(
        first: String,
        second: String,
    )
}
