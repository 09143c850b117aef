/*
 * Cannot be created outside the class; its empty companion object can take extension members.
 */
package app.ui

class UtilityHolder private constructor() {
    companion object
}
