package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

internal class ResultCallback(private val owner: LoginPresenter2, force: TypeRef) :
    RestfulCallback<Void>(force as TypeToken<Void>) {
    override fun onSuccess(v: Void) {
        owner.view.dismissLoading()
        LoginPresenter2.start(owner)
    }

    override fun onFailure(status: MMOStatusCode) {
        owner.view.dismissLoading()
        owner.view.showError(status)
    }
}
