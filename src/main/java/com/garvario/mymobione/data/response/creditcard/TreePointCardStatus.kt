package com.garvario.mymobione.data.response.creditcard

/** Whether the member holds a card that earns tree points. */
data class TreePointCardStatus(val hasTreePointCard: Boolean = false)
