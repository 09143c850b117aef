package app.ui

/** The points that a claimed mission gave, for the home page to tell the member. */
data class AwardPoint(val points: String) : BaseHelper()
