/*
 * Declares a class with no members that only its own code can instantiate.
 */
package app.ui

class Singleton private constructor() {
}
