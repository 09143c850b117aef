/*
 * Declares a singleton item whose constructor argument is an integer derived by XOR from a seed
 * value.
 */
package app.ui

import app.ui.NativeSeedHolder as KeyBase

object DefaultPlaceholder4 : BaseViewTypeItem2(KeyBase.value() xor 0xcb3ceae8.toInt()) {
}
