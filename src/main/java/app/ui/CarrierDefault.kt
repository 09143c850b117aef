package app.ui

/** The coupon list's filter for carrier coupons (kind C); its name is a hidden string, as its siblings' are. */
object CarrierDefault : LabeledType("")
