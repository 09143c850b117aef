package com.garvario.mymobione.data.response.invoice

/** The carrier barcode registered for the member, with the phone number it was registered under. */
class BarcodeResponse(
    val barcode: String? = null,
    val phoneNumber: String? = null,
)
