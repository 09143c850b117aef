package com.garvario.mymobione.data.response.invoice

/** An e-invoice carrier as the carrier list shows it. */
data class Carrier(val name: String = "", val imageResourceId: Int = 0)
