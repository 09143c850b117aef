/*
 * Gives dialog-style activities two helpers: one shows an error dialog whose only button is a
 * confirm action, and the other sets a result code and closes the activity.
 */
package app.ui

import android.content.DialogInterface
import com.garvario.mymobione.R

/**
 * Base dialog activity class.
 */
abstract class BaseDialogActivity : AppBaseActivity() {

    fun showErrorDialog(onDismissListener: DialogInterface.OnDismissListener? = null) {
        val dialog = MessageDialog(this,
            title = getString(R.string.error),
            message = getString(R.string.error2),
            null,
            null,
            secondaryText = getString(R.string.confirm),
            secondaryAction = ShowMessageClickListener())
        // A dismiss listener is attached only when one is passed, and always before show.
        onDismissListener?.let {
            dialog.setOnDismissListener(onDismissListener)
        }
        dialog.show()
    }

    fun finishWithResult(resultCode: Int) {
        setResult(resultCode) // 設置結果碼
        finish() // 關閉 activity
    }
}
