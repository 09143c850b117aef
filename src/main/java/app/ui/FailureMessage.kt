/*
 * Carries a failure's message text as one subtype of SealedBaseAlt.
 */
package app.ui

data class FailureMessage(
    val message: String
): SealedBaseAlt()
