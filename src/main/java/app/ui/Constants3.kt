/*
 * Holds no members and cannot be instantiated outside itself.
 */
package app.ui

class Constants3 private constructor()
