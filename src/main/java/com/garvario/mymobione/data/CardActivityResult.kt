package com.garvario.mymobione.data

/** The back-end's answer to a card activity registration: the registration's number. */
data class CardActivityResult(val seqNo: String = "")
