package app.ui

/** The points about to expire, as the tree points summary shows them. */
sealed class ExpiryState

/** The points about to expire could not be read. */
object NearExpirePointsError : ExpiryState()
