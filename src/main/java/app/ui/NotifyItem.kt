package app.ui

/** An item of the notices' card pager: the card that it shows (CardInfoHolder, the card items' base). */
typealias NotifyItem = CardInfoHolder
