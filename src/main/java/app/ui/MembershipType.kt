package app.ui

/** The member's tier, as the zone rows compare it. */
object MembershipType {
    const val NORMAL = 0
    const val VIP = 1
}
