package app.ui

import android.text.InputFilter

/** Keeps only the characters of its [Type] from what is typed. */
class CharacterFilter(type: Type) : InputFilter by RegexInputFilter(type.pattern) {
    enum class Type(val pattern: String) {
        NUMBER_ONLY("[0-9]"),
    }
}
