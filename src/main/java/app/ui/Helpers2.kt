/*
 * Class with only a private constructor, so other code cannot create instances.
 */
package app.ui

class Helpers2 private constructor()
