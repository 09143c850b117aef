/*
 * An empty abstract base whose protected constructor limits construction to subclasses.
 */
package app.ui

abstract class BaseHolder protected constructor()
