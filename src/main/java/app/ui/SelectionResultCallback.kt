/*
 * Connects dialog callbacks to a suspended coroutine. Dismissing the dialog or showing an alert
 * resumes the coroutine with null. Confirming resumes it with a point value parsed from the field
 * that matches the host's current product selection.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SelectionResultCallback(
    private val host: ProductExchangeLoader,
    private val continuation: CancellableContinuation<PointBase?>
) : DialogActions {
    override fun dismiss() {
        continuation.resume(null)
    }

    override fun confirm(otherPoints: String, cubPoints: String, extra: String) {
        val result = when (host.productSource.selection) {
            // Non-numeric input resumes with null instead of throwing.
            ProductSelection.CUB -> cubPoints?.toIntOrNull()?.let { PointValue2(it) }

            else -> otherPoints?.toIntOrNull()?.let { PointValue(it) }
        }
        continuation.resume(result)
    }

    override fun showAlert(title: String, message: String) {
        continuation.resume(null)
    }
}
