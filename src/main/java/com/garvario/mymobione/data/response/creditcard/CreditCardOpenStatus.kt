package com.garvario.mymobione.data.response.creditcard

/** Whether a member's credit card is opened, as the back-end reports it. */
enum class CreditCardOpenStatus {
    OPENED,
    UNOPEN_AVAILABLE,
    UNOPEN_UNAVAILABLE,
}
