/*
 * Abstract class with only a protected constructor, callable just from subclasses.
 */
package app.ui

abstract class StaticUtils2 protected constructor()
