/*
 * Single shared VipState instance with no fields of its own.
 */
package app.ui

object NoneState6 : VipState()
