/*
 * A single shared ViewTypeItem9 instance, built with the value 11.
 */
package app.ui

object EmptyHolder4 : ViewTypeItem9(11)
