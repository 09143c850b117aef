/*
 * Declares an empty sealed base class with no state or behavior.
 */
package app.ui

sealed class AbstractHelper
