package app.ui

/** The product filter's choices as labels: product type, points range, payment type and brands. */
data class RedeemableOffer(
    val productType: String,
    val minPoints: String,
    val maxPoints: String,
    val redeemType: String,
    val brand: String,
)
