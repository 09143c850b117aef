/*
 * Holds no members, and its private constructor means no code outside the class can create an
 * instance.
 */
package app.ui

internal class UtilityStub private constructor() {}
