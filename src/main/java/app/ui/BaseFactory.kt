/*
 * Declares an empty sealed type, which is abstract and cannot be instantiated directly.
 */
package app.ui

sealed class BaseFactory
