/*
 * Defines one shared ListViewItem instance, built with the argument 30.
 */
package app.ui

object ProductSourceSingleton : ListViewItem(30)
