/*
 * Implements Refreshable3 with a refresh that has no effect.
 */
package app.ui

class NoOpCallback internal constructor() : Refreshable3 {
    override fun refresh() {
        // Intentionally empty
    }
}
