package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.notify.data.model.NotifyMessageDetail

/**
 * 推播服務訊息回調介面
 */
interface NotifyCallback : PresenterView<PasswordView> {

    /**
     * 取得推播訊息的回調
     * @param notifyMessageDetail 推播訊息內容
     */
    fun onNotifyMessage(notifyMessageDetail: NotifyMessageDetail)

    /**
     * 推播訊息錯誤的回調
     * @param mmoStatusCode 錯誤代碼
     */
    fun onNotifyError(mmoStatusCode: MMOStatusCode)
}
