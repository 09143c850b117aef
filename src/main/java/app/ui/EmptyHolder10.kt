/*
 * Declares EmptyHolder10, a class with no members or constructor parameters.
 */
package app.ui

class EmptyHolder10
