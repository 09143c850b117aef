/*
 * Single ListItem3 instance built with the argument 1, shared by every use.
 */
package app.ui

object DefaultItem : ListItem3(1) {
}
