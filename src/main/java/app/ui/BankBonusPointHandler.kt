/*
 * Handles the bank bonus point response. On a success return code it parses the JSON with Gson
 * into BankBonusPointStore, then notifies the store's point and state callbacks either with the
 * loaded value or with an error parsed by ErrorResponseParser. On an error return code it sends
 * the parsed error to both kinds of callback. Both paths turn loading off and empty both callback
 * lists, so each registered callback hears of one response only.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.main.BankBonusPointResponse
import com.garvario.mymobione.network.ReturnCode
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.gson.Gson

import org.json.JSONObject

class BankBonusPointHandler : JsonResponseHandler() {
    override fun onReturnCodeSuccess(receivedCode: ReturnCode, responseJsonObject: JSONObject) {
        // Loading is cleared before parsing, so it is off even when parsing throws.
        BankBonusPointStore.setLoading(false)

        try {
            val gson = Gson()
            val bankPoint = gson.fromJson(
                responseJsonObject.toString(),
                BankBonusPointResponse::class.java
            )?.values
            BankBonusPointStore.setBankBonusPoint(bankPoint)
        } catch (e: Exception) {
            // A parse failure stores null, which sends control to the error branch below.
            BankBonusPointStore.setBankBonusPoint(null)
            GarvarioLogger.loge(e)
        }

        // This check reads the store rather than a local, so a response that parses but has a
        // missing or null values field also takes the error branch.
        if (BankBonusPointStore.getBankBonusPoint() != null) {
            BankBonusPointStore.getPointCallbacks().forEach { bankPointCallback ->
                bankPointCallback.onBankBonusLoaded(BankBonusPointStore.getBankBonusPoint()!!)
            }

            BankBonusPointStore.getStateCallbacks().forEach {
                it.onPayload(CardState(BankBonusPointStore.isHasBonusCard))
            }

        } else {
            val errorObj =
                ErrorResponseParser.parseErrorResponse(
                    responseJsonObject
                )

            BankBonusPointStore.getPointCallbacks().forEach {
                it.onError(errorObj)
            }

            BankBonusPointStore.getStateCallbacks().forEach {
                it.onPayload(StatusResult(MMOStatusCode()))
            }
        }

        BankBonusPointStore.getPointCallbacks().clear()
        BankBonusPointStore.getStateCallbacks().clear()
    }

    override fun onReturnCodeError(receivedCode: ReturnCode, responseJsonObject: JSONObject) {
        val parseErrorResponse =
            ErrorResponseParser.parseErrorResponse(
                responseJsonObject
            )
        val toStatusCode =
            ErrorResponseParser.toStatusCode(responseJsonObject)
        // Unlike the success path, state callbacks are notified and cleared before point callbacks
        // get the error.
        BankBonusPointStore.getStateCallbacks().forEach {
            it.onPayload(StatusResult(toStatusCode))
        }
        BankBonusPointStore.setLoading(false)
        BankBonusPointStore.getStateCallbacks().clear()
        BankBonusPointStore.getPointCallbacks().forEach {
            it.onError(parseErrorResponse)
        }
        BankBonusPointStore.getPointCallbacks().clear()
    }
}
