/*
 * A singleton with no members of its own; everything it does comes from BaseObject.
 */
package app.ui

object EmptyState19 : BaseObject()
