/*
 * Each call to create returns a new FactoryResult, and the constructor is private.
 */
package app.ui

internal class Factory private constructor() {
    fun create(): FactoryResult = FactoryResult()
}
