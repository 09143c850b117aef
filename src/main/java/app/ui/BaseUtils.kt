/*
 * Declares an empty sealed class that is usable only as a base type.
 */
package app.ui

sealed class BaseUtils
