package app.ui

/** The OTP went to [phone]; its wait begins. */
data class PhoneNumber(val phone: String)
