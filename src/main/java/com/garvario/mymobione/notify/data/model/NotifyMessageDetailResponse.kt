package com.garvario.mymobione.notify.data.model

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse

/** The back-end's answer to a notification detail request, or its error. */
class NotifyMessageDetailResponse(
    val errorCode: String? = null,
    val message: String? = null,
) : BasicRestfulObjectResponse<NotifyMessageDetail>()
