/*
 * Declares an empty singleton object with no members.
 */
package app.ui

object ReservedHolder
