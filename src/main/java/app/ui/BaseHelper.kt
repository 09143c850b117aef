/*
 * Abstract, memberless base type that only subclasses can construct.
 */
package app.ui

abstract class BaseHelper protected constructor()
