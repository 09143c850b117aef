/*
 * Declares an object that takes its behaviour from BaseFactory.
 */
package app.ui

object PlaceholderItem2 : BaseFactory()
