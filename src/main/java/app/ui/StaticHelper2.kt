/*
 * Has a private constructor and no members, so nothing outside can create it.
 */
package app.ui

class StaticHelper2 private constructor()
