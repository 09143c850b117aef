/*
 * Holds eight string constants in a companion object, so callers use ExchangeConstants.firstLabel
 * and the others without creating an instance.
 */
package app.ui

class ExchangeConstants {
    companion object {
        const val firstLabel = ""
        const val secondLabel = ""
        const val thirdLabel = ""
        const val fourthLabel = ""
        const val fifthLabel = ""
        const val sixthLabel = ""
        const val seventhLabel = ""
        const val eighthLabel = ""
    }
}
