/*
 * An abstract base with a protected constructor, so only subclasses create instances.
 */
package app.ui

abstract class NonInstantiable protected constructor()
