/*
 * Maps each search screen type's ordinal to a small branch number, and sizes the array from
 * values() so every ordinal has a slot.
 */
package app.ui

object SearchTypeSwitchMap {
    // Branch number for each SearchFragmentType ordinal; entries missing at runtime stay 0
    @JvmField
    val searchFragmentTypes: IntArray = IntArray(SearchScreen.SearchFragmentType.values().size).also { map ->
        try {
            map[SearchScreen.SearchFragmentType.TOP.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            // Separate try blocks stop one missing constant from skipping the assignments after
            // it.
            map[SearchScreen.SearchFragmentType.SUGGESTION.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SearchScreen.SearchFragmentType.RESULT.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
    }
}
