package com.garvario.mymobione.notify.data.model

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse

/** The back-end's answer to the notification list request, or its error. */
class NotifyMessageListResponse(
    val errorCode: String? = null,
    val message: String? = null,
) : BasicRestfulObjectResponse<NotifyMessageListResponse.Values>() {

    class Values(val list: List<NotifyMessageItem>? = null)
}
