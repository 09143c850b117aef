/*
 * Declares EmptyHelper, a class with no members or constructor parameters.
 */
package app.ui

class EmptyHelper
