/*
 * A singleton object with no members beyond what BaseObject provides.
 */
package app.ui

object DefaultLayer : BaseObject()
