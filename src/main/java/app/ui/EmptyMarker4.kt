/*
 * Declares a class with no members or behavior; instances carry only identity.
 */
package app.ui

class EmptyMarker4
