package com.garvario.mymobione.data.response.member

import com.garvario.mymobione.data.basic.MMOStatusCode

/** The outside membership's requests as the screens use them, and the listeners of their answers. */
interface OrcaMemberInterface {

    fun userLogins(listener: OnUserLoginsListener)

    interface OnOrcaGetSsoListener {
        fun onSuccess(redirectUrl: String)
        fun onError(statusCode: MMOStatusCode)
    }

    interface OnExchangeAuthCodeListener {
        fun onSuccess(isOrcaMember: Boolean)
        fun onError(statusCode: MMOStatusCode)
    }

    interface OnUserLoginsListener {
        fun onSuccess(shouldNeedFilFull: Boolean, result: OrcaUserLogins)
        fun onError(statusCode: MMOStatusCode)
    }
}
