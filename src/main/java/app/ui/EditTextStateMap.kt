/*
 * Builds a lookup from EditTextState ordinal to a small case number: ERROR maps to 1, FOCUS to 2,
 * and every other state keeps 0.
 */
package app.ui

import com.garvario.mymobione.widget.textInput.EditTextState

/** Maps [EditTextState] ordinals to switch cases. */
object EditTextStateMap {

    @JvmField
    val `$SwitchMap$com$garvario$mymobione$widget$textInput$EditTextState`: IntArray

    init {
        val map = IntArray(EditTextState.values().size)
        // Each store is guarded on its own, so if one constant is absent at runtime, only that
        // slot stays 0 and the object still initializes.
        try {
            map[EditTextState.ERROR.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[EditTextState.FOCUS.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$garvario$mymobione$widget$textInput$EditTextState` = map
    }
}
