/*
 * Declares a memberless sealed base type, so its subclasses form a closed set.
 */
package app.ui

sealed class AbstractBaseModel
