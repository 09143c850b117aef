/*
 * List row of TYPE_ITEM type that holds only a VIP flag.
 */
package app.ui

data class VipState2(val isVip: Boolean) : ListItem4(ListItem4.TYPE_ITEM)
