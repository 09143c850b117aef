/*
 * Singleton item whose view type is computed when the object is first initialized.
 */
package app.ui

object PlaceholderItem3 : ViewTypeItem2(ViewTypeSeed.value() xor 0x5a65d21a)
