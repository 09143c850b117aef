package com.garvario.mymobione.home.creditcard.activity

/** The tabs of the card campaigns list, in their order: campaigns open to register for, then the registered ones. */
enum class CreditCardActivityListType {
    UNREGISTERED,
    REGISTERED;

    companion object {
        fun fromPosition(position: Int): CreditCardActivityListType = values()[position]
    }
}
