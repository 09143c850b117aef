/*
 * Non-instantiable holder: private constructor and an empty companion object.
 */
package app.ui

class Constants10 private constructor() {
    companion object
}
