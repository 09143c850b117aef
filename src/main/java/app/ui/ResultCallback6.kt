package app.ui

/** The member's credit card list's callback for the use-points page (CardListResultCallback). */
typealias ResultCallback6 = CardListResultCallback
