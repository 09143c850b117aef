package app.ui

/** Marks the card items that stand for a card of the bank's own membership. */
interface ScreenType
