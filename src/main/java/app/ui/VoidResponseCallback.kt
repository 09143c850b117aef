package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** Callback that ignores both success and failure (for void responses). */
class VoidResponseCallback(
    type: VoidRestfulResponseTypeToken,
) : RestfulCallback<Void>(type) {
    override fun onSuccess(data: Void) {
    }

    override fun onFailure(error: MMOStatusCode) {
    }
}
