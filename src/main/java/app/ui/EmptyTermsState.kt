/*
 * Singleton view-type holder built with the fixed value 52.
 */
package app.ui

object EmptyTermsState : ViewTypeHolder(
    52
)
