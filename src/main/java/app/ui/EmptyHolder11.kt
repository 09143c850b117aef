/*
 * Defines a stateless singleton TaskState value that carries no data.
 */
package app.ui

object EmptyHolder11 : TaskState()
