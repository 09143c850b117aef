/*
 * One shared TreePointState instance that carries no data.
 */
package app.ui

object EmptyTreePointList : TreePointState()
