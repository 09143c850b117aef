package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

internal class ResultCallback(private val owner: LoginPresenter2, force: VoidResponseType5) :
    RestfulCallback<Void>(force) {
    override fun onSuccess(v: Void) {
        owner.view.dismissLoading()
        LoginPresenter2.start(owner)
    }

    override fun onFailure(status: MMOStatusCode) {
        owner.view.dismissLoading()
        owner.view.showError(status)
    }
}
