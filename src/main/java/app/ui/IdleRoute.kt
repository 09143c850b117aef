/*
 * IdleRoute is a singleton BaseHolder4 whose held value is null.
 */
package app.ui

object IdleRoute : BaseHolder4<Nothing?>(null)
