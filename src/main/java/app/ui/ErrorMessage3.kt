/*
 * Error variant of ConstantsHolder7 carrying a single message string.
 */
package app.ui

data class ErrorMessage3(val message: String) : ConstantsHolder7()
