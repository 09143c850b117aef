package com.garvario.mymobione.widget.textInput

/** The looks of a text field. */
enum class EditTextState {
    DEFAULT,
    FOCUS,
    ERROR,
}
