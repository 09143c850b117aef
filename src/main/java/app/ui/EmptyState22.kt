/*
 * A single shared BaseModel instance that holds no state of its own.
 */
package app.ui

object EmptyState22 : BaseModel()
