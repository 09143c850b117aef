/*
 * A single shared BaseStateA instance that holds no state of its own.
 */
package app.ui

object EmptyItem4: BaseStateA()
