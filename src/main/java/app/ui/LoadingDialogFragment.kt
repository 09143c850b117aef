/*
 * Gives subclasses a lazily built blocking dialog and a progress dialog, each created once and
 * reused on later shows. Show and dismiss failures are logged rather than thrown.
 */
package app.ui

import android.app.Dialog
import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.garvario.mymobione.utils.GarvarioLogger

abstract class LoadingDialogFragment : AppCompatDialogFragment() {
    private var dialog: Dialog? = null
    private var progressDialog: ProgressDialog? = null

    fun showDialog() {
        try {
            if (dialog == null) {
                // requireActivity throws when the fragment is detached; the catch below logs that
                // case.
                dialog = LayoutBindings.createInflatedDialog(requireActivity()).apply {
                    // Blocks back-press and outside-touch dismissal, so only dismissDialog closes
                    // it.
                    setCancelable(false)
                }
            }
            dialog?.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    fun showProgress() {
        try {
            if (progressDialog == null) {
                progressDialog = BindingInflaters.createProgressDialog(context)
            }
            progressDialog?.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
    }
}
