/*
 * Declares an empty sealed class whose direct subclasses must share its package and module.
 */
package app.ui

sealed class BaseMarker {

}
