/*
 * A callback pair: one method for each query edit, one for submission.
 */
package app.ui

interface SearchListener {

    fun onQueryChanged(query: String)

    fun onQuerySubmitted(query: String)
}
