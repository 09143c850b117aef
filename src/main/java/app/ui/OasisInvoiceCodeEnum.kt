package app.ui

/** The e-invoice platform's return codes that the prize page tells apart. */
enum class OasisInvoiceCodeEnum(val code: String) {
    USER_NOT_FOUND("86");

    companion object {
        /** Whether [code] says the platform holds no carrier for the member. */
        fun isUserNotFoundCode(code: String): Boolean = code == USER_NOT_FOUND.code
    }
}
