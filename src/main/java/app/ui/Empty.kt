/*
 * Singleton RowType built with 3 and shared by every use of Empty.
 */
package app.ui

object Empty : RowType(3)
