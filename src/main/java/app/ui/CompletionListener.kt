/*
 * Callback contract for code that must react once some work finishes.
 */
package app.ui

interface CompletionListener {
    fun onCompleted()
}
