/*
 * Handles the outcome of a card activity request for ActivityInfoActivity, receiving either a
 * CardActivityResult or an MMOStatusCode and driving the host screen through its own methods. On
 * success it blocks back navigation, closes the dialog, passes the token to UserSessionHolder,
 * hides the progress bar and opens a page built from the activity name, a period string and the
 * result's sequence number. On failure it hides the progress bar first, then routes by status
 * code. The Registered and Fulled codes each open a FragmentFactory3 page, and every other code
 * ends by setting a message on the host.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo
import com.garvario.mymobione.data.CardActivityErrorCode
import com.garvario.mymobione.data.CardActivityResult
import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.RandomSource3 as GammaSeed
import app.ui.StringDecoder as SQLiteTable

/**
 * token goes to UserSessionHolder.setPendingDeepLink only in onSuccess. activityInfo supplies the
 * name and the start and end dates used for the next page.
 */
class ActivityResultCallback2 internal constructor(
        private val host: ActivityInfoActivity,
        private val token: String,
        private val activityInfo: ActivityInfo,
        messageType: CardActivityResponseType
) : RestfulCallback<CardActivityResult>(messageType) {

    override fun onSuccess(result: CardActivityResult) {
        with(host) {
            setInterceptBack(true)
            closeDialog()
            UserSessionHolder.setPendingDeepLink(token)
            dismissProgressBar()
            val startDate = this@ActivityResultCallback2.activityInfo.startDate
            val alphaSeed = AlphaSeed.value()
            val betaSeed = BetaSeed.value()
            // period is startDate, then the string returned by SQLiteTable.decode, then endDate.
            // The decode arguments are computed from AlphaSeed and BetaSeed at call time.
            val period = startDate + SQLiteTable.decode("",
                    (AlphaSeed.value() xor alphaSeed xor 0xa59a56a8.toInt()).toShort(),
                    (AlphaSeed.value() xor betaSeed xor 0x87c1ca2b.toInt()).toShort()) + this@ActivityResultCallback2.activityInfo.endDate
            // openPage gets false as its second argument, plus a fragment built from the activity
            // name, the joined period and result.seqNo.
            openPage(
                    0x7f12006e,
                    false,
                    FragmentFactory.newInstance(this@ActivityResultCallback2.activityInfo.name, period, result.seqNo)
            )
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        with(host) {
            dismissProgressBar()

            // The codes are checked in order against each CardActivityErrorCode's getErrorCode().
            // The first match wins, so Registered is tested before Fulled.
            val code = statusCode.code
            when {
                code == CardActivityErrorCode.Registered.getErrorCode() -> {
                    closeDialog()
                    // Unlike the Fulled branch, which passes fixed numbers, both values here come
                    // from seed values at run time. requestCode goes both to openPage and into
                    // FragmentFactory3.
                    val detailCode = EpsilonSeed.value() xor 0x358b0965
                    val requestCode = DeltaSeed.value() xor 0x4b360586
                   openPage(
                        requestCode,
                        false,
                        FragmentFactory3.newInstance(requestCode, detailCode, this@ActivityResultCallback2.activityInfo.name)
                    )
                }
                code == CardActivityErrorCode.Fulled.getErrorCode() -> {
                    closeDialog()
                    openPage(
                            0x7f12007a,
                            false,
                            FragmentFactory3.newInstance(0x7f12007a, 0x7f120078, this@ActivityResultCallback2.activityInfo.name)
                    )
                }
                else -> {
                    // The popup branch runs when the left side yields null, which includes info
                    // being null or not added. The popup gets the popup message, a button text
                    // from getString and a ViewPredicate that rejects every view.
                    info?.takeIf { it.isAdded }?.let {
                        setMessage(statusCode.getValidMessage())
                    } ?: showPopup(null, statusCode.getValidPopupMessage(), getString(BetaSeed.value() xor 0x072c77d8),
                        object : ViewPredicate { override fun accepts(view: android.view.View) = false }, null, null)

                    // 生日錯誤以外的錯誤，訊息後附上錯誤代碼
                    var message = statusCode.getValidMessage()
                    // Every code except IncorrectBirthday gets the separator, the valid code and a
                    // closing ')' appended. For example, a valid code 123 turns message into
                    // message + separator + "123)".
                    if (statusCode.getCode() != CardActivityErrorCode.IncorrectBirthday.getErrorCode()) {
                        val alphaSeed = AlphaSeed.value()
                        val gammaMask = GammaSeed.value() xor 0x37946942
                        val separator = SQLiteTable.decode("",
                                (BetaSeed.value() xor alphaSeed xor 0x5a65e7bc).toShort(),
                                (gammaMask xor BetaSeed.value()).toShort())
                        message += separator + statusCode.getValidCode() + ')'
                    }

                    // This runs on every else path after the popup-or-message step, using the
                    // message that may have been extended above.
                    setMessage(message)
                }
            }
        }
    }
}
