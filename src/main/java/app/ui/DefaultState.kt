/*
 * Single shared instance of RegistrySet that adds no members of its own.
 */
package app.ui

object DefaultState : RegistrySet()
