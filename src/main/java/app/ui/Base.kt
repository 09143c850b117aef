/*
 * Declares an empty sealed root type, so every subclass must live in this module and package.
 */
package app.ui

sealed class Base
