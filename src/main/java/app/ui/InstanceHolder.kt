/*
 * Singleton access to one BankBonusPointStore shared by every caller through the companion
 * instance.
 */
package app.ui

class InstanceHolder private constructor() {

    fun getSharedState(): BankBonusPointStore = sharedState

    companion object {
        val instance = InstanceHolder()
        private val sharedState = BankBonusPointStore(null)
    }
}
