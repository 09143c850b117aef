/*
 * Shared default zone entry, a ViewTypeItem5 fixed to view type 71.
 */
package app.ui

object ZoneDefaultItem : ViewTypeItem5(
    viewType = 71
)
