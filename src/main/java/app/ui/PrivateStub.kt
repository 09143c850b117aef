/*
 * Has only a private constructor and no members, so nothing outside the class can create one.
 */
package app.ui

internal class PrivateStub private constructor() {}
