/*
 * Shows an activity's popups: a notice built around a count, a notice built from a message
 * resource, a message dialog for a status code, and link navigation. Button taps are forwarded to
 * the ActionCallback given through setPresenter, and do nothing more when it is null. Only the
 * status-code dialog is kept in a field. Building and showing each dialog happen inside try blocks
 * that log exceptions instead of throwing them.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.utils.GarvarioLogger

class PopupPresenter(activity: Activity) : CardErrorView {
    @JvmField
    var presenter: ActionCallback? = null
    /**
     * The last shown status-code dialog. showStatusError closes it before opening a new one.
     */
    private var dialog: MessageDialog? = null
    private val activity: Activity

    init {
        this.activity = activity
    }

    fun getActivity(): Activity {
        return this.activity
    }

    override fun setPresenter(presenter: ActionCallback?) {
        this.presenter = presenter
    }

    override fun showCount(count: Int?) {
        // A null count is replaced by a fallback value, so the format string still gets its
        // argument.
        val point: Any = count ?: LayoutBinding.decodeString("", (0xffffda21.toInt() xor RuntimeSeed.current()).toShort())
        try {
            val activity2 = this.activity
            val arr = arrayOfNulls<Any>(1)
            arr[0] = point
            // The count or its fallback is the single format argument of the notice's title text.
            val text = activity.getString(0x7f120366, *arr)
            val title = this.activity.getString(0x7f120365)
            val string = this.activity.getString(0x7f12023e)
            val g = View.OnClickListener { presenter?.onShow() }
            val g2 = NoticeDialog(
                activity2,
                iconRes = 0x7f080337,
                badgeIconRes = null,
                title = text,
                message = title,
                buttonText = string,
                onButtonClick = g
            )
            // The notice can't be cancelled, so it closes only through its button, which calls
            // onShow.
            g2.setCancelable(false)
            g2.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showMessageResId(i: Int) {
        try {
            val activity2 = this.activity
            val text = activity.getString(0x7f120363)
            val message = this.activity.getString(i)
            val title = this.activity.getString(0x7f1200b6)
            // The button forwards to onDismiss, and the notice can't be cancelled any other way.
            val g = View.OnClickListener { presenter?.onDismiss() }
            val g2 = NoticeDialog(
                activity2,
                iconRes = 0x7f080338,
                badgeIconRes = 0x7f08030e,
                title = text,
                message = message,
                buttonText = title,
                onButtonClick = g
            )
            g2.setCancelable(false)
            g2.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showStatusError(code: MMOStatusCode) {
        val validPopupMessage: String?
        val string: String
        val g16: ClickHandler
        val context: Context
        try {
            // Closing the previous dialog first keeps status dialogs from piling up.
            this.dialog?.dismiss()
            val activity = this.activity
            validPopupMessage = code.getValidPopupMessage()
            string = this.activity.getString(0x7f1200b6)
            g16 = ClickHandler(this)
            context = activity as Context
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return
        }
        val title = StringCipher.decryptString(
            "",
            (SessionSeed.current() xor 0x42ed).toShort(),
            (SessionSeed.current() xor 0x1324).toShort()
        )
        try {
            val g2 = MessageDialog(context, title, validPopupMessage, null, null, string, g16)
            g2.show()
            // The reference is stored only after show returns, so a failed show keeps the old one.
            this.dialog = g2
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    override fun showMessage(s: String) {
        try {
            // A deep-link intent is built and started only when openUri returns true; otherwise
            // nothing happens.
            if (ViewHelper.openUri(this.activity as Context, s)) {
                val activity = this.activity
                val intent = DeepLinkLauncher.createDeepLinkIntent(activity as Context, s)
                try {
                    // Failures while clearing expired tasks are ignored, so the navigation still
                    // starts.
                    TaskRegistry.cleanExpired()
                } catch (e: Exception) {
                }
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }
}
