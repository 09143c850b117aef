/*
 * Extends ClickCallback with selection and result-with-error notifications about a PromoItem.
 */
package app.ui

interface ProductCallbacks : ClickCallback {

    fun onSelected(item: PromoItem)

    fun onResult(error: String, item: PromoItem)
}
