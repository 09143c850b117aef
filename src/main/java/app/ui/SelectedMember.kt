package app.ui

/** The states that one screen's view model posts: the statement-credit coupon list's states. */
typealias SelectedMember = SealedBase9
