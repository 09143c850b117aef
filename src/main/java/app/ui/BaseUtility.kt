/*
 * Declares an abstract base whose protected constructor limits construction to subclasses.
 */
package app.ui

abstract class BaseUtility protected constructor()
