/*
 * Base fragment that gives subclasses a loading dialog, a progress dialog and a message popup.
 * Each dialog is created on first show and then reused. Exceptions thrown while showing or
 * dismissing are logged and not rethrown.
 */
package app.ui

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import com.garvario.mymobione.utils.GarvarioLogger

abstract class BaseFragment2 : Fragment() {


    /**
     * Set on the first showLoading call and kept for the fragment's lifetime.
     */
    private var dialogLoading: Dialog? = null
    private var progressDialog: ProgressDialog? = null


    fun isLoadingShowing(): Boolean {
        // Returns false if showLoading has never created the dialog.
        return dialogLoading?.isShowing ?: false
    }

    /**
     * Null when the fragment is detached or its host is a different activity type.
     */
    val baseActivity: AppBaseActivity?
        get() = if (activity is AppBaseActivity) activity as AppBaseActivity? else null

    fun showLoading() {
        try {
            if (dialogLoading == null) {
                val tempDialog: Dialog = createInflatedDialog(activity)
                // Back presses and outside taps can't close it, so only dismissLoading hides it.
                tempDialog.setCancelable(false)
                dialogLoading = tempDialog
            }
            dialogLoading?.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    fun dismissLoading() {
        try {
            dialogLoading?.dismiss()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }


    fun showLoadingProgressDialog() {
        try {
            if (progressDialog == null) {
                // Built once and reused by later calls.
                progressDialog = BindingInflaters.createProgressDialog(context)
            }
            progressDialog?.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    fun dismissLoadingProgressDialog() {
        progressDialog?.dismiss()
    }

    fun showPopup(
        title: String?,
        message: String,
        positiveStr: String,
        positiveListener: ViewPredicate,
        negativeStr: String?,
        negativeListener: ViewPredicate?
    ) {
        try {
            val dialog = MessageDialog(
                this.context ?: return,
                title, message, negativeStr, negativeListener, positiveStr, positiveListener
            )
            dialog.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }
}
