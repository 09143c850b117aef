package app.ui

/** Tracking that [PointsActivity] sends for the card in view. */
sealed class PointMilesMessageState {
    data class TrackCard(val pointTypeLabel: String) : PointMilesMessageState()
    data class BottomMessage(val label: String) : PointMilesMessageState()
    data class MiddleMessage(val label: String) : PointMilesMessageState()
}
