package app.ui

/** The card item of the bank's own membership card (its cube rights): CardInfoWrapper. */
typealias ScreenType = CardInfoWrapper
