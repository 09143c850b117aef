/*
 * Receives the outcome of a bank bonus points load: either the loaded data or an error.
 */
package app.ui

import com.garvario.mymobione.data.basic.ErrorRestfulMessageObject
import com.garvario.mymobione.data.response.main.BankBonusPoint

interface BankPointsCallback {
    fun onBankBonusLoaded(data: BankBonusPoint)
    fun onError(error: ErrorRestfulMessageObject)
}
