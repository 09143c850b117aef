/*
 * A singleton BaseCube with no members of its own, used as one shared instance.
 */
package app.ui

object IdleState : BaseCube()
