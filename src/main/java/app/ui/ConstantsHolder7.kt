/*
 * Declares an abstract class that has no members and no constructor parameters.
 */
package app.ui

abstract class ConstantsHolder7
