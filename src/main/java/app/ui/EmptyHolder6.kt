/*
 * Singleton SealedBaseAlt subtype with no members; every reference shares one instance.
 */
package app.ui

object EmptyHolder6 : SealedBaseAlt()
