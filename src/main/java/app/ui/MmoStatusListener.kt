/*
 * Callback contract for status changes, failures carrying a status code, and completion.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * MMO 狀態監聽介面，供呼叫端接收狀態變更、失敗與完成事件的回呼。
 */
interface MmoStatusListener {

    fun onStatusChanged(data: MMOStatusCode)

    fun onFailure(data: MMOStatusCode)

    fun onComplete()
}
