/*
 * Wraps an error code and message as an ItemsBase item with data-class equality.
 */
package app.ui

data class ApiError(val errorCode: String, val errorMessage: String) : ItemsBase()
