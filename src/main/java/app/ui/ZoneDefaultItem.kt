package app.ui

object ZoneDefaultItem : ViewTypeItem5(
    itemId = 71
)
