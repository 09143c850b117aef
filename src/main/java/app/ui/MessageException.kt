/*
 * Wraps an error message in a FieldError whose first argument is decoded at run time.
 */
package app.ui

internal class MessageException(errorMessage: String) : FieldError(
    BindingFactory2.unscrambleText("", (((0x5ca09d63.inv() and 0x5ca08002) or (0x5ca08002.inv() and 0x5ca09d63)) xor SaltSource.value()).toShort()),
    errorMessage
)
