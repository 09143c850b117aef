package com.garvario.mymobione.data.response.vip.source

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.vip.VipStatus

/** Where the member's VIP status comes from, and the callbacks its loads answer. */
interface MMOUserDataSource {
    interface VipStatusListener {
        fun onSuccess(response: VipStatus)
        fun onError(mmoStatusCode: MMOStatusCode)
    }

    interface VipStatusOnCompletedListener {
        fun onCompleted()
    }
}
