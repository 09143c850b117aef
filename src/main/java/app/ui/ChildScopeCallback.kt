package app.ui

import kotlin.jvm.internal.Ref

private class ChildScopeCallback (
    private val pendingJob: Ref.ObjectRef<PolicyFragment?>,
    private val owner: PolicyDialogActivity
    ): ExchangeCallback {

    override fun onSuccess() {
        pendingJob.element?.removeFromContainer()
        owner.finishFor()
    }

    override fun onFailure() {
        owner.cancelFor()
    }

}
