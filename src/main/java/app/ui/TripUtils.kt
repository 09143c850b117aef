/*
 * A class whose only constructor is private, so other code cannot create instances.
 */
package app.ui

class TripUtils private constructor()
