package app.ui

/** The statement-credit screen's screen-view event, with the member's points (written from its observer). */
data class TrackingEvent(val points: String?)
