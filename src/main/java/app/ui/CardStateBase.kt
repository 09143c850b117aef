package app.ui

/** What the bank bonus point store hands its state listeners when the member's points arrive. */
sealed class CardStateBase
