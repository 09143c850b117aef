package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

class ActionCallback6(
    g: ResponseTypeToken,
    private val viewModel: RegistrationViewModel,
) : ApiCallback<Void>(g as TypeToken<Void>) {
    override fun onSuccess(v: Void) {
        viewModel.registrationForm.value = LazyValue(PlaceholderRow)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.registrationForm.value = LazyValue(ErrorState4(statusCode))
    }
}
