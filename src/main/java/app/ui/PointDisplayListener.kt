package app.ui

/** Takes the two actions of the points section's panels (ActivityInfoCallback). */
typealias PointDisplayListener = ActivityInfoCallback
