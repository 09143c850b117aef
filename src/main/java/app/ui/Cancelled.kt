/*
 * PolicyResult's cancelled outcome as one shared instance, needing no fields.
 */
package app.ui

object Cancelled : PolicyResult()
