/*
 * Declares an empty class whose private constructor stops it from being created anywhere outside
 * the class.
 */
package app.ui

class ViewBindingHolder private constructor()
