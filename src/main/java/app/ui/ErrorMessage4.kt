/*
 * Error variant of the container that carries only its message text.
 */
package app.ui

data class ErrorMessage4(val message: String) : AbstractContainer<Nothing>()
