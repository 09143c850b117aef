package com.garvario.mymobione.data.response.card.helper.activatecard

/** The back-end's answer to a card activation: the message to show. */
data class ActivateCreditCardMessageResult(val displayText: String = "")
