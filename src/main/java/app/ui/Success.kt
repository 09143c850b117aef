/*
 * One shared, stateless PolicyResult instance, declared under the name Success.
 */
package app.ui

object Success : PolicyResult()
