package app.ui

/**
 * Points and invoice-period figures that the statement credit, coupon and invoice prize screens
 * share. A statement's points are redeemable from one point on, one point a unit; the invoice
 * prize pages cover a year of two-month periods and open on the latest.
 */
object Constants4 {
    const val minPoints = 1
    const val redeemPointsThreshold = 1
    const val POINTS_FACTOR = 1
    const val AMOUNT_FACTOR = 1
    const val INVOICE_PERIOD_COUNT = 6
    const val VX = INVOICE_PERIOD_COUNT - 1
}
