/*
 * Declares a class whose private constructor blocks any outside instantiation.
 */
package app.ui

class ConstructorHolder private constructor()
