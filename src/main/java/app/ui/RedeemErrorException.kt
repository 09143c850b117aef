/*
 * A FieldError built from an error message alone, with an empty string first.
 */
package app.ui

class RedeemErrorException(errorMessage: String) : FieldError(
    "",
    errorMessage
)
