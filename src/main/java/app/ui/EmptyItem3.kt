/*
 * Single shared instance of ItemsBase that adds no state or behaviour.
 */
package app.ui

object EmptyItem3 : ItemsBase()
