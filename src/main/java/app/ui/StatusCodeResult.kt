/*
 * Wraps a status code as a list item whose view type is computed from ShiftKey on each
 * construction.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.RandomSource4 as ShiftKey

data class StatusCodeResult(val statusCode: MMOStatusCode) :
    BaseViewTypeItem(ShiftKey.value() xor 0x5a65d239)
