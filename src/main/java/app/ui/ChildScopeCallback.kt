/*
 * On success, removes any fragment held in the shared reference, then finishes the owner with a
 * result; on failure, cancels the owner.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class ChildScopeCallback (
    private val pendingJob: Ref.ObjectRef<PolicyFragment?>,
    private val owner: PolicyDialogActivity
    ): ExchangeCallback {

    override fun onSuccess() {
        pendingJob.element?.removeFromContainer()
        owner.finishWithResult()
    }

    override fun onFailure() {
        owner.cancel()
    }

}
