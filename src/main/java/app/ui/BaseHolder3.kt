/*
 * Declares an abstract base type that only subclasses can construct.
 */
package app.ui

abstract class BaseHolder3 protected constructor()
