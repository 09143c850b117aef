/*
 * Declares a class with only a private constructor, so code outside the class cannot create an
 * instance.
 */
package app.ui

class PrivateCtorHolder private constructor()
