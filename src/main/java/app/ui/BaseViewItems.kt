package app.ui

/** What the point history list of [PointsActivity] shows: its rows, or a message for the card. */
sealed class BaseViewItems
