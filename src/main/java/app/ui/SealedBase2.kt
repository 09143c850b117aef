package app.ui

/** The home page's mission states are the screen's view states (BonusPointCallback posts EmptyState and PlaceholderState2 alike). */
typealias SealedBase2 = ViewState
