/*
 * Data class that wraps agreement content text as a SealedBase3 value.
 */
package app.ui

data class AgreementContent(val fpcAgreementContent: String) : SealedBase3()
