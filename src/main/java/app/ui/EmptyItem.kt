/*
 * A single shared ApiResponse instance with no state of its own.
 */
package app.ui

object EmptyItem : ApiResponse()
