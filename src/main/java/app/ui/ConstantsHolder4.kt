/*
 * Holds one shared MapFileStore, exposed to Java as a static field.
 */
package app.ui

class ConstantsHolder4 {

    companion object {
        @JvmField
        val instance = MapFileStore()
    }
}
